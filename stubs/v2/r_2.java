// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (obfuscated v2.r_2): F = localToWindow,
// getParent = parentLayoutCoordinates, localPositionOf, isAttached, transformToWindow (packed offsets,
// float[16] matrices). Nothing is placed, so no coordinates are ever made.
package v2;

public interface r_2 {
   long F(long relativeToLocal);

   r_2 getParent();

   long localPositionOf(r_2 source, long relativeToSource);

   boolean isAttached();

   void transformToWindow(float[] matrix);

   /** size: width in the high 32 bits, height in the low 32. */
   long getSize();
}
