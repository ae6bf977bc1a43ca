// Stand-in for androidx.compose.animation.AnimatedContentKt (obfuscated androidx.compose.animation.a_2):
// a = AnimatedContent. Shows the content for the current target at once (no transition); the content's
// remembered state is kept per content key. b = an int constant the callers read.
package androidx.compose.animation;

public final class a_2 {
   public static final int b = 0;

   private a_2() {
   }

   /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, defaults). */
   @SuppressWarnings("unchecked")
   public static void a(Object targetState, y1.p_2 modifier, e7.c_2 transitionSpec, Object contentAlignment, String label,
         e7.c_2 contentKey, Object content, m1.o_2 composer, int changed, int defaults) {
      Object key = contentKey != null ? contentKey.h(targetState) : targetState;
      composer.V();
      if (composer.O) {
         composer.l(x2.j_2.b);
      } else {
         composer.f0();
      }
      m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, modifier == null ? y1.m_2.a : modifier), composer);
      composer.S(java.util.Objects.hashCode(key));
      ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) content)
            .invoke(Scope.INSTANCE, targetState, composer, 0);
      composer.p(false);
      composer.p(true);
   }

   /** The receiver of the content. */
   static final class Scope implements u0.j_2 {
      static final Scope INSTANCE = new Scope();
   }
}
