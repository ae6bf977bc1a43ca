package app.ui2;

import animation.ContentScope;
import app.core.AppInitException;
import app.subscriptions.ConfigParser;
import app.subscriptions.ToastType;
import app.theme.ColorPalette;
import app.theme.IconSet;
import app.theme.Texts;
import app.theme.TypographyScale;
import app.concurrent.ComposeNodes;
import composition.LocalsMap;
import composition.UiComposer;
import composition.Updaters;
import core.UnitResult;
import draw.Clipping;
import functions.Lambda4;
import graphics.ColorValue;
import hashing.KeyHash;
import layout.LayoutPolicy;
import layouts.Arrangements;
import layouts.BoxLayouts;
import layouts.RowLayouts;
import layouts.RowPolicy;
import layouts.Spacers;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNode;
import node.UiNodes;
import runtime.Checks;
import shapes.Shapes;
import ui.Alignments;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;

/**
 * Content for animated content: a toast card when the ConfigParser is non-null, and an empty group
 * inside the full-size box when it is null.
 */
public final class StatusPanel implements Lambda4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentScope contentScope = (ContentScope) obj;
        ConfigParser configParser = (ConfigParser) obj2;
        UiComposer composer = (UiComposer) obj3;
        ((Integer) obj4).intValue();
        Checks.checkParameter(contentScope, "$this$AnimatedContent");
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        UiModifier fillModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f);
        LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
        int keyHash = composer.compoundKeyHash;
        LocalsMap locals = composer.currentLocals();
        UiModifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
        UiNode.COMPANION.getClass();
        NodeConstructor constructor = UiNodes.CONSTRUCTOR;
        // Every node follows the same sequence: start the node, create it on first composition or
        // reuse it otherwise, then set the measure policy, locals, key hash and modifier.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = UiNodes.SET_MEASURE_POLICY;
        Updaters.set(setMeasurePolicy, boxPolicy, composer);
        NodeSetter setLocals = UiNodes.SET_LOCALS;
        Updaters.set(setLocals, locals, composer);
        NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
        // The key hash is written only while inserting or when the remembered value differs from
        // the current compound key hash.
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            KeyHash.update(keyHash, composer, keyHash, setKeyHash);
        }
        NodeSetter setModifier = UiNodes.SET_MODIFIER;
        Updaters.set(setModifier, materialized, composer);
        // The two branches open groups with different keys, so switching between a null and a
        // non-null parser replaces the subtree instead of reusing its slots. Either group is
        // closed by the endGroup(false) below.
        if (configParser != null) {
            ToastType status = configParser.type;
            composer.startGroup(-991260498);
            UiModifier cardShape = Clipping.clip(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.v(androidx.compose.foundation.layout.b_2.k(modifier, 20, 0.0f, 2), 0.0f, 350, 1), 37, 0.0f, 2), Shapes.rounded(22));
            UiModifier cardBackground = androidx.compose.foundation.a_2.a(ColorPalette.TOAST_BACKGROUND, cardShape);
            UiModifier cardPadding = androidx.compose.foundation.layout.b_2.l(cardBackground, 10, 9, 18, 9);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, verticalAlignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, cardPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, rowPolicy, composer);
            Updaters.set(setLocals, rowLocals, composer);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                KeyHash.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updaters.set(setModifier, rowModifier, composer);
            UiModifier iconBg = Clipping.clip(androidx.compose.foundation.layout.b_2.q(modifier, 24), Shapes.CIRCLE);
            // Only ERROR gets the error colour; CHECK and LINK share the accent colour.
            UiModifier iconBorder = androidx.compose.foundation.a_2.a(status == ToastType.ERROR ? ColorPalette.ERROR : ColorPalette.ACCENT, iconBg);
            LayoutPolicy iconAlign = BoxLayouts.measurePolicy(Alignments.CENTER, false);
            int iconKeyHash = composer.compoundKeyHash;
            LocalsMap iconLocals = composer.currentLocals();
            UiModifier iconCombined = ModifierMaterializer.materialize(composer, iconBorder);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, iconAlign, composer);
            Updaters.set(setLocals, iconLocals, composer);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(iconKeyHash))) {
                KeyHash.update(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            Updaters.set(setModifier, iconCombined, composer);
            // Each icon sits in its own keyed group. The ERROR icon is drawn at size 10, the
            // others at 14.
            switch (status) {
                case CHECK:
                    composer.startGroup(2067132452);
                    ComposeNodes.icon(IconSet.CHECK, 14, ColorValue.WHITE, null, 0.0f, composer, 438, 24);
                    composer.endGroup(false);
                    break;
                case LINK:
                    composer.startGroup(2067135075);
                    ComposeNodes.icon(IconSet.LINK, 14, ColorValue.WHITE, null, 0.0f, composer, 438, 24);
                    composer.endGroup(false);
                    break;
                case ERROR:
                    composer.startGroup(2067137696);
                    ComposeNodes.icon(IconSet.ERROR, 10, ColorValue.WHITE, null, 0.0f, composer, 438, 24);
                    composer.endGroup(false);
                    break;
                default:
                    composer.startGroup(2067130530);
                    composer.endGroup(false);
                    // Any other ToastType closes its empty group and then throws, so a new
                    // ToastType needs its own case here.
                    throw new AppInitException();
            }
            // Closes the icon box node; the endGroup(true) after the label closes the row node.
            composer.endGroup(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.u(modifier, 10));
            Texts.styledLabel(configParser.message, TypographyScale.TOAST, ColorValue.WHITE, null, null, null, null, 0, 0, false, composer, 432, 1016);
            composer.endGroup(true);
        } else {
            composer.startGroup(-1002212612);
        }
        composer.endGroup(false);
        // Closes the outer full-size box node opened at the top.
        composer.endGroup(true);
        return UnitResult.INSTANCE;
    }
}
