/*
 * Replays one of two composable calls with arguments captured at construction: kind 0 calls
 * PaymentComposablesKt.ActionButton and kind 1 calls ComposeNodes.MenuItem. The two constructors
 * put different types into the shared Object fields payload, content and trailing. invoke casts
 * them back according to kind, so a field's type is fixed by the constructor that built the
 * instance.
 */
package app.ui2;

import app.concurrent.ComposeNodes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final int kind;
    public final String label;
    public final Object payload;
    public final Object content;
    public final l2.f_2 style;
    public final float weight;
    public final Object trailing;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onClick;
    public final int changed;
    public final int changedFlags;

    public ContentInvoker(String str, NodeKind nodeKind, y1.p_2 modifier, l2.f_2 icon, float f, l2.f_2 icon2, boolean z, boolean z2, Function0 function0, int i, int i2) {
        // Kind 0 layout: payload holds the NodeKind, content the modifier and trailing the second
        // icon.
        this.kind = 0;
        this.label = str;
        this.payload = nodeKind;
        this.content = modifier;
        this.style = icon;
        this.weight = f;
        this.trailing = icon2;
        this.enabled = z;
        this.checked = z2;
        this.onClick = function0;
        this.changed = i;
        this.changedFlags = i2;
    }

    public ContentInvoker(String str, String str2, l2.f_2 icon, boolean z, boolean z2, float f, Function2 biFunctionAction, Function2 biFunctionAction2, Function0 function0, int i, int i2) {
        // Kind 1 layout: payload holds the second string, while content and trailing hold the two
        // Function2 actions.
        this.kind = 1;
        this.label = str;
        this.payload = str2;
        this.style = icon;
        this.enabled = z;
        this.checked = z2;
        this.weight = f;
        this.content = biFunctionAction;
        this.trailing = biFunctionAction2;
        this.onClick = function0;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The constructors only ever set kinds 0 and 1, so the default branch serves kind 1.
        switch (this.kind) {
            case 0:
                y1.p_2 modifier = (y1.p_2) this.content;
                l2.f_2 icon = (l2.f_2) this.trailing;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                // changed is ORed with 1 before going through m1.b_2.v, while changedFlags is
                // passed unchanged; kind 1 does the same.
                PaymentComposablesKt.ActionButton(this.label, (NodeKind) this.payload, modifier, this.style, this.weight, icon, this.enabled, this.checked, this.onClick, composer, m1.b_2.v(this.changed | 1), this.changedFlags);
                break;
            default:
                String str = (String) this.payload;
                Function2 biFunctionAction = (Function2) this.content;
                Function2 biFunctionAction2 = (Function2) this.trailing;
                m1.o_2 composer2 = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = m1.b_2.v(this.changed | 1);
                int i = this.changedFlags;
                ComposeNodes.MenuItem(this.label, str, this.style, this.enabled, this.checked, this.weight, biFunctionAction, biFunctionAction2, this.onClick, composer2, updateChangedFlags, i);
                break;
        }
        return Unit.INSTANCE;
    }
}
