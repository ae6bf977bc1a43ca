package app.ui3;

import base.Unit;
import functions.BiFunctionAction;
import functions.Supplier;
import runtime.ChangedFlags;
import runtime.Composer;
import widgets.ProgressModalContent;

/**
 * Restart lambda. Variant 0 recomposes the progress modal content and every other variant the
 * action button, both with the captured label and click action.
 */
public final class ActionButtonContent implements BiFunctionAction {
    public final int variant;
    public final String $label;
    public final Supplier $onClick;

    /**
     * The changed argument is not stored. The flags passed on are always built from 1 alone.
     */
    public ActionButtonContent(String label, Supplier onClick, int changed, int variant) {
        this.variant = variant;
        this.$label = label;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int classId = variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        switch (classId) {
            case 0:
                {
                    int flags = ChangedFlags.updateChangedFlags(1);
                    ProgressModalContent.show($label, $onClick, composer, flags);
                    break;
                }
            default:
                {
                    int flags = ChangedFlags.updateChangedFlags(1);
                    JsonObjectBuilder.actionButton($label, $onClick, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
