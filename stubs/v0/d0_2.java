// Stand-in for a Compose animation predicate (obfuscated v0.d0_2, an R8 lambda group; kind 2 = InfiniteTransition's
// "duration scale > 0", the wait before its next frame).
package v0;

public final class d0_2 implements e7.e_2 {
   public final int kind;

   public d0_2(int kind, Object continuation) {
      this.kind = kind;
   }

   @Override
   public Object g(Object value, Object continuation) {
      return ((Number) value).floatValue() > 0f;
   }
}
