// Stand-in for an R8 group of bound function references (obfuscated f6.h_2, a FunctionReferenceImpl): invoked with
// no or one argument, it calls the referenced method of that arity (name given at construction) on the bound receiver,
// e.g. kind 9 = localizer::ms (ms(I)Ljava/lang/String;).
package f6;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class h_2 extends f7.m_2 implements e7.c_2, e7.a_2 {
   public final int kind;

   public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.kind = kind;
   }

   @Override
   public Object a() {
      return callWith();
   }

   @Override
   public Object h(Object arg) {
      return callWith(arg);
   }

   /** Calls the referenced method with these arguments on the bound receiver. */
   private Object callWith(Object... args) {
      try {
         for (Method method : L.getClass().getMethods()) {
            if (method.getName().equals(getName()) && method.getParameterCount() == args.length) {
               return method.invoke(L, args);
            }
         }
      } catch (IllegalAccessException e) {
         throw new IllegalStateException(e);
      } catch (InvocationTargetException e) {
         Throwable cause = e.getCause();
         if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
         }
         throw new IllegalStateException(cause);
      }
      throw new IllegalStateException("no method " + getName() + " on " + L.getClass().getName());
   }
}
