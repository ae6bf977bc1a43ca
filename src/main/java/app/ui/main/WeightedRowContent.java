/*
 * Two-argument callback whose form is fixed by the constructor used. Kind 0 renders a tab item
 * from a layout weight element, an enabled flag, an icon, a label and an action. Kind 1 renders a
 * labeled value row from a label, a value string, an enabled flag, a modifier and an action.
 * source and modifier hold different types for each kind and are cast back on invocation. Neither
 * constructor keeps its trailing int.
 */
package app.ui.main;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.collect.AppUtils;
import app.typeface.TypefaceFactory;

import q6.c0_2;

public final class WeightedRowContent implements e7.e_2 {
    public final int kind;
    public final Object source;
    public final boolean enabled;
    public final Object modifier;
    public final String label;
    public final e7.a_2 content;

    public WeightedRowContent(LayoutWeightElement layoutWeightElement, boolean z, l2.f_2 icon, String str, e7.a_2 content, int i) {
        this.kind = 0;
        this.source = layoutWeightElement;
        this.enabled = z;
        this.modifier = icon;
        this.label = str;
        this.content = content;
    }

    public WeightedRowContent(String str, String str2, boolean z, y1.p_2 modifier, e7.a_2 content, int i) {
        this.kind = 1;
        this.label = str;
        this.source = str2;
        this.enabled = z;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit = c0_2.a;
        switch (this.kind) {
            case 0:
                LayoutWeightElement element = (LayoutWeightElement) this.source;
                l2.f_2 icon = (l2.f_2) this.modifier;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                TypefaceFactory.tabItem(element, this.enabled, icon, this.label, this.content, composer, m1.b_2.v(1));
                return unit;
            default:
                // In kind 1, label is the row's first argument and source its value, following the
                // constructor order of str then str2. This branch passes the flags m1.b_2.v(385)
                // instead of v(1).
                String value = (String) this.source;
                y1.p_2 rowModifier = (y1.p_2) this.modifier;
                m1.o_2 composer2 = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                app.ui3.ComposablesKt.LabeledValueRow(this.label, value, this.enabled, rowModifier, this.content, composer2, m1.b_2.v(385));
                return unit;
        }
    }
}
