/*
 * Wraps InetAddress.getByName as the shared one-argument function object byNameResolver, whose h()
 * casts its Object argument to String and returns the resolved address.
 */
package app.subscription;

import f7.m_2;

import java.net.InetAddress;

/**
 * Function reference to {@link InetAddress#getByName(String)}.
 */
public final class InetAddressResolver extends m_2 implements e7.c_2 {
   public static final InetAddressResolver byNameResolver;

   @Override
   public final Object h(Object host) {
      try {
         return InetAddress.getByName((String) host);
      } catch (Throwable thrown) {
         // Any failure leaves h() unchanged and undeclared, including a checked
         // UnknownHostException or a ClassCastException from a non-String argument.
         throw rethrow(thrown);
      }
   }

   public InetAddressResolver(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      byNameResolver = new InetAddressResolver(1, InetAddress.class, "getByName", "getByName(Ljava/lang/String;)Ljava/net/InetAddress;", 0);
   }
}
