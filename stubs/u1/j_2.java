// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (obfuscated u1.j_2), also known to callers as
// lambdas.ComposableLambdas / lambdaruntime.ComposableLambdas / app.lambdas.ComposableLambdas / ComposableLambdaKt.
package u1;

public final class j_2 {
   private j_2() {
   }

   /** rememberComposableLambda(key, block, composer): one remembered lambda per call site, given the newest block. */
   public static d_2 d(int key, Object block, m1.o_2 composer) {
      Object v = composer.H();
      if (v == m1.k_2.a) {
         v = new d_2(key, true, block);
         composer.c0(v);
      } else {
         ((d_2) v).update(block);
      }
      return (d_2) v;
   }

   public static d_2 rememberComposableLambda(int key, Object block, m1.o_2 composer) {
      return d(key, block, composer);
   }

   public static d_2 composableLambda(int key, Object block, m1.o_2 composer) {
      return d(key, block, composer);
   }

   public static d_2 remember(int key, Object block, m1.o_2 composer) {
      return d(key, block, composer);
   }
}
