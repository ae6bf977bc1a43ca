// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope (obfuscated b1.s_2): a = density,
// b = constraints (u3.a_2 packing), a() = maxHeight in dp.
package b1;

public final class s_2 {
   public final u3.c_2 a;
   public final long b;

   public s_2(u3.c_2 density, long constraints) {
      this.a = density;
      this.b = constraints;
   }

   /** maxHeight in dp (infinity when unbounded). */
   public float a() {
      return u3.a_2.c(b) ? a.p0(u3.a_2.g(b)) : Float.POSITIVE_INFINITY;
   }
}
