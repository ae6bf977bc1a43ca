/*
 * Runs component initializers listed in a metadata bundle, once each and in dependency order, and
 * keeps each result for reuse. discover selects the bundle keys whose value equals the startup
 * string resource, loads those classes and calls initialize for each. initialize builds
 * dependencies first, depth first, and tracks in-progress classes to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.ovvy.app.R;

import b0.e_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
   /**
    * Lazily created by getInstance with double-checked locking on lock; volatile so the unlocked
    * read sees a fully built object.
    */
   public static volatile AppInitializer instance;
   public static final Object lock = new Object();
   public final Context appContext;
   /**
    * Maps each initializer class to the value its create returned; a class present here is never
    * created again.
    */
   public final HashMap components;
   /**
    * Filled by discover and never cleared, so a later discover call passes earlier entries to
    * initialize again, where the components cache turns them into lookups.
    */
   public final HashSet pending;

   public AppInitializer(Context context) {
      this.appContext = context.getApplicationContext();
      this.pending = new HashSet();
      this.components = new HashMap();
   }

   public static AppInitializer getInstance(Context context) {
      if (instance == null) {
         Object monitor = lock;
         synchronized (monitor) {
            if (instance == null) {
               instance = new AppInitializer(context);
            }
         }
      }

      return instance;
   }

   public final void discover(Bundle metadata) {
      String startupValue = this.appContext.getString(R.string.androidx_startup);
      if (metadata != null) {
         try {
            HashSet initializing = new HashSet();
            HashSet discovered = this.pending;
            Iterator keys = metadata.keySet().iterator();

            while (keys.hasNext()) {
               String key = (String) keys.next();
               // Entries with any other value, or none, are ignored; a key that is not a loadable
               // class throws ClassNotFoundException, which is wrapped in StartupException.
               if (startupValue.equals(metadata.getString(key, null))) {
                  Class component = Class.forName(key);
                  if (Initializer.class.isAssignableFrom(component)) {
                     discovered.add(component);
                  }
               }
            }

            keys = discovered.iterator();

            while (keys.hasNext()) {
               this.initialize((Class) keys.next(), initializing);
            }
            return;
         } catch (ClassNotFoundException e) {
            throw new StartupException(e);
         }
      }
   }

   public final Object initialize(Class component, HashSet initializing) {
      HashMap initialized = this.components;
      boolean tracing = e_2.isTraceEnabled();
      Object result;

      try {
         if (tracing) {
            Trace.beginSection(e_2.truncateTraceName(component.getSimpleName()));
         }

         // initializing holds the classes on the current dependency path, so meeting one again
         // means a cycle: if A needs B and B needs A, initialize(A) reaches A again through B.
         if (initializing.contains(component)) {
            StringBuilder message = new StringBuilder("Cannot initialize ");
            message.append(component.getName());
            message.append(". Cycle detected.");
            throw new IllegalStateException(message.toString());
         }

         if (!initialized.containsKey(component)) {
            initializing.add(component);

            try {
               // Requires a no-argument constructor. Any failure here, in a dependency or in
               // create is wrapped in StartupException, so a cycle found deep in the graph
               // surfaces wrapped once for each enclosing level.
               Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
               List dependencies = initializer.dependencies();
               if (!dependencies.isEmpty()) {
                  Iterator iterator = dependencies.iterator();

                  while (iterator.hasNext()) {
                     Class dependency = (Class) iterator.next();
                     if (!initialized.containsKey(dependency)) {
                        this.initialize(dependency, initializing);
                     }
                  }
               }

               result = initializer.create(this.appContext);
               // Taken off the path only after create succeeds and then cached, so later
               // components that depend on the same class reuse this result.
               initializing.remove(component);
               initialized.put(component, result);
            } catch (Throwable e) {
               throw new StartupException(e);
            }
         } else {
            result = initialized.get(component);
         }
      } finally {
         Trace.endSection();
      }

      return result;
   }
}
