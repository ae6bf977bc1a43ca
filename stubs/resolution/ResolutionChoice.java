// Stand-in for androidx.camera.core.resolutionselector.ResolutionSelector as the code names it.
package resolution;

public final class ResolutionChoice {

    public final AspectRatioRule aspectRatio;
    public final ResolutionRule resolution;

    public ResolutionChoice(AspectRatioRule aspectRatio, ResolutionRule resolution) {
        this.aspectRatio = aspectRatio;
        this.resolution = resolution;
    }
}
