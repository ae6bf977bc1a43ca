// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (the name the code uses:
// layout.PlacementArea): place(scope, placeable, x, y). Nothing is placed in this stand-in.
package layout;

public interface PlacementArea {
   void placeAt(app.layout.Placeable placeable, int x, int y);

   static void place(PlacementArea scope, app.layout.Placeable placeable, int x, int y) {
      scope.placeAt(placeable, x, y);
   }
}
