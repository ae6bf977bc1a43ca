package app.ui3;

import app.common.Unit;
import app.compose.ChangedFlags;
import app.compose.Composer;
import app.functions.BiFunctionAction;
import app.functions.ColorProvider;
import app.functions.Supplier;
import app.ui.modifier.Modifier;
import app.ui.util.AppUtils;

/**
 * Restart lambda for SearchField. The four strings are passed on in constructor order, and since
 * they all share one type, swapping them would not be caught by the compiler.
 */
public final class RowLambda implements BiFunctionAction {
    public final Supplier trailing;
    public final Modifier modifier;
    public final ColorProvider onSelect;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;

    public RowLambda(String str, String str2, String str3, String str4, Modifier modifier, ColorProvider colorProvider, Supplier supplier, int i) {
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.hint = str4;
        this.modifier = modifier;
        this.onSelect = colorProvider;
        this.trailing = supplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Always passes changed flags of 1, so none of the captured arguments is treated as
        // unchanged.
        AppUtils.SearchField(this.title, this.subtitle, this.label, this.hint, this.modifier, this.onSelect, this.trailing, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
