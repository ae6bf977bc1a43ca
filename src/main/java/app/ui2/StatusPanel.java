/*
 * Renders one AnimatedContent slot for the current ToastMessage, leaving an empty box when the
 * message is null. Layout calls are written out by hand. Each node is started, created on
 * insertion or reused otherwise, then given its measure policy, composition locals, compound key
 * hash and modifier in that order. Every startNode and startGroup must meet its matching endGroup,
 * including in the null branch. For a non-null message, the outer box holds a padded, backgrounded
 * row with an icon badge coloured by toast type, an element sized by a 10-unit modifier, and the
 * message text.
 */
package app.ui2;

import u0.t_2;
import kotlin.NoWhenBranchMatchedException;
import app.subscriptions.ToastMessage;
import app.subscriptions.ToastType;
import app.theme.ColorPalette;
import app.theme.IconSet;
import app.theme.TypographyComponents;
import app.theme.TypographyScale;
import app.concurrent.ComposeNodes;
import m1.i1_2;
import m1.o_2;
import m1.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import x2.i_2;
import x2.h_2;
import x2.k_2;
import x2.j_2;
import f7.p_2;
import g1.e_2;

public final class StatusPanel implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        t_2 contentScope = (t_2) obj;
        ToastMessage configParser = (ToastMessage) obj2;
        o_2 composer = (o_2) obj3;
        ((Integer) obj4).intValue();
        p_2.checkParameter(contentScope, "$this$AnimatedContent");
        y1.m_2 modifier = y1.m_2.a;
        y1.p_2 fillModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f);
        v2.g0_2 boxPolicy = b1.n_2.d(y1.c_2.H, false);
        // The key hash and locals are read before startNode, so they describe the caller's
        // position rather than the new node.
        int keyHash = composer.compoundKeyHash;
        i1_2 locals = composer.currentLocals();
        y1.p_2 materialized = y1.a_2.c(composer, fillModifier);
        k_2.COMPANION.getClass();
        i_2 constructor = j_2.CONSTRUCTOR;
        composer.startNode();
        // On first composition a fresh layout node is created from constructor; on recomposition
        // the existing node is reused, and the setters below update it.
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        h_2 setMeasurePolicy = j_2.SET_MEASURE_POLICY;
        b_2.set(setMeasurePolicy, boxPolicy, composer);
        h_2 setLocals = j_2.SET_LOCALS;
        b_2.set(setLocals, locals, composer);
        h_2 setKeyHash = j_2.SET_KEY_HASH;
        // The key hash is written only on insertion or when the remembered value differs, avoiding
        // a redundant update on each recomposition.
        if (composer.inserting || !p_2.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            b_2.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        h_2 setModifier = j_2.SET_MODIFIER;
        b_2.set(setModifier, materialized, composer);
        if (configParser != null) {
            ToastType status = configParser.type;
            composer.startGroup(-991260498);
            // The modifier chain is built from the base modifier; background and padding are
            // applied on top of it in the next two lines, so their order decides what the colour
            // covers.
            y1.p_2 cardShape = b0.e_2.I(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.v(androidx.compose.foundation.layout.b_2.k(modifier, 20, 0.0f, 2), 0.0f, 350, 1), 37, 0.0f, 2), e_2.a(22));
            y1.p_2 cardBackground = androidx.compose.foundation.a_2.a(ColorPalette.swatch30, cardShape);
            y1.p_2 cardPadding = androidx.compose.foundation.layout.b_2.l(cardBackground, 10, 9, 18, 9);
            y1.g_2 verticalAlignment = y1.c_2.U;
            b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            i1_2 rowLocals = composer.currentLocals();
            y1.p_2 rowModifier = y1.a_2.c(composer, cardPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            b_2.set(setMeasurePolicy, rowPolicy, composer);
            b_2.set(setLocals, rowLocals, composer);
            if (composer.inserting || !p_2.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                b_2.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            b_2.set(setModifier, rowModifier, composer);
            y1.p_2 iconBg = b0.e_2.I(androidx.compose.foundation.layout.b_2.q(modifier, 24), e_2.a);
            // The badge is swatch19 for ERROR and swatch11 for CHECK and LINK.
            y1.p_2 iconBorder = androidx.compose.foundation.a_2.a(status == ToastType.ERROR ? ColorPalette.swatch19 : ColorPalette.swatch11, iconBg);
            v2.g0_2 iconAlign = b1.n_2.d(y1.c_2.O, false);
            int iconKeyHash = composer.compoundKeyHash;
            i1_2 iconLocals = composer.currentLocals();
            y1.p_2 iconCombined = y1.a_2.c(composer, iconBorder);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            b_2.set(setMeasurePolicy, iconAlign, composer);
            b_2.set(setLocals, iconLocals, composer);
            if (composer.inserting || !p_2.areEqual(composer.rememberedValue(), Integer.valueOf(iconKeyHash))) {
                b_2.setCompositeKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            b_2.set(setModifier, iconCombined, composer);
            // Each toast type gets its own group key; ERROR draws a 10-unit xMark and the other
            // two draw 14-unit icons. A null type throws NullPointerException at this switch.
            switch (status) {
                case CHECK:
                    composer.startGroup(2067132452);
                    ComposeNodes.icon(IconSet.check, 14, f2.r_2.c, null, 0.0f, composer, 438, 24);
                    composer.endGroup(false);
                    break;
                case LINK:
                    composer.startGroup(2067135075);
                    ComposeNodes.icon(IconSet.link, 14, f2.r_2.c, null, 0.0f, composer, 438, 24);
                    composer.endGroup(false);
                    break;
                case ERROR:
                    composer.startGroup(2067137696);
                    ComposeNodes.icon(IconSet.xMark, 10, f2.r_2.c, null, 0.0f, composer, 438, 24);
                    composer.endGroup(false);
                    break;
                // The group is opened and closed before the throw so the composer's group stack is
                // not left unbalanced.
                default:
                    composer.startGroup(2067130530);
                    composer.endGroup(false);
                    throw new NoWhenBranchMatchedException();
            }
            // Closes the icon badge node; the endGroup(true) further down closes the row node.
            composer.endGroup(true);
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifier, 10));
            // The label uses the same f2.r_2.c colour as the icons, with a fixed typography style.
            TypographyComponents.styledLabel(configParser.text, TypographyScale.TextW600S135L120T0P504, f2.r_2.c, null, null, null, null, 0, 0, false, composer, 432, 1016);
            composer.endGroup(true);
        } else {
            // Opens an empty group so the endGroup(false) below has a partner when there is no
            // message.
            composer.startGroup(-1002212612);
        }
        // Closes the branch group opened in either case; the following endGroup(true) closes the
        // outer box node.
        composer.endGroup(false);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
