// Stand-in for the offset lambdas of slideIn/OutVertically (the name the code uses: graphics.OffsetAdapter):
// from the content's size (a packed IntSize, width high, height low) to the IntOffset (0, offset(height)).
// Kinds 1 and 2 are the size lambdas of expandHorizontally / shrinkHorizontally (also named change.ChangeHandler):
// from the full size to the packed IntSize (width(fullWidth), height).
package graphics;

public final class OffsetAdapter implements e7.c_2 {
   public final kotlin.jvm.functions.Function1 offset;
   public final int kind;

   public OffsetAdapter(kotlin.jvm.functions.Function1 offset, int kind) {
      this.offset = offset;
      this.kind = kind;
   }

   @Override
   public Object h(Object size) {
      if (kind == 1 || kind == 2) {
         long packed = size instanceof Number ? ((Number) size).longValue() : 0L;
         int width = ((Number) offset.invoke((int) (packed >> 32))).intValue();
         return ((long) width << 32) | (packed & 0xFFFFFFFFL);
      }
      int height = size instanceof Number ? (int) ((Number) size).longValue() : 0;
      int y = ((Number) offset.invoke(height)).intValue();
      return new u3.j_2(y & 0xFFFFFFFFL);
   }
}
