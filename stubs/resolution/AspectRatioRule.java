// Stand-in for androidx.camera.core.resolutionselector.AspectRatioStrategy as the code names it.
package resolution;

public final class AspectRatioRule {

    /** 4:3, falling back to any ratio. */
    public static final AspectRatioRule DEFAULT = new AspectRatioRule(0, 1);

    public final int preferredAspectRatio;
    public final int fallbackRule;

    public AspectRatioRule(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }
}
