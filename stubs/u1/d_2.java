// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (obfuscated u1.d_2): a composable lambda
// (key, tracked, block). Invoking it invokes the block inside a group keyed by key.
package u1;

public final class d_2 implements e7.e_2, e7.f_2,
      e7.g_2 {
   public final int key;
   public final boolean tracked;
   private Object block;

   public d_2(int key, boolean tracked, Object block) {
      this.key = key;
      this.tracked = tracked;
      this.block = block;
   }

   /** Replaces the block (rememberComposableLambda keeps one instance and gives it the newest block). */
   public void update(Object block) {
      this.block = block;
   }

   private static m1.o_2 start(Object composer, int key) {
      m1.o_2 c = (m1.o_2) composer;
      c.S(key);
      return c;
   }

   /** invoke(composer, changed). */
   @Override
   @SuppressWarnings("unchecked")
   public Object g(Object composer, Object changed) {
      m1.o_2 c = start(composer, key);
      Object result = ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(c, changed);
      c.p(false);
      return result;
   }

   /** invoke(p1, composer, changed). */
   @Override
   @SuppressWarnings("unchecked")
   public Object d(Object p1, Object composer, Object changed) {
      m1.o_2 c = start(composer, key);
      Object result = ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(p1, c, changed);
      c.p(false);
      return result;
   }

   /** invoke(p1, p2, composer, changed). */
   @Override
   @SuppressWarnings("unchecked")
   public Object i(Object p1, Object p2, Object composer, Object changed) {
      m1.o_2 c = start(composer, key);
      Object result = ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block)
            .invoke(p1, p2, c, changed);
      c.p(false);
      return result;
   }
}
