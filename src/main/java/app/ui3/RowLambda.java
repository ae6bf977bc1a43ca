/*
 * Callback that re-invokes AppUtils.searchField with the captured title, subtitle, label and hint
 * strings, the modifier, a one-argument callback and a parameterless callback. It passes the
 * composer it receives and a changed mask built from 1.
 */
package app.ui3;

import kotlin.Unit;
import m1.b_2;
import m1.o_2;
import kotlin.jvm.functions.Function2;
import java.util.function.Supplier;
import util.AppUtils;

public final class RowLambda implements Function2 {
    public final e7.a_2 trailing;
    public final y1.p_2 modifier;
    /**
     * Receives the constructor's colorProvider argument and is forwarded as searchField's sixth
     * argument.
     */
    public final e7.c_2 onSelect;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;

    public RowLambda(String str, String str2, String str3, String str4, y1.p_2 modifier, e7.c_2 colorProvider, e7.a_2 supplier, int i) {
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
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // Arguments are forwarded in constructor order, with trailing placed after onSelect.
        AppUtils.searchField(this.title, this.subtitle, this.label, this.hint, this.modifier, this.onSelect, this.trailing, composer, b_2.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
