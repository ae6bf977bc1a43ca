// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (obfuscated r2.r_2): c = position,
// g = previous position (packed offsets).
package r2;

public final class r_2 {
   public final long c;
   public final long g;

   public r_2(long position, long previousPosition) {
      this.c = position;
      this.g = previousPosition;
   }
}
