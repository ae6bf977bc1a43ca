// Stand-in for androidx.compose.foundation.text.selection.TextFieldPreparedSelection (obfuscated l1.i0_2): the
// value being edited by a key command: f = its selection (packed TextRange), g = its text.
package l1;

public final class i0_2 {
   public final n3.u_2 a;
   public final k3.d_2 b;
   public final app.work.h2_2 c;
   public final u0_2 d;
   public long f;
   public i3.g_2 g;

   public i0_2(n3.u_2 value, k3.d_2 offsetMapping, app.work.h2_2 layoutResult, u0_2 state) {
      this.a = value;
      this.b = offsetMapping;
      this.c = layoutResult;
      this.d = state;
      this.f = value.b;
      this.g = value.a;
   }
}
