// Stand-in for androidx.compose.ui.layout.Measurable (the name the code uses: app.layout.Measurable).
package app.layout;

public interface Measurable {
   /** measure(constraints) with packed u3.a_2 constraints. */
   Placeable measure(long constraints);
}
