// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (obfuscated b1.e1_2), in dp:
// a() = bottom, b() = top.
package b1;

public final class e1_2 {
   public final float start;
   public final float top;
   public final float end;
   public final float bottom;

   public e1_2(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
   }

   public float a() {
      return bottom;
   }

   public float b() {
      return top;
   }
}
