/*
 * Renders the tab bar through TypefaceFactory.tabBar using the stored view model, modifier,
 * spacing and content action. The trailing int constructor argument is not kept. The incoming
 * Integer is only unboxed, and fixed flags from m1.b_2.v(1) are passed instead.
 */
package app.ui.main;

import app.subscriptions.MainViewModel;
import app.typeface.TypefaceFactory;

import q6.c0_2;

public final class ToolbarContent implements e7.e_2 {
    public final MainViewModel viewModel;
    public final y1.p_2 modifier;
    public final float spacing;
    public final e7.a_2 content;

    public ToolbarContent(MainViewModel viewModel, y1.p_2 modifier, float f, e7.a_2 content, int i) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.spacing = f;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        m1.o_2 composer = (m1.o_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = m1.b_2.v(1);
        TypefaceFactory.tabBar(this.viewModel, this.modifier, this.spacing, this.content, composer, changedFlags);
        return c0_2.a;
    }
}
