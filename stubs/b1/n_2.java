// Stand-in for androidx.compose.foundation.layout.BoxKt (obfuscated b1.n_2): d = maybeCachedBoxMeasurePolicy,
// a = Box(modifier) and Box(modifier, contentAlignment, content). layout(...) emits a layout node the way the inlined Layout composable does.
package b1;

public final class n_2 {
   private n_2() {
   }

   /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
   public static v2.g0_2 d(y1.h_2 alignment, boolean propagateMinConstraints) {
      return new BoxPolicy(alignment, propagateMinConstraints);
   }

   /** Box(modifier): an empty box. */
   public static void a(y1.p_2 modifier, m1.o_2 composer, int changed) {
      layout(composer, d(y1.c_2.H, false), modifier, null);
   }

   /**
    * Box(modifier, contentAlignment, content) (the outlined Box with content): content is a composable lambda of
    * (BoxScope, composer, changed). Bit 2 of defaults: no alignment given (TopStart).
    */
   public static void a(y1.p_2 modifier, y1.h_2 contentAlignment, u1.d_2 content, m1.o_2 composer, int changed,
         int defaults) {
      y1.h_2 alignment = (defaults & 2) != 0 || contentAlignment == null ? y1.c_2.H : contentAlignment;
      layout(composer, d(alignment, false), modifier,
            () -> content.d(androidx.compose.foundation.layout.a_2.a, composer, changed >> 6 & 0x70 | 6));
   }

   /** Emits a layout node with the policy and the materialized modifier, and composes content into it. */
   public static void layout(m1.o_2 composer, v2.g0_2 policy, y1.p_2 modifier, Runnable content) {
      int keyHash = composer.P;
      m1.i1_2 locals = composer.m();
      y1.p_2 materialized = y1.a_2.c(composer, modifier == null ? y1.m_2.a : modifier);
      composer.V();
      if (composer.O) {
         composer.l(x2.j_2.b);
      } else {
         composer.f0();
      }
      m1.b_2.t(x2.j_2.f, policy, composer);
      m1.b_2.t(x2.j_2.e, locals, composer);
      m1.b_2.t(x2.j_2.g, keyHash, composer);
      m1.b_2.t(x2.j_2.d, materialized, composer);
      if (content != null) content.run();
      composer.p(true);
   }

   /** The Box policy: its alignment, kept on the node. */
   static final class BoxPolicy implements v2.g0_2 {
      final y1.h_2 alignment;
      final boolean propagateMinConstraints;

      BoxPolicy(y1.h_2 alignment, boolean propagateMinConstraints) {
         this.alignment = alignment;
         this.propagateMinConstraints = propagateMinConstraints;
      }
   }
}
