/*
 * Semantics block that sets one fixed localized string on the semantics receiver through f3.q_2.d,
 * with the key chosen by kind. Every branch formats its key with an empty argument array through
 * the Localizer given at construction. The text is looked up each time the block runs, not cached
 * when the object is built.
 */
package app.ui.main;

import app.localization.Localizer;

import q6.c0_2;

public final class SemanticsTags implements e7.c_2 {
    public final int kind;
    public final Localizer strings;

    public SemanticsTags(Localizer localizer, int i) {
        this.kind = i;
        this.strings = localizer;
    }

    @Override
    public final Object h(Object obj) {
        int kind = this.kind;
        f3.i_2 semantics = (f3.i_2) obj;
        kotlin.Unit unit = c0_2.a;
        // Kinds map to keys as follows: 0 gives the tab bar key, 1 the import field, 2 the ping
        // URL and 3 the excluded field. Any other value, including negatives, falls through to the
        // rename field key.
        switch (kind) {
            case 0:
                {
                    f7.p_2.e(semantics, "$this$semantics");
                    q6.i_2[] args = new q6.i_2[0];
                    f3.q_2.d(semantics, this.strings.format2("a11y.tabBar", args));
                    return unit;
                }
            case 1:
                {
                    f7.p_2.e(semantics, "$this$semantics");
                    q6.i_2[] args = new q6.i_2[0];
                    f3.q_2.d(semantics, this.strings.format2("a11y.import.field", args));
                    return unit;
                }
            case 2:
                {
                    f7.p_2.e(semantics, "$this$semantics");
                    q6.i_2[] args = new q6.i_2[0];
                    f3.q_2.d(semantics, this.strings.format2("android.ping.url", args));
                    return unit;
                }
            case 3:
                {
                    f7.p_2.e(semantics, "$this$semantics");
                    q6.i_2[] args = new q6.i_2[0];
                    f3.q_2.d(semantics, this.strings.format2("android.excluded.field", args));
                    return unit;
                }
            default:
                {
                    f7.p_2.e(semantics, "$this$semantics");
                    q6.i_2[] args = new q6.i_2[0];
                    f3.q_2.d(semantics, this.strings.format2("a11y.rename.field", args));
                    return unit;
                }
        }
    }
}
