// Stand-in for androidx.compose.animation.AnimatedVisibilityKt (obfuscated androidx.compose.animation.b_2):
// b = AnimatedVisibility. Shows the content while visible, with no transition.
package androidx.compose.animation;

public final class b_2 {
   private b_2() {
   }

   /** AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults). */
   @SuppressWarnings("unchecked")
   public static void b(boolean visible, y1.p_2 modifier, u0.i0_2 enter, u0.j0_2 exit, String label, Object content,
         m1.o_2 composer, int changed, int defaults) {
      composer.S(visible ? 1 : 0);
      if (visible) {
         composer.V();
         if (composer.O) {
            composer.l(x2.j_2.b);
         } else {
            composer.f0();
         }
         m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, modifier == null ? y1.m_2.a : modifier), composer);
         ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(Scope.INSTANCE, composer, 0);
         composer.p(true);
      }
      composer.p(false);
   }

   /** The receiver of the content. */
   static final class Scope implements u0.t_2 {
      static final Scope INSTANCE = new Scope();
   }
}
