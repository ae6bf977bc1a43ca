// Stand-in for the graphicsLayer block of Modifier.blur (the name the code uses: graphics.BlurSpec): radii in
// px, edge treatment and clip. Layer blocks are kept, not run; nothing is drawn.
package graphics;

public final class BlurSpec implements e7.c_2 {
   public final float radiusX;
   public final float radiusY;
   public final int edgeTreatment;
   public final boolean clip;

   public BlurSpec(float radiusX, float radiusY, int edgeTreatment, boolean clip) {
      this.radiusX = radiusX;
      this.radiusY = radiusY;
      this.edgeTreatment = edgeTreatment;
      this.clip = clip;
   }

   @Override
   public Object h(Object layerScope) {
      return kotlin.Unit.INSTANCE;
   }
}
