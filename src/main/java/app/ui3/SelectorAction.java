package app.ui3;

import core.Unit;
import functions.BiFunctionAction;
import subscription.util.MiscUtils;
import app.concurrent.ComposeNodes;
import runtime.ChangedFlags;
import runtime.Composer;
import app.typeface.TypefaceFactory;

/**
 * Renders label with one of four composables chosen by kind. Any value other than 0, 1 or 2 falls
 * through to insecureTag.
 */
public final class SelectorAction implements BiFunctionAction {
    public final int kind;
    public final String label;

    public SelectorAction(int i, int i2, String str) {
        this.kind = i2;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                TypefaceFactory.sectionHeader(this.label, composer, ChangedFlags.updateChangedFlags(1));
                break;
            case 1:
                TypefaceFactory.sectionTitle(this.label, composer, ChangedFlags.updateChangedFlags(1));
                break;
            case 2:
                ComposeNodes.sectionBody(this.label, composer, ChangedFlags.updateChangedFlags(1));
                break;
            default:
                MiscUtils.insecureTag(this.label, composer, ChangedFlags.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
