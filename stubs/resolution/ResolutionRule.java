// Stand-in for androidx.camera.core.resolutionselector.ResolutionStrategy as the code names it: the bound
// size and how to fall back from it.
package resolution;

import android.util.Size;

public final class ResolutionRule {

    public final Size boundSize;
    public final int fallbackRule;

    public ResolutionRule(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
