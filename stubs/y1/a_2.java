// Stand-in for androidx.compose.ui.ComposedModifierKt (obfuscated y1.a_2): composed(modifier, factory) and
// materializeModifier(composer, modifier), which runs the composed factories in the current composition.
package y1;

public final class a_2 {
   private a_2() {
   }

   /** Modifier.composed: the factory builds its modifier when the modifier is materialized. */
   public static p_2 a(p_2 modifier, kotlin.jvm.functions.Function3<p_2, m1.o_2, Integer, p_2> factory) {
      return modifier.e(new Composed(factory));
   }

   /** materializeModifier: the modifier with each composed part replaced by what its factory builds. */
   public static p_2 c(m1.o_2 composer, p_2 modifier) {
      if (modifier instanceof p_2.Then) {
         p_2.Then then = (p_2.Then) modifier;
         p_2 outer = c(composer, then.outer);
         p_2 inner = c(composer, then.inner);
         return outer == then.outer && inner == then.inner ? modifier : outer.e(inner);
      }
      if (modifier instanceof Composed) {
         composer.S(0x48ae8da7);
         p_2 made = ((Composed) modifier).factory.invoke(m_2.a, composer, 0);
         composer.p(false);
         return c(composer, made);
      }
      return modifier;
   }

   /** A modifier made by a composable factory (Compose's ComposedModifier). */
   static final class Composed implements p_2 {
      final kotlin.jvm.functions.Function3<p_2, m1.o_2, Integer, p_2> factory;

      Composed(kotlin.jvm.functions.Function3<p_2, m1.o_2, Integer, p_2> factory) {
         this.factory = factory;
      }
   }
}
