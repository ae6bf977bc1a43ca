// Stand-in for the R8 lambda group b8.s1_2 (descriptor builder blocks of kotlinx.serialization, e.g. kind 4 =
// PolymorphicSerializer's). The descriptor stand-ins keep no elements, so the blocks add nothing.
package b8;

public final class s1_2 implements e7.c_2 {
   public final int kind;
   public final Object captured;

   public s1_2(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public Object h(Object builder) {
      return kotlin.Unit.INSTANCE;
   }
}
