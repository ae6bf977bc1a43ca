/*
 * Emits one tab for each entry of PingSettings.PING_TARGETS, where each entry is a pair of label
 * and key, and marks as selected the tabs whose key equals pingSettings.url. d takes the composer
 * from its second argument and the change bits from its third, and does not use the first. For
 * each entry it remembers a TransitionSpec and a SearchFieldAction, chains them into a modifier,
 * and emits a node holding a styledLabel whose swatches follow the selection.
 */
package app.ui3;

import app.ui.main.TransitionSpec;
import app.ui2.ClickActionsKt;
import q6.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import a0.*;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import x2.i_2;
import x2.h_2;
import x2.j_2;
import m1.b_2;
import m1.o_2;
import m1.r0_2;
import m1.r0_2;
import m1.i1_2;
import m1.w0_2;
import app.subscription.PingSettings;
import g1.d_2;
import g1.e_2;
import app.theme.ColorPalette;
import app.theme.TypographyComponents;
import app.theme.TypographyScale;
import app.subscriptions.MainViewModel;
import app.typeface.TypefaceFactory;

public final class FlowRowTabLambda implements e7.f_2 {
    public final PingSettings pingSettings;
    public final boolean enabled;
    public final d2.i_2 navigationHost;
    public final w0_2 primaryState;
    public final MainViewModel viewModel;
    public final w0_2 secondaryState;

    public FlowRowTabLambda(PingSettings pingSettings, boolean z, d2.i_2 navigationHost, w0_2 mutableState, MainViewModel mainViewModel, w0_2 mutableState2) {
        this.pingSettings = pingSettings;
        this.enabled = z;
        this.navigationHost = navigationHost;
        this.primaryState = mutableState;
        this.viewModel = mainViewModel;
        this.secondaryState = mutableState2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        o_2 composer = (o_2) obj2;
        int changed = (Integer) obj3;
        // When shouldExecute returns false, nothing is emitted and skipToGroupEnd is called
        // instead. Worked bits: changed 16 gives the arguments (0, false), since 16 & 17 is 16,
        // and changed 17 gives (1, true).
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Tabs follow list order, and an empty list emits nothing. A pair whose first or second
        // element is not a String fails the cast.
        Iterator<q6.i_2> it = ((List<q6.i_2>) PingSettings.PING_TARGETS).iterator();
        while (it.hasNext()) {
            q6.i_2 pair = it.next();
            String label = (String) pair.first;
            String key = (String) pair.second;
            // Every entry whose key equals pingSettings.url is selected, so duplicate keys would
            // select more than one tab.
            boolean selected = this.pingSettings.url.equals(key);
            d_2 shape = e_2.a(11);
            boolean isEnabled = this.enabled;
            boolean enabledChanged = composer.changed(isEnabled);
            Object layerBlock = composer.rememberedValue();
            r0_2 emptyMarker = r0_2.INSTANCE;
            // The TransitionSpec is rebuilt only when enabled changed or the remembered value is
            // r0_2.INSTANCE; otherwise the stored instance is reused.
            if (enabledChanged || layerBlock == emptyMarker) {
                TransitionSpec transition = new TransitionSpec(8, isEnabled);
                composer.updateRememberedValue(transition);
                layerBlock = transition;
            }
            Function1 block = (Function1) layerBlock;
            y1.p_2 layered = androidx.compose.ui.graphics.a_2.a(y1.m_2.a, block);
            d2.i_2 host = this.navigationHost;
            boolean hostChanged = composer.changedInstance(host);
            w0_2 state = this.primaryState;
            // The non-short-circuit | makes every changed and changedInstance call run on each
            // pass. secondaryState is passed to SearchFieldAction but is not checked, so a new
            // secondaryState alone keeps the old handler.
            boolean stateChanged = hostChanged | composer.changed(state);
            boolean keyChanged = stateChanged | composer.changed(key);
            MainViewModel model = this.viewModel;
            boolean inputsChanged = keyChanged | composer.changedInstance(model);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == emptyMarker) {
                SearchFieldAction tabClick = new SearchFieldAction(host, key, model, state, this.secondaryState);
                composer.updateRememberedValue(tabClick);
                onClick = tabClick;
            }

            // The modifier is built inside out: the layer modifier is wrapped by pressScale with
            // 0.95f, enabled, label and the click handler, and that result is wrapped by b_2.e
            // with 36.
            y1.p_2 pressed = androidx.compose.foundation.layout.b_2.e(ClickActionsKt.pressScale(layered, 0.95f, isEnabled, label, null, (e7.a_2) onClick, 8), 36, 0.0f, 2);

            // selected picks swatch12 over swatch03 for the first colour, and 1.5 over 1 and
            // swatch11 over swatch10 for p2.c_2.l. The same e_2.a(11) shape goes to both withBrush
            // and p2.c_2.l.
            y1.p_2 framed = androidx.compose.foundation.layout.b_2.k(p2.c_2.l(androidx.compose.foundation.a_2.a(selected ? ColorPalette.swatch12 : ColorPalette.swatch03, TypefaceFactory.withBrush(pressed, shape)), selected ? 1.5f : 1, selected ? ColorPalette.swatch11 : ColorPalette.swatch10, shape), 14, 0.0f, 2);

            String text = label;
            v2.g0_2 policy = b1.n_2.d(y1.c_2.O, false);
            int keyHash = composer.compoundKeyHash;
            i1_2 localMap = composer.getMeasureHelper();

            y1.p_2 materialized = y1.a_2.c(composer, framed);
            i_2 factory = j_2.factory;

            // Emits the box node that hosts the tab label.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            b_2.set(j_2.setMeasurePolicy, policy, composer);
            b_2.set(j_2.setLocalMap, localMap, composer);
            h_2 hashSetter = j_2.patchBannerWithState;
            // The key hash is written only while inserting or when it differs from the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                a0.e_2.setIfChanged(keyHash, composer, keyHash, hashSetter);
            }
            b_2.set(j_2.setModifier, materialized, composer);
            String labelText = text;
            TypographyComponents.styledLabel(labelText, TypographyScale.TextW600S13L115T0P504, selected ? ColorPalette.swatch11 : ColorPalette.swatch05, null, null, null, null, 1, 0, false, composer, 12582960, 888);

            // Closes the node opened by startNode within the same iteration, so each tab's start
            // and end stay balanced before the next tab begins.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
