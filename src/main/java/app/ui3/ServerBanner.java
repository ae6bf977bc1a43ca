/*
 * Builds composables for a status screen and settings sections: a centered status message with an
 * optional action button, a muted label, an outlined rounded card around a column, and a heading
 * row with optional trailing content. Each one calls composer.T with its own key, builds a dirty
 * mask from changed, and lets composer.K choose between composing and composer.N. On the composing
 * path it substitutes defaults from the defaults mask and emits nodes through the composer.V,
 * composer.l or composer.f0, and setter sequence. Each one ends by storing a restart object in the
 * scope returned by composer.r().
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.concurrent.ComposeNodes;
import app.serial.SelectorLambda;
import app.theme.ColorPalette;
import app.theme.TypographyComponents;
import app.theme.ResolvedRouting;
import app.theme.TypographyScale;
import app.ui2.NodeKind;
import app.ui2.PaymentComposablesKt;

public abstract class ServerBanner {

    public static final m1.l2_2 Defaults;

    static {
        SelectorLambda defaultValue = new SelectorLambda(11);
        Defaults = new m1.l2_2(defaultValue);
    }

    // Column with an icon in a round disc, a centered title, a subtitle and an optional action button.
    public static final void StatusMessage(l2.f_2 icon, String title, String subtitle, String actionLabel,
            y1.p_2 modifier, float iconSize, NodeKind buttonStyle, l2.f_2 actionIcon, e7.a_2 onAction,
            m1.o_2 composer, int changed, int defaults) {
        f7.p_2.e(icon, "icon");
        composer.T(64175662);
        // Each parameter owns a 3-bit slot starting at bit 1: icon at 1, title at 4, subtitle at
        // 7, actionLabel at 10, modifier at 13, iconSize at 16, buttonStyle at 19, actionIcon at
        // 22 and onAction at 25. Title and subtitle always consult composer.g, but later
        // parameters do so only when their slot in changed is empty.
        int dirty = (composer.g(title) ? 32 : 16) | changed | (composer.g(subtitle) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(actionLabel) ? 2048 : 1024;
        }
        // defaults has one bit per parameter index, from 0x10 for modifier (index 4) to 0x100 for
        // onAction (index 8). A defaulted parameter gets a fixed slot value such as 0x6000, and
        // its real default is substituted only on the composing path.
        int modifierDefault = defaults & 0x10;
        int changedBits;
        y1.p_2 currentModifier;
        if (modifierDefault != 0) {
            changedBits = dirty | 0x6000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            changedBits = dirty | (composer.g(modifier) ? 16384 : 8192);
        }
        int iconSizeDefault = defaults & 0x20;
        if (iconSizeDefault != 0) {
            changedBits |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            changedBits |= composer.d(iconSize) ? 131072 : 65536;
        }
        int styleDefault = defaults & 0x40;
        int styleBits = 1572864;
        if (styleDefault == 0) {
            if ((0x180000 & changed) == 0) {
                // The style is tested through its ordinal, with -1 for null, so null and every
                // NodeKind constant give distinct ints.
                styleBits = composer.e(buttonStyle == null ? -1 : buttonStyle.ordinal()) ? 1048576 : 524288;
                changedBits |= styleBits;
            }
        } else {
            changedBits |= styleBits;
        }
        int actionIconDefault = defaults & 0x80;
        l2.f_2 currentActionIcon;
        if (actionIconDefault != 0) {
            changedBits |= 0xc00000;
            currentActionIcon = actionIcon;
        } else if ((0xc00000 & changed) == 0) {
            currentActionIcon = actionIcon;
            changedBits |= composer.g(actionIcon) ? 8388608 : 4194304;
        } else {
            currentActionIcon = actionIcon;
        }
        int onActionDefault = defaults & 0x100;
        int allBits;
        if (onActionDefault != 0) {
            allBits = changedBits | 0x6000000;
        } else {
            allBits = changedBits | (composer.i(onAction) ? 67108864 : 33554432);
        }
        NodeKind currentStyle;
        e7.a_2 currentOnAction;
        // 0x2492493 keeps bit 0 and the low bit of every slot. 38347922 is 0x2492492, which has
        // all of those slot bits set and bit 0 clear, and it is the only value that makes the
        // second argument false.
        if (composer.K(allBits & 1, (allBits & 0x2492493) != 38347922)) {
            y1.m_2 companion = y1.m_2.a;
            // Defaults are the companion modifier, icon size 26, NodeKind.PRI, no action icon, and
            // a SelectorLambda(10) click handler.
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (iconSizeDefault != 0) {
                iconSize = 26;
            }
            if (styleDefault != 0) {
                currentStyle = NodeKind.PRI;
            } else {
                currentStyle = buttonStyle;
            }
            if (actionIconDefault != 0) {
                currentActionIcon = null;
            }
            if (onActionDefault != 0) {
                // The default click handler is created only when composer.H returns the m1.k_2.a
                // sentinel and is handed to composer.c0; later passes take it from composer.H
                // instead of rebuilding it.
                Object remembered = composer.H();
                if (remembered == m1.k_2.a) {
                    remembered = new SelectorLambda(10);
                    composer.c0(remembered);
                }
                currentOnAction = (e7.a_2) remembered;
            } else {
                currentOnAction = onAction;
            }
            float horizontalPadding = 12;
            // Padding goes on top of the caller's modifier: horizontalPadding 12 in the first and
            // third places with 56 between them. Only this outer column uses the caller's
            // modifier; the disc, spacers and subtitle all start from companion.
            y1.p_2 columnModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.b_2.b(currentModifier, 1.0F), horizontalPadding, 56,
                    horizontalPadding, 0.0F, 8);
            y1.f_2 alignment = y1.c_2.X;
            b1.v_2 columnPolicy = b1.t_2.a(b1.i_2.b, alignment, composer, 48);
            int columnHash = composer.P;
            m1.i1_2 columnLocals = composer.m();
            y1.p_2 columnMaterialized = y1.a_2.c(composer, columnModifier);
            x2.k_2.K.getClass();
            x2.i_2 nodeFactory = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            x2.h_2 setMeasurePolicy = x2.j_2.f;
            m1.b_2.t(setMeasurePolicy, columnPolicy, composer);
            x2.h_2 setLocals = x2.j_2.e;
            m1.b_2.t(setLocals, columnLocals, composer);
            x2.h_2 setHash = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), columnHash)) {
                a0.e_2.r(columnHash, composer, columnHash, setHash);
            }
            x2.h_2 setModifier = x2.j_2.d;
            m1.b_2.t(setModifier, columnMaterialized, composer);
            y1.p_2 discClip = b0.e_2.I(androidx.compose.foundation.layout.b_2.q(companion, 64), g1.e_2.a);
            y1.p_2 discModifier = androidx.compose.foundation.a_2.a(ColorPalette.swatch12, discClip);
            v2.g0_2 boxPolicy = b1.n_2.d(y1.c_2.O, false);
            int boxHash = composer.P;
            m1.i1_2 boxLocals = composer.m();
            y1.p_2 boxMaterialized = y1.a_2.c(composer, discModifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(setMeasurePolicy, boxPolicy, composer);
            m1.b_2.t(setLocals, boxLocals, composer);
            if (composer.O || !f7.p_2.a(composer.H(), boxHash)) {
                a0.e_2.r(boxHash, composer, boxHash, setHash);
            }
            m1.b_2.t(setModifier, boxMaterialized, composer);
            long iconTint = ColorPalette.swatch11;
            int shiftedBits = allBits >> 12;
            // allBits >> 12 moves the iconSize slot from bit 16 to bit 4, and & 0x70 keeps only
            // that slot, which is icon's second-parameter slot. For example, iconSize state 131072
            // becomes 32.
            ComposeNodes.icon(icon, iconSize, iconTint, null, 0.0F, composer, 0x186 | shiftedBits & 0x70, 24);
            composer.p(true);
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.q(companion, 16));
            // allBits >> 3 & 0xe moves title's slot from bits 4-6 into the first slot. The mask
            // 952 exceeds the subtitle call's 944 by 8, the bit for index 3, because the fourth
            // argument here is null while the subtitle passes a modifier.
            TypographyComponents.styledLabel(title, TypographyScale.TextW700S16L120T0P504, ColorPalette.swatch04, null, null, null, new t3.k_2(3), 0, 0,
                    false, composer, allBits >> 3 & 0xe | 0x1b0, 952);
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.q(companion, 8));
            TypographyComponents.styledLabel(subtitle, TypographyScale.TextW500S14L150T0P504, ColorPalette.swatch05,
                    androidx.compose.foundation.layout.b_2.v(companion, 0.0F, 300, 1), null, null, new t3.k_2(3), 0, 0,
                    false, composer, allBits >> 6 & 0xe | 0xdb0, 944);
            // With a null actionLabel, neither the 20 spacer nor the button is emitted; the else
            // branch still calls composer.S with its own key and composer.p(false).
            if (actionLabel != null) {
                composer.S(88325319);
                b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.q(companion, 20));
                // The flags re-slot four caller states for ActionButton. allBits >> 9 & 0xe moves
                // actionLabel into the first slot, allBits >> 15 & 0x70 moves buttonStyle into the
                // second, and shiftedBits & 0x1c00 moves actionIcon into the fourth. allBits &
                // 0xe000000 leaves onAction at bit 25, already the ninth parameter's slot, and
                // 0x180 fills the slot of the modifier made here.
                PaymentComposablesKt.ActionButton(actionLabel, currentStyle,
                        androidx.compose.foundation.layout.b_2.v(companion, 220, 0.0F, 2), currentActionIcon, 0.0F,
                        null, false, false, currentOnAction, composer,
                        shiftedBits & 0x1c00 | (allBits >> 9 & 0xe | 0x180 | allBits >> 15 & 0x70)
                                | allBits & 0xe000000,
                        240);
                composer.p(false);
            } else {
                composer.S(83985226);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.N();
            // On the skipped path no default is substituted, so the restart receives the caller's
            // own style, onAction, modifier and action icon.
            currentOnAction = onAction;
            currentStyle = buttonStyle;
        }
        m1.o1_2 scope = composer.r();
        if (scope != null) {
            // The restart gets the original changed and defaults rather than the computed bits, so
            // a re-run works out every slot and default again.
            scope.d = new StatusMessageRestart(icon, title, subtitle, actionLabel, currentModifier, iconSize,
                    currentStyle, currentActionIcon, currentOnAction, changed, defaults);
        }
    }

    // Single text line in the label style and muted color.
    public static final void SectionLabel(String text, y1.p_2 modifier, long color, m1.o_2 composer, int changed,
            int defaults) {
        composer.T(-281677128);
        int dirty = changed | (composer.g(text) ? 4 : 2);
        int modifierDefault = defaults & 2;
        y1.p_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // The color slot is always marked 0x180, matching the fixed color chosen below whatever
        // the caller passes.
        int allBits = dirty | 0x180;
        // 0x93 keeps bit 0 and the low bits of the text, modifier and color slots; 146 (0x92) is
        // the only value that makes the second argument false.
        if (composer.K(allBits & 1, (allBits & 0x93) != 146)) {
            if (modifierDefault != 0) {
                currentModifier = y1.m_2.a;
            }
            color = ColorPalette.swatch07;
            // allBits << 6 & 0x1c00 lifts the modifier slot from bits 4-6 to bits 10-12, which is
            // styledLabel's fourth-parameter slot. The restart below receives swatch07 as its
            // color.
            TypographyComponents.styledLabel(text, TypographyScale.TextW600S13L100T0P504, color, currentModifier, null, null, null, 0, 0, false, composer,
                    allBits & 0xe | 0x1b0 | allBits << 6 & 0x1c00, 1008);
        } else {
            composer.N();
        }
        m1.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextRestart(text, currentModifier, color, changed, defaults, 0);
        }
    }

    // Full-width rounded container with a surface background and a 1dp outline; lays out its content in a column.
    public static final void SectionCard(y1.p_2 modifier, float cornerRadius, u1.d_2 content, m1.o_2 composer,
            int changed, int defaults) {
        composer.T(529591074);
        int modifierDefault = defaults & 1;
        // Modifier owns the first slot. The corner-radius slot is always 0x30 because the radius
        // is replaced by 20 below, and content (bits 7-9) is consulted only when its slot in
        // changed is empty.
        int dirty = (modifierDefault != 0 ? changed | 6
                : (changed & 6) == 0 ? (composer.g(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(content) ? 256 : 128;
        }
        if (composer.K(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = y1.m_2.a;
            }
            cornerRadius = 20;
            g1.d_2 shape = g1.e_2.a(cornerRadius);
            y1.p_2 clipped = b0.e_2.I(androidx.compose.foundation.layout.b_2.b(modifier, 1.0F), shape);
            // The same rounded shape both clips the full-width box and outlines it with a 1-wide
            // swatch10 border over the swatch03 background, so the clip and border corners match.
            y1.p_2 bordered = p2.c_2.l(androidx.compose.foundation.a_2.a(ColorPalette.swatch03, clipped), 1,
                    ColorPalette.swatch10, shape);
            b1.c_2 arrangement = b1.i_2.b;
            int columnBits = dirty << 3 & 0x1c00 | 0x30;
            b1.v_2 columnPolicy = b1.t_2.a(arrangement, y1.c_2.W, composer, 6);
            int columnHash = composer.P;
            m1.i1_2 columnLocals = composer.m();
            y1.p_2 columnMaterialized = y1.a_2.c(composer, bordered);
            x2.k_2.K.getClass();
            x2.i_2 nodeFactory = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(x2.j_2.f, columnPolicy, composer);
            m1.b_2.t(x2.j_2.e, columnLocals, composer);
            x2.h_2 setHash = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), columnHash)) {
                a0.e_2.r(columnHash, composer, columnHash, setHash);
            }
            m1.b_2.t(x2.j_2.d, columnMaterialized, composer);
            // Content's slot is carried into its own call in two shifts: 256 << 3 gives 0x800,
            // then >> 6 & 0x70 gives 0x20. With 6 filling the receiver slot, contentBits becomes
            // 38.
            Integer contentBits = columnBits >> 6 & 0x70 | 6;
            content.d(b1.w.a, composer, contentBits);
            composer.p(true);
        } else {
            composer.N();
        }
        // On the composing path, modifier already holds companion when defaulted and cornerRadius
        // holds 20, and these are the values the restart receives.
        y1.p_2 currentModifier = modifier;
        m1.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionCardRestart(currentModifier, cornerRadius, content, changed, defaults);
        }
    }

    // Row with a heading text filling the width and optional trailing content.
    public static final void SectionHeader(String text, y1.p_2 modifier, e7.e_2 trailing, m1.o_2 composer,
            int changed, int defaults) {
        composer.T(-1439471811);
        int dirty = (composer.g(text) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int changedBits;
        y1.p_2 currentModifier;
        if (modifierDefault != 0) {
            changedBits = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            changedBits = dirty | (composer.g(modifier) ? 32 : 16);
        }
        // Trailing content uses bits 7-9. When defaults bit 4 is set, it becomes null below, and
        // neither the spacer nor the trailing call runs.
        int trailingDefault = defaults & 4;
        e7.e_2 currentTrailing;
        if (trailingDefault != 0) {
            changedBits |= 0x180;
            currentTrailing = trailing;
        } else if ((changed & 0x180) == 0) {
            currentTrailing = trailing;
            changedBits |= composer.i(trailing) ? 256 : 128;
        } else {
            currentTrailing = trailing;
        }
        if (composer.K(changedBits & 1, (changedBits & 0x93) != 146)) {
            y1.m_2 companion = y1.m_2.a;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            currentTrailing = trailingDefault != 0 ? null : currentTrailing;
            // The row starts from the caller's modifier, fills the width, puts 4 in the second
            // padding place and passes 44 through b_2.e.
            y1.p_2 rowModifier = androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.b_2.m(
                            androidx.compose.foundation.layout.b_2.b(currentModifier, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13),
                    44, 0.0F, 2);
            y1.g_2 alignment = y1.c_2.U;
            b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.a, alignment, composer, 48);
            int rowHash = composer.P;
            m1.i1_2 rowLocals = composer.m();
            y1.p_2 rowMaterialized = y1.a_2.c(composer, rowModifier);
            x2.k_2.K.getClass();
            x2.i_2 nodeFactory = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(x2.j_2.f, rowPolicy, composer);
            m1.b_2.t(x2.j_2.e, rowLocals, composer);
            x2.h_2 setHash = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), rowHash)) {
                a0.e_2.r(rowHash, composer, rowHash, setHash);
            }
            m1.b_2.t(x2.j_2.d, rowMaterialized, composer);
            ResolvedRouting style = TypographyScale.TextW800S21L122Tm2P496;
            long color = ColorPalette.swatch04;
            // Inlined weight check.
            if (!(1.0F > 0.0)) {
                c1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the heading whatever width the trailing content
            // leaves, which keeps the trailing part at the row's end.
            TypographyComponents.styledLabel(text, style, color, new LayoutWeightElement(1.0F, true), null, null, null, 0, 0, false,
                    composer, changedBits & 0xe | 0x1b0, 1008);
            if (currentTrailing != null) {
                composer.S(46003743);
                b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(companion, 12));
                // changedBits >> 6 & 0xe moves trailing's slot from bits 7-9 into the first slot
                // of its own call, which runs after a 12 spacer.
                currentTrailing.g(composer, changedBits >> 6 & 0xe);
                composer.p(false);
            } else {
                composer.S(42680233);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.N();
        }
        m1.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionHeaderRestart(text, currentModifier, currentTrailing, changed, defaults);
        }
    }

    /**
     * Each call wraps the modifier through y1.a_2.a with a new RecentlyUpdatedModifier that holds
     * value unchanged.
     */
    public static final y1.p_2 composedWith(y1.p_2 modifier, int value) {
        f7.p_2.e(modifier, "<this>");
        return y1.a_2.a(modifier, new RecentlyUpdatedModifier(value));
    }
}
