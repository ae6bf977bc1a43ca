// Stand-in for the R8 lambda group i0.l_2 (a Function1; L = the captured value). Only case 4 is here:
// CameraX's function adapter, which applies the wrapped Function1 L.
package i0;

public final class l_2 implements e7.c_2 {
   public final int variant;
   public final Object L;

   public l_2(int variant, Object captured) {
      this.variant = variant;
      this.L = captured;
   }

   @Override
   public Object h(Object value) {
      if (variant == 4) {
         return ((kotlin.jvm.functions.Function1<?, ?>) L).invoke(null == value ? null : cast(value));
      }
      throw new UnsupportedOperationException("i0.l_2 case " + variant);
   }

   @SuppressWarnings("unchecked")
   private static <T> T cast(Object value) {
      return (T) value;
   }
}
