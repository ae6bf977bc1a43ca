package app.ui3;

import app.ui.main.TransitionSpec;
import borders.BorderModifiers;
import components.PressModifiers;
import core.Pair;
import core.Unit;
import functions.ComposableLambda2;
import functions.SingleArgFunction;
import functions.Supplier;
import app.tasks.HashCombiner;
import intrinsics.Intrinsics;
import java.util.Iterator;
import java.util.List;
import layout.BoxPolicies;
import measure.LayoutPolicy;
import navigation.NavigationHost;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeSetters;
import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerEmptyMarker;
import runtime.EmptyComposerValue;
import runtime.LocalValuesMap;
import runtime.MutableState;
import app.subscription.PingSettings;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import app.theme.ColorPalette;
import app.theme.TypographyComponents;
import app.theme.TypographyScale;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import app.subscriptions.MainViewModel;
import app.typeface.TypefaceFactory;

/**
 * Draws one pressable, bordered box per ping target. The box whose key equals the current ping URL
 * is styled as selected.
 */
public final class FlowRowTabLambda implements ComposableLambda2 {
    public final PingSettings pingSettings;
    public final boolean enabled;
    public final NavigationHost navigationHost;
    public final MutableState primaryState;
    public final MainViewModel viewModel;
    public final MutableState secondaryState;

    public FlowRowTabLambda(PingSettings pingSettings, boolean z, NavigationHost navigationHost, MutableState mutableState, MainViewModel mainViewModel, MutableState mutableState2) {
        this.pingSettings = pingSettings;
        this.enabled = z;
        this.navigationHost = navigationHost;
        this.primaryState = mutableState;
        this.viewModel = mainViewModel;
        this.secondaryState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The list must hold Pairs of a String label and a String key; any other element throws
        // ClassCastException on the casts below.
        Iterator<Pair> it = ((List<Pair>) PingSettings.PING_TARGETS).iterator();
        while (it.hasNext()) {
            Pair pair = it.next();
            String label = (String) pair.first;
            String key = (String) pair.second;
            // url must be non-null, while a null key only leaves the tab unselected.
            boolean selected = this.pingSettings.url.equals(key);
            RoundedShape shape = RoundedShapes.rounded(11);
            boolean isEnabled = this.enabled;
            boolean enabledChanged = composer.changed(isEnabled);
            Object layerBlock = composer.rememberedValue();
            EmptyComposerValue emptyMarker = ComposerEmptyMarker.INSTANCE;
            // The transition is rebuilt only when enabled flips, so a change to enabled replaces
            // the layer block for every tab on that pass.
            if (enabledChanged || layerBlock == emptyMarker) {
                TransitionSpec transition = new TransitionSpec(8, isEnabled);
                composer.updateRememberedValue(transition);
                layerBlock = transition;
            }
            SingleArgFunction block = (SingleArgFunction) layerBlock;
            Modifier layered = androidx.compose.ui.graphics.a_2.a(ModifierCompanion.INSTANCE, block);
            NavigationHost host = this.navigationHost;
            boolean hostChanged = composer.changedInstance(host);
            MutableState state = this.primaryState;
            // The non-short-circuit | keeps every changed call running on each pass, so the same
            // checks run in the same order whatever the earlier results.
            boolean stateChanged = hostChanged | composer.changed(state);
            // The key is one of the inputs, so if another target lands at this position the
            // handler is rebuilt with the new key.
            boolean keyChanged = stateChanged | composer.changed(key);
            MainViewModel model = this.viewModel;
            boolean inputsChanged = keyChanged | composer.changedInstance(model);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == emptyMarker) {
                TabClickLambda tabClick = new TabClickLambda(host, key, model, state, this.secondaryState);
                composer.updateRememberedValue(tabClick);
                onClick = tabClick;
            }

            Modifier pressed = androidx.compose.foundation.layout.b_2.e(PressModifiers.pressable(layered, 0.95f, isEnabled, label, null, (Supplier) onClick, 8), 36, 0.0f, 2);

            // A selected tab gets a different fill, a 1.5 border instead of 1 and a different
            // border color.
            Modifier framed = androidx.compose.foundation.layout.b_2.k(BorderModifiers.withBorder(androidx.compose.foundation.a_2.a(selected ? ColorPalette.swatch12 : ColorPalette.swatch03, TypefaceFactory.withBrush(pressed, shape)), selected ? 1.5f : 1, selected ? ColorPalette.swatch11 : ColorPalette.swatch10, shape), 14, 0.0f, 2);

            String text = label;
            LayoutPolicy policy = BoxPolicies.boxMeasurePolicy(Alignments.dialogBounds, false);
            int keyHash = composer.compoundKeyHash;
            LocalValuesMap localMap = composer.getMeasureHelper();

            Modifier materialized = ModifierMaterializer.materialize(composer, framed);
            NodeFactory factory = NodeSetters.factory;

            // Emits the box node that hosts the tab label.
            composer.startNode();
            // A node is created only while inserting. On recomposition the existing node is reused
            // and only its setters are applied again.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ChangedFlags.set(NodeSetters.setMeasurePolicy, policy, composer);
            ChangedFlags.set(NodeSetters.setLocalMap, localMap, composer);
            NodeSetter hashSetter = NodeSetters.patchBannerWithState;
            // The compound key hash is written only on first insert or when it differs from the
            // stored value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashCombiner.setIfChanged(keyHash, composer, keyHash, hashSetter);
            }
            // The modifier is set after the policy, local map and hash, and before the label child
            // is emitted.
            ChangedFlags.set(NodeSetters.setModifier, materialized, composer);
            String labelText = text;
            TypographyComponents.styledLabel(labelText, TypographyScale.TextW600S13L115T0P504, selected ? ColorPalette.swatch11 : ColorPalette.swatch05, null, null, null, null, 1, 0, false, composer, 12582960, 888);

            // Closes the node opened by startNode, so every loop iteration must reach this call.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
