// Stand-in for androidx.compose.ui.unit.Constraints boxed (the name the code uses: app.units.Constraints):
// value = the packed constraints (u3.a_2).
package app.units;

public final class Constraints {
   public final long value;

   public Constraints(long value) {
      this.value = value;
   }
}
