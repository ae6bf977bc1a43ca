/*
 * Lazy-list item bodies with two modes picked by constructor. Kind 0 emits a row node holding a
 * sort button labelled from the view model's serverSort, then a weighted element, and then a
 * localized servers-found count when expanded is true. Kind 1 shows ListBoxContent2 inside an
 * animated container that is visible only when expanded is false, with enter and exit alignments
 * anchored at the end edge. Both modes check shouldExecute first and skip to the group end when it
 * returns false. The shared fields strings and searchField carry different types in each mode, and
 * d casts them according to kind.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;
import d1.c_2;
import app.localization.Localizer;
import app.subscriptions.MainViewModel;
import util.AppUtils;
import graphics.OffsetAdapter;
import q6.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import a0.e_2;

import app.subscription.SortOrder;
import app.subscription.Subscription2;
import v0.d_2;
import v0.r_2;
import v0.k1_2;
import v0.j1_2;
import x2.k_2;
import x2.h_2;
import x2.i_2;
import x2.j_2;
import m1.b_2;
import m1.o_2;
import m1.i1_2;
import m1.r0_2;
import app.theme.ColorPalette;
import app.theme.GradientColors;
import app.theme.TypographyComponents;
import app.theme.TypographyScale;
import transition.AlignedTransform;
import u0.i0_2;
import u0.j0_2;
import transition.SizeTransform;
import u0.u0_2;
import transition.TransitionDefaults;

public final class ServerListSection implements e7.f_2 {
    public final int kind;
    /**
     * Holds a Localizer for kind 0 and a List of items for kind 1.
     */
    public final Object strings;
    public final MainViewModel viewModel;
    /**
     * Holds the navigation host for kind 0 and a Subscription2 for kind 1.
     */
    public final Object searchField;
    public final boolean expanded;
    /**
     * Kind 0 shows this number in the found label; kind 1 adds 5 to it and uses the result as
     * inner padding.
     */
    public final int count;

    public ServerListSection(Localizer localizer, MainViewModel mainViewModel, d2.i_2 navigationHost, boolean z, int i) {
        this.kind = 0;
        this.strings = localizer;
        this.viewModel = mainViewModel;
        this.searchField = navigationHost;
        this.expanded = z;
        this.count = i;
    }

    public ServerListSection(boolean z, int i, List list, MainViewModel mainViewModel, Subscription2 subscription) {
        this.kind = 1;
        this.expanded = z;
        this.count = i;
        this.strings = list;
        this.viewModel = mainViewModel;
        this.searchField = subscription;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.searchField;
        MainViewModel mainViewModel = this.viewModel;
        Object obj5 = this.strings;
        int i2 = this.count;
        boolean z = this.expanded;
        switch (i) {
            case 0: {
                Localizer localizer = (Localizer) obj5;
                d2.i_2 navigationHost = (d2.i_2) obj4;
                c_2 lazyListScope = (c_2) obj;
                o_2 composer = (o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The row modifier starts from y1.m_2.a with 12 as its top value and has inner
                // padding 3; materialize below resolves it against the composer.
                y1.p_2 withInnerPadding = ComposablesKt.withInnerPadding(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.m(y1.m_2.a, 0.0f, 12, 0.0f, 0.0f, 13), 1.0f), 3);
                b1.j1_2 measurePolicy = b1.h1_2.a(b1.i_2.a, y1.c_2.U, composer, 48);
                int compositeKeyHash = composer.compositeKeyHash;
                i1_2 composerMeasureHelper = composer.measureHelper();
                y1.p_2 materialize = y1.a_2.c(composer, withInnerPadding);
                k_2.Companion.getClass();
                i_2 factory = j_2.newInstanceFactory;
                // Opens the row node: a node is created from factory only while inserting,
                // otherwise the existing one is reused. The setters that follow apply the measure
                // policy, density, composite key and modifier to it in that order.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                b_2.set(j_2.SET_MEASURE_POLICY, measurePolicy, composer);
                b_2.set(j_2.SET_DENSITY, composerMeasureHelper, composer);
                h_2 hashSetter = j_2.hashSetter;
                // The key is written only when inserting or when the remembered value differs from
                // compositeKeyHash, so recompositions with an unchanged key skip the update.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    e_2.updateCompositeKey(compositeKeyHash, composer, compositeKeyHash, hashSetter);
                }
                b_2.set(j_2.SET_MODIFIER, materialize, composer);
                SortOrder sortOrder = (SortOrder) mainViewModel.serverSort.getValue();
                String sortKey;
                // Each SortOrder maps to a localization key that format2 resolves; any value other
                // than NONE, PING or NAME throws d3.e_2 instead of producing a label.
                switch (sortOrder) {
                    case NONE:
                        sortKey = "servers.sortShort.subscription";
                        break;
                    case PING:
                        sortKey = "servers.sortShort.ping";
                        break;
                    case NAME:
                        sortKey = "servers.sortShort.name";
                        break;
                    default:
                        throw new d3.e_2();
                }
                String sortLabel = localizer.format2(sortKey);
                // The sort click handler, ViewCallbacks mode 2, is rebuilt only when
                // navigationHost or mainViewModel changes; otherwise the remembered instance is
                // passed again.
                boolean changed = composer.changed(navigationHost) | composer.changed(mainViewModel);
                Object onSortClick = composer.rememberedValue();
                if (changed || onSortClick == r0_2.INSTANCE) {
                    onSortClick = new ViewCallbacks(navigationHost, mainViewModel, 2);
                    composer.updateRememberedValue(onSortClick);
                }
                AppUtils.sortButton(localizer, sortLabel, (e7.a_2) onSortClick, composer, 0);
                if (!(1.0f > 0.0)) {
                    c1.a_2.a("invalid weight; must be greater than zero");
                }
                // The weight of 1.0 with fill set to true is placed between the sort button and
                // the optional found label.
                b1.b_2.d(composer, new LayoutWeightElement(1.0f, true));
                // The two branches open groups with different keys so the composer keeps the shown
                // and hidden label apart; with count 7 the label is formatted from servers.found
                // with n set to 7.
                if (z) {
                    composer.startReplaceableGroup(1394936493);
                    TypographyComponents.styledLabel(localizer.format2("servers.found", new q6.i_2("n", Integer.valueOf(i2))), TypographyScale.TextW600S125L120T0P5042, ColorPalette.swatch06, null, null, null, null, 0, 0, false, composer, 432, 1016);
                } else {
                    composer.startReplaceableGroup(285982030);
                }
                composer.endGroup(false);
                // endGroup(false) closes the replaceable group just opened, and endGroup(true)
                // then closes the node opened by startReusableNode, so the two calls must stay in
                // this order.
                composer.endGroup(true);
                return unit;
            }
            default: {
                y1.h_2 center = y1.c_2.O;
                y1.h_2 centerEnd = y1.c_2.CenterEnd;
                y1.h_2 centerStart = y1.c_2.N;
                List list = (List) obj5;
                Subscription2 subscription = (Subscription2) obj4;
                c_2 lazyListScope2 = (c_2) obj;
                o_2 composer2 = (o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$item");
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // visible is the inverse of expanded and is the first argument to the animation
                // call below, so expanding the section hides this content.
                boolean visible = !z;
                r_2 easing = GradientColors.colorTone1;
                // Both enter and exit use a 400 spec with GradientColors.colorTone1 as the easing
                // argument; the parts chained onto them use a 300 spec with no easing.
                j1_2 enterSpec = d_2.o(400, 2, easing);
                k1_2 sizeSpec = TransitionDefaults.defaultSizeSpec;
                y1.f_2 expandFrom = y1.c_2.End;
                SizeTransform expandSize = SizeTransform.NoClip;
                y1.f_2 start = y1.c_2.W;
                // Maps the horizontal edge to the alignment the width change is anchored at
                y1.h_2 enterAlignment;
                // With expandFrom set to End, the enter and exit alignments both resolve to
                // centerEnd unless End equals start, in which case both become centerStart.
                if (Intrinsics.areEqual(expandFrom, start)) {
                    enterAlignment = centerStart;
                } else if (Intrinsics.areEqual(expandFrom, expandFrom)) {
                    enterAlignment = centerEnd;
                } else {
                    enterAlignment = center;
                }
                // Entering pairs SizeTransform.NoClip with mode 1, while exiting pairs
                // SizeTransform.Clip with mode 2.
                OffsetAdapter enterSize = new OffsetAdapter(expandSize, 1);
                i0_2 enter = new i0_2(new u0_2(null, null, new AlignedTransform(enterAlignment, enterSize, enterSpec), null, null, 59))
                        .a(u0.d0_2.a(d_2.o(300, 6, null), 2));
                j1_2 exitSpec = d_2.o(400, 2, easing);
                SizeTransform shrinkSize = SizeTransform.Clip;
                y1.h_2 exitAlignment = centerEnd;
                if (Intrinsics.areEqual(expandFrom, start)) {
                    exitAlignment = centerStart;
                } else if (!Intrinsics.areEqual(expandFrom, expandFrom)) {
                    exitAlignment = center;
                }
                OffsetAdapter exitSize = new OffsetAdapter(shrinkSize, 2);
                j0_2 exit = new j0_2(new u0_2(null, null, new AlignedTransform(exitAlignment, exitSize, exitSpec), null, null, 59))
                        .a(u0.d0_2.b(d_2.o(300, 6, null), 2));
                // Only the local copy changes, so count 3 gives inner padding 8 while the field
                // keeps 3.
                i2 += 5;
                // ListBoxContent2 receives the list, view model and subscription; the
                // composableLambda key 95502788 has to stay stable for the composer to match this
                // lambda across passes.
                androidx.compose.animation.b_2.b(visible, ComposablesKt.withInnerPadding(y1.m_2.a, i2), enter, exit, null,
                        u1.j_2.composableLambda(95502788, new ListBoxContent2(list, mainViewModel, subscription, 0), composer2), composer2, 200064, 16);
                return unit;
            }
        }
    }
}
