/*
 * Wraps the nova_settings preferences: construction deletes keys for settings no longer kept, and
 * loadPingConfig turns stored values into a PingSettings, replacing missing or invalid entries
 * with defaults.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.collect.AppUtils;

import app.subscription.PingMode;
import app.subscription.PingSettings;

import subscription.util.MiscUtils;

public final class NovaSettings {
   public final SharedPreferences prefs;

   public NovaSettings(Context context) {
      this.prefs = context.getSharedPreferences("nova_settings", 0);
      // Settings that are no longer kept get removed from storage.
      Iterable keysToDrop = AppUtils.listOfArgs("tunnel.allowLan", "ui.language", "ui.textSize");
      SharedPreferences preferences = this.prefs;
      ArrayList present = new ArrayList();
      Iterator keys = keysToDrop.iterator();

      while (keys.hasNext()) {
         Object key = keys.next();
         // Collecting first means an editor is opened and applied only when at least one obsolete
         // key actually exists.
         if (preferences.contains((String) key)) {
            present.add(key);
         }
      }

      if (!present.isEmpty()) {
         SharedPreferences.Editor editor = preferences.edit();
         Iterator removed = present.iterator();

         while (removed.hasNext()) {
            String key = (String) removed.next();
            editor.remove(key);
         }

         // apply writes asynchronously, so the constructor does not block on storage.
         editor.apply();
      }

   }

   public final PingSettings loadPingConfig() {
      SharedPreferences preferences = this.prefs;
      String url = null;
      String storedMode = preferences.getString("ping.mode", null);
      // Linear search for the mode whose storageKey equals the stored string; a missing or unknown
      // string leaves found null, and PingMode.OVVY is used instead.
      Iterator modes = PingMode.all().iterator();

      Object found;
      while (true) {
         if (!modes.hasNext()) {
            found = null;
            break;
         }

         found = modes.next();
         if (Intrinsics.areEqual(((PingMode) found).storageKey(), storedMode)) {
            break;
         }
      }

      PingMode mode = (PingMode) found;
      if (mode == null) {
         mode = PingMode.OVVY;
      }

      String storedUrl = preferences.getString("ping.url", null);
      if (storedUrl != null) {
         List targets = PingSettings.PING_TARGETS;
         // A stored URL that fails validation is replaced by the same fixed default used when none
         // is stored.
         if (app.util.Checks.isValidUrl(storedUrl)) {
            url = storedUrl;
         }

         if (url == null) {
            url = "https://www.gstatic.com/generate_204";
         }
      } else {
         url = "https://www.gstatic.com/generate_204";
      }

      // The timeout defaults to 2 when unset and goes through a.a_2.clamp with bounds 1 and 10.
      return new PingSettings(mode, url, a.a_2.clamp(preferences.getInt("ping.timeout", 2), 1, 10));
   }
}
