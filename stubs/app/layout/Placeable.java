// Stand-in for androidx.compose.ui.layout.Placeable (the name the code uses: app.layout.Placeable; also
// layout.PlacedItem): the measured size.
package app.layout;

public abstract class Placeable {
   public int width;
   public int height;
}
