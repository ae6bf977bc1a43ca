// Stand-in for androidx.compose.ui.Modifier (obfuscated y1.p_2). A modifier records on its node what a person
// would see and use (click, description, selection...); nothing is measured or drawn.
package y1;

public interface p_2 {
   /** Modifier.then: this modifier followed by other. */
   default p_2 e(p_2 other) {
      if (other == m_2.a) return this;
      if (this == m_2.a) return other;
      return new Then(this, other);
   }

   /** Records what this modifier shows or does on the node it is set on. */
   default void record(x2.Node node) {
   }

   /** Two modifiers chained by then (Compose's CombinedModifier). */
   final class Then implements p_2 {
      public final p_2 outer;
      public final p_2 inner;

      public Then(p_2 outer, p_2 inner) {
         this.outer = outer;
         this.inner = inner;
      }

      @Override
      public void record(x2.Node node) {
         outer.record(node);
         inner.record(node);
      }
   }
}
