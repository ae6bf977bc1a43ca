/*
 * Hands text in a typography role to x0_2 under a composer. styledText and styledLabel first build
 * a dirty mask from the caller's changed bits, the defaults bits and composer checks: bit 0 plus
 * one three-bit slot per parameter. composer.K then chooses between running the body and calling
 * composer.N. The body fills in defaults, gets a base style from resolveStyle (which reads
 * localFontScale) and calls x0_2. Both paths end by storing a replay lambda in the scope from
 * composer.r, and text and annotatedText forward to these two unchanged.
 */
package app.theme;

import a.a_2;

import app.serial.SelectorLambda;

import com.ovvy.app.R;

import kotlin.jvm.internal.Intrinsics;

import h1.x0_2;

import i3.g_2;
import i3.k0_2;

import java.util.Locale;

import m1.o_2;
import m1.l2_2;
import m1.o1_2;

import m3.l_2;
import m3.r_2;
import m3.v_2;

import r6.k_2;

import y1.m_2;

public abstract class TypographyComponents {
    /**
     * Holds eleven font resources, each paired with an r_2 constant and either 12 or 8. The three
     * italic files take 8 and share the r_2 constant of an upright file: N, O and Q.
     */
    public static final l_2 montserratFamily = new l_2(k_2.x0(new v_2[]{a_2.a(R.font.montserrat_extralight, r_2.L, 12), a_2.a(R.font.montserrat_light, r_2.M, 12), a_2.a(R.font.montserrat_regular, r_2.N, 12), a_2.a(R.font.montserrat_italic, r_2.N, 8), a_2.a(R.font.montserrat_medium, r_2.O, 12), a_2.a(R.font.montserrat_medium_italic, r_2.O, 8), a_2.a(R.font.montserrat_semibold, r_2.P, 12), a_2.a(R.font.montserrat_bold, r_2.Q, 12), a_2.a(R.font.montserrat_bold_italic, r_2.Q, 8), a_2.a(R.font.montserrat_extrabold, r_2.R, 12), a_2.a(R.font.montserrat_black, r_2.S, 12)}));
    /**
     * LocalFontScale below is initialized from this field, which works only because static fields
     * initialize in textual order.
     */
    public static final l2_2 localFontScale = new l2_2(new SelectorLambda(14));

    public static final void styledText(g_2 text, ResolvedRouting role, long color, y1.p_2 modifier, t3.k_2 unitOverride, int maxLines, int overflow, o_2 composer, int changed, int defaults) {
        composer.T(748728533);
        // The text slot is checked on every call and ORed over changed. The role and color slots
        // (48 and 384) are never checked here and come only from changed.
        int dirty = (composer.g(text) ? 4 : 2) | changed;
        // A defaults bit fills both bits of its slot. For example, defaults 8 sets 3072 = 2048 |
        // 1024, and the body then swaps in m_2.a.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else {
            dirty |= composer.g(unitOverride) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.e(maxLines) ? 131072 : 65536;
        }
        dirty |= 1572864;
        // The second argument is false only when bit 0 is clear and every slot's lower bit is set
        // (2, 16, 128, 1024, 8192, 65536, 524288). With changed 0, a text check giving 4 leaves
        // bit 1 clear, which makes the argument true.
        if (composer.K(dirty & 1, (dirty & 599187) != 599186)) {
            if ((defaults & 8) != 0) {
                modifier = m_2.a;
            }
            if ((defaults & 16) != 0) {
                unitOverride = null;
            }
            if ((defaults & 32) != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            k0_2 style = resolveStyle(role, color, null, null, composer, 6);
            // The flags keep the text slot in bits 1–3, move modifier from bits 10–12 to 4–6 and
            // maxLines from bits 16–18 to 19–21, and add 24576. overflow is not passed.
            x0_2.a(text, modifier, unitOverride != null ? k0_2.a(style, unitOverride.a, 0L, 16744447) : style, false, maxLines, 0, null, composer, (dirty & 14) | ((dirty >> 6) & 112) | 24576 | ((dirty << 3) & 3670016));
            overflow = 1;
        } else {
            composer.N();
        }
        // Both branches reach this point, so a skipped call also leaves a replay lambda. Its
        // arguments have defaults substituted only when the body ran.
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new StyledTextLambda(text, role, color, modifier, unitOverride, maxLines, overflow, changed, defaults);
        }
    }

    public static final void styledLabel(String text, ResolvedRouting role, long color, y1.p_2 modifier, Integer weight, Boolean italic, t3.k_2 unitOverride, int maxLines, int overflow, boolean softWrap, o_2 composer, int changed, int defaults) {
        int dirty;
        // Only this copy is uppercased; the replay lambda keeps the original text.
        String displayText = text;
        f7.p_2.e(text, "text");
        f7.p_2.e(role, "role");
        composer.T(1154182614);
        // From here on, a slot is checked only when changed leaves both of its bits clear. For
        // example, changed with 16 set skips composer.g(role).
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(role) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.g(weight) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.g(italic) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.g(unitOverride) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.e(maxLines) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((100663296 & changed) == 0) {
            dirty |= composer.e(overflow) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.h(softWrap) ? 536870912 : 268435456;
        }
        // The same rule applies over ten slots. 306783378 is every slot's lower bit from 2 to
        // 268435456, and the test is false only when all of them are set and bit 0 is clear.
        if (composer.K(dirty & 1, (dirty & 306783379) != 306783378)) {
            if ((defaults & 8) != 0) {
                modifier = m_2.a;
            }
            if ((defaults & 16) != 0) {
                weight = null;
            }
            if ((defaults & 32) != 0) {
                italic = null;
            }
            if ((defaults & 64) != 0) {
                unitOverride = null;
            }
            if ((defaults & 128) != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            if ((defaults & 256) != 0) {
                overflow = 1;
            }
            if ((defaults & 512) != 0) {
                softWrap = true;
            }
            if (role.allCaps) {
                displayText = text.toUpperCase(Locale.ROOT);
            }
            k0_2 style = resolveStyle(role, color, weight, italic, composer, 0);
            if (unitOverride != null) {
                style = k0_2.a(style, unitOverride.a, 0L, 16744447);
            }
            // shift12 moves overflow from bits 25–27 to 13–15 and softWrap from bits 28–30 to
            // 16–18, and dirty >> 3 moves maxLines from bits 22–24 to 19–21. The text slot is not
            // forwarded.
            int shift12 = dirty >> 12;
            x0_2.b(displayText, modifier, style, overflow, softWrap, maxLines, 0, composer, ((dirty >> 6) & 112) | (57344 & shift12) | (shift12 & 458752) | (3670016 & (dirty >> 3)), 904);
        } else {
            composer.N();
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new StyledLabelLambda(text, role, color, modifier, weight, italic, unitOverride, maxLines, overflow, softWrap, changed, defaults);
        }
    }

    /** Bit 2 of {@code defaults} drops {@code weight}, bit 4 drops {@code italic}. */
    public static final k0_2 resolveStyle(ResolvedRouting resolvedRouting, long color, Integer weight, Boolean italic, o_2 composer, int defaults) {
        f7.p_2.e(resolvedRouting, "$this$style");
        // A set bit overrides the caller's value. styledText passes 6, which nulls both, and
        // styledLabel passes 0, which keeps both.
        if ((defaults & 2) != 0) {
            weight = null;
        }
        if ((defaults & 4) != 0) {
            italic = null;
        }
        // localFontScale must yield a Number. Any other value throws ClassCastException here.
        float fontScale = ((Number) composer.k(localFontScale)).floatValue();
        return resolvedRouting.toTextStyle(fontScale, color, weight, italic);
    }

    /** localFontScale, as the subscription cards name it. */
    public static final l2_2 LocalFontScale = localFontScale;

    /** A plain text in a role: styledLabel. */
    public static final void text(String text, ResolvedRouting role, long color, y1.p_2 modifier, Integer weight, Boolean italic, t3.k_2 unitOverride, int maxLines, int overflow, boolean softWrap, o_2 composer, int changed, int defaults) {
        styledLabel(text, role, color, modifier, weight, italic, unitOverride, maxLines, overflow, softWrap, composer, changed, defaults);
    }

    /** A styled (annotated) text in a role: styledText. */
    public static final void annotatedText(g_2 text, ResolvedRouting role, long color, y1.p_2 modifier, t3.k_2 unitOverride, int maxLines, int overflow, o_2 composer, int changed, int defaults) {
        styledText(text, role, color, modifier, unitOverride, maxLines, overflow, composer, changed, defaults);
    }
}
