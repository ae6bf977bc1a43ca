/*
 * Builds the onboarding screens as composable functions: a splash row of four letters, and an
 * onboarding page with an art panel, two text blocks and skip and start actions. onboardingPage
 * places the art panel, and onboardingArtScreen builds a card with a field and three buttons plus
 * a list card whose rows come from artItem, each ending in latencyBadge. Every function follows
 * the same order: it packs its arguments into a dirty bit mask, then either emits its layout or
 * calls composer.N, and on both paths it stores a restart object carrying its original arguments.
 * Mutable state lives in objects built once when composer.H() returns the m1.k_2.a sentinel and
 * then handed to c0; effect objects such as GraphicsLayerEffect, RevealEffect and SplashEffect
 * receive that state. The static servers list and fontCache are shared by every call.
 */
package app.ui3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ovvy.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;

import app.ui.main.ClickActions;
import app.actions.ControllerRestart;
import app.serial.FunctionDispatcher;
import app.serial.SelectorLambda;
import app.localization.Localizer;
import app.localization.ResourceHolder;
import app.lambdas.ArityLambda;
import app.subscriptions.MainViewModel;
import app.subscription.JsonBuilders;
import app.theme.ColorPalette;
import app.theme.IconSet;
import app.theme.GradientColors;
import app.theme.ThemeHolder;
import app.theme.ResolvedRouting;
import app.theme.TypographyComponents;
import app.theme.TypographyScale;
import app.ui2.AnimatedAlpha;
import app.ui2.CameraPermissionHandler;
import app.ui2.ClickActionsKt;
import app.ui2.PaymentComposablesKt;
import app.ui2.IconKind;
import app.ui2.OffsetLayerBlock;
import app.ui2.ScrollFadeLayer;

/**
 * Holds only static members and is abstract, so it is not instantiated directly; the static
 * initializer fills servers and fontCache before any function below can read them.
 */
public abstract class OnboardingKt {
    /**
     * Four values 0.65, 0, 0.35 and 1, where the second pair mirrors the first around 0.5 (1 −
     * 0.65 = 0.35, 1 − 0 = 1).
     */
    public static final v0.r_2 easeInOut = new v0.r_2(0.65F, 0.0F, 0.35F, 1.0F);
    /**
     * Final but assigned in the static block, with the values 0.33, 1, 0.68 and 1, which do not
     * mirror each other the way easeInOut's values do.
     */
    public static final v0.r_2 easeOut;
    /**
     * Twelve Location entries in a fixed order; onboardingArtScreen takes the leading entries when
     * the list starts filled, so reordering them changes which rows appear first.
     */
    public static final List servers;
    /**
     * Keyed by the integer weight that splashLogo computes for each letter, and never cleared, so
     * each distinct weight builds its font family once; a plain HashMap, and every access shown is
     * from splashLogo.
     */
    public static final HashMap fontCache;

    static {
        easeOut = new v0.r_2(0.33F, 1.0F, 0.68F, 1.0F);
        // Each Location takes a ping, a country code and a protocol label; latencyBadge maps the
        // ping to bars, so the 41 entry shows three bars, 88 shows two and 132 shows one.
        servers = l5.t_2.O(new Location[]{new Location(41, "nl", "VLESS | TCP | REALITY"), new Location(47, "de", "VLESS | XHTTP | REALITY"), new Location(52, "fi", "VLESS | GRPC | TLS"), new Location(58, "se", "VLESS | WS | TLS"), new Location(55, "pl", "TROJAN | WS | TLS"), new Location(63, "gb", "VMESS | WS | TLS"), new Location(61, "fr", "VLESS | TCP | REALITY"), new Location(74, "kz", "VLESS | TCP | REALITY"), new Location(88, "tr", "HY2 | TLS"), new Location(132, "us", "SS | TCP"), new Location(44, "ee", "VLESS | TCP | REALITY"), new Location(96, "jp", "VLESS | XHTTP | TLS")});
        fontCache = new HashMap<>();
    }


    /**
     * Draws one row: a canvas driven by LatencyAnim, a gap and a ping label, for one
     * LocationState. Until server.loaded is true it passes zero bars and the three pulse values
     * and shows an ellipsis; afterwards bar count and colours follow location.ping and the label
     * counts up with server.progress. server fills the lowest bit pair of dirty with 4 or 2,
     * strings the next with 32 or 16.
     */
    public static final void latencyBadge(LocationState server, final Localizer strings, m1.o_2 composer, int changed) {
        composer.T(400583443);
        // The server bits always come from composer.i(server), with no look at changed; strings is
        // only checked when changed has no bits in 0x30, otherwise the caller's bits for it are
        // kept.
        int dirty = changed | (composer.i(server) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(strings) ? 32 : 16;
        }
        // 0x13 selects bits 0, 1 and 4; the second argument is false only when bit 0 is clear and
        // bits 1 and 4 are both set (18), and in that case the else branch runs composer.N instead
        // of emitting anything.
        if (composer.K(dirty & 1, (dirty & 0x13) != 18)) {
            Location location = server.location;
            m1.e1_2 loaded = server.visibleState;
            final int ping = location.ms;
            // The one object from v0.d_2.m labelled "wait" is passed to all three pulses, so they
            // share it instead of each getting their own.
            v0.e0_2 infiniteTransition = v0.d_2.m("wait", composer);
            // Balanced by the composer.p(false) after the loop; the loop always runs exactly three
            // times, so the calls between them keep the same count and order on every pass.
            composer.S(-1586363173);
            // Three pulsing dots, each started 150 ms after the previous one.
            ArrayList pulses = new ArrayList<>(3);
            int index = 0;
            m1.r0_2 empty;
            while (true) {
                empty = m1.k_2.a;
                if (index >= 3) {
                    break;
                }
                // Only when H() returns the m1.k_2.a sentinel is a new IntLambda(17) built and
                // handed to c0; otherwise the returned object is reused as configure, once per
                // iteration in index order.
                Object remembered = composer.H();
                if (remembered == empty) {
                    remembered = new ArityLambda(17);
                    composer.c0(remembered);
                }
                e7.c_2 configure = (e7.c_2) remembered;
                // A new v0.h0_2 is made on every pass and filled by the reused configure, so the
                // keyframe object itself is rebuilt each time.
                v0.h0_2 state = new v0.h0_2();
                configure.h(state);
                // The offset index * -150 gives 0, −150 and −300 for index 0, 1 and 2, and
                // a0.e_2.i combines "pulse" with index so each pulse gets a different label.
                pulses.add(v0.d_2.e(infiniteTransition, 0.0F, v0.d_2.l(new v0.i0_2(state), null, index * -150, 2), a0.e_2.i("pulse", index), composer, 4536));
                index++;
            }
            composer.p(false);
            // Bar count and colors depend on whether the ping is known and how high it is.
            q6.o_2 triple;
            // Both comparisons are strict, so a ping of exactly 60 gets two bars and exactly 100
            // gets one; while not loaded the bar count is 0 whatever the ping.
            if (!(Boolean) loaded.getValue()) {
                triple = new q6.o_2(0, new f2.r_2(ColorPalette.swatch08), new f2.r_2(ColorPalette.swatch07));
            } else if (ping < 60) {
                triple = new q6.o_2(3, new f2.r_2(ColorPalette.swatch11), new f2.r_2(ColorPalette.swatch05));
            } else if (ping < 100) {
                triple = new q6.o_2(2, new f2.r_2(ColorPalette.swatch11), new f2.r_2(ColorPalette.swatch05));
            } else {
                triple = new q6.o_2(1, new f2.r_2(ColorPalette.swatch16), new f2.r_2(ColorPalette.swatch16));
            }
            // intValue, barColor and pingColor are taken from the chosen triple; barColor and
            // intValue go to LatencyAnim, pingColor to the label.
            int intValue = ((Number) triple.H).intValue();
            long barColor = ((f2.r_2) triple.L).a;
            long pingColor = ((f2.r_2) triple.M).a;
            final boolean booleanValue = (Boolean) loaded.getValue();
            // z and the pulse values are both handed to LatencyAnim, so the canvas callback gets
            // what it needs for the loading state and the loaded state alike.
            final boolean z = !booleanValue;
            // A snapshot of the three pulse values taken on this pass; as the pulses move the
            // contents differ between passes, and the list is one of the inputs checked before
            // LatencyAnim is reused.
            ArrayList arrayList2 = new ArrayList<>(r6.m_2.g0(pulses, 10));
            int size = pulses.size();
            for (int i = 0; i < size; i++) {
                arrayList2.add(Float.valueOf(((Number) ((m1.k2_2) pulses.get(i)).getValue()).floatValue()));
            }
            y1.g_2 verticalCenter = y1.c_2.U;
            // Row with start arrangement and the verticalCenter alignment so the canvas, the gap
            // and the label share a centre line.
            b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.a, verticalCenter, composer, 48);
            int rowHash = composer.P;
            m1.i1_2 currentCompositionLocalMap = composer.m();
            y1.m_2 modifierCompanion = y1.m_2.a;
            y1.p_2 center = y1.a_2.c(composer, modifierCompanion);
            x2.k_2.K.getClass();
            x2.i_2 nodeFactory = x2.j_2.b;
            // Same emission sequence used for every layout node in this class: V, then
            // l(nodeFactory) when O is true or f0 otherwise, then policy, local map and modifier
            // through the x2.j_2 setters, with the hash setter applied when O is true or the
            // stored value differs from rowHash. Each such block is balanced later by a
            // composer.p(true).
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(x2.j_2.f, rowPolicy, composer);
            m1.b_2.t(x2.j_2.e, currentCompositionLocalMap, composer);
            x2.h_2 hashSetter = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), rowHash)) {
                a0.e_2.r(rowHash, composer, rowHash, hashSetter);
            }
            m1.b_2.t(x2.j_2.d, center, composer);
            y1.p_2 barsModifier = androidx.compose.foundation.layout.b_2.r(modifierCompanion, 13, 11);
            // Joined with | rather than ||, so all four checks always run, keeping the same calls
            // in the same order on every pass even after an earlier one reports a change.
            boolean changed2 = composer.h(z) | composer.i(arrayList2) | composer.e(intValue) | composer.f(barColor);
            Object latencyAnim = composer.H();
            // A new LatencyAnim is built when any of the four checks reports a change or on the
            // first pass; otherwise the stored instance is reused.
            if (changed2 || latencyAnim == empty) {
                latencyAnim = new LatencyAnim(z, arrayList2, intValue, barColor);
                composer.c0(latencyAnim);
            }
            JsonBuilders.canvas(6, (e7.c_2) latencyAnim, composer, barsModifier);
            // Fixed gap of 6 between the canvas and the label, present in both the loading and
            // loaded states so the label does not move when loading ends.
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifierCompanion, 6));
            String formatted;
            if (!booleanValue) {
                // While not loaded the label is the single ellipsis character, taken from no
                // Localizer call.
                formatted = "\u2026";
            } else {
                // Cubic ease-out count-up towards the measured ping.
                float one = 1;
                // Example: with progress 0.5 the eased value is 1 − 0.5³ = 0.875, so a ping of 88
                // becomes 77.0 before h7.a_2.P; with progress 1 the full 88 goes in. Early
                // progress moves the number fast and the last part slowly.
                float animProgress = one - (float) Math.pow(one - ((Number) server.offAlpha.d()).floatValue(), 3);
                formatted = strings.formatUnits(h7.a_2.P(animProgress * ping));
            }
            // pingColor is swatch07 while loading, swatch05 for loaded pings below 100 and
            // swatch16 from 100 upward.
            TypographyComponents.styledLabel(
                    formatted,
                    TypographyScale.TextW800S21L100Tm1P432,
                    pingColor,
                    androidx.compose.foundation.layout.b_2.v(modifierCompanion, 40, 0.0F, 2),
                    null,
                    null,
                    new t3.k_2(6),
                    1,
                    0,
                    false,
                    composer,
                    817892400,
                    304
            );
            // Balances the row node opened above.
            composer.p(true);
        } else {
            // Taken when composer.K returns false: none of the values above are computed and
            // nothing is emitted.
            composer.N();
        }
        // Runs on both branches; when r() returns non-null, its d field gets a ServerItem built
        // from the caller's original changed value, 1, server and strings.
        m1.o1_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new SectionContent(changed, 1, server, strings);
        }
    }


    /**
     * Builds the art panel: a card with a field label, a field whose text comes from url and
     * intState with a caret bar, three buttons, and below it a list card of artItem rows. With
     * animateListFill true the state starts in its end form: intState at the full url length,
     * animate2 and animate4 true, three servers already in the list, and the list animations given
     * 0 duration. GraphicsLayerEffect receives every piece of state and is passed to m1.b_2.f with
     * animateListFill as key; the layout only reads that state.
     */
    public static final void onboardingArtScreen(final boolean animateListFill, m1.o_2 composer, int changed) {
        composer.T(-1748272177);
        // animateListFill is the only parameter, so only bits 0–3 of dirty matter: 4 or 2 from
        // composer.h(animateListFill).
        int dirty = changed | (composer.h(animateListFill) ? 4 : 2);
        if (composer.K(dirty & 1, (dirty & 3) != 2)) {
            Localizer localizer = (Localizer) composer.k(ResourceHolder.localLocalizer);
            // Looked up on every pass; its length seeds intState when animateListFill is true, and
            // composer.g(url) is part of the check before GraphicsLayerEffect is reused.
            String url = localizer.format2("onb.2.art.url");
            u3.c_2 density = (u3.c_2) composer.k(y2.g1_2.h);
            // px is density.x(48); it goes to GraphicsLayerEffect, and composer.d(px) is in its
            // reuse check, so a different density gives a new effect object.
            float px = density.x(48);
            Object rememberedValue = composer.H();
            m1.r0_2 composerEmptyValue = m1.k_2.a;
            if (rememberedValue == composerEmptyValue) {
                // Seeded with the full url length when animateListFill is true, else 0; built only
                // on the first pass, so later changes of url or animateListFill do not reset it
                // here.
                m1.b1_2 typedState = new m1.b1_2(animateListFill ? url.length() : 0);
                composer.c0(typedState);
                rememberedValue = typedState;
            }
            final m1.b1_2 intState = (m1.b1_2) rememberedValue;
            Object rememberedValue2 = composer.H();
            if (rememberedValue2 == composerEmptyValue) {
                // animate2 starts equal to animateListFill; while it is true the caret colour is
                // always the f2.r_2.f branch, whatever the blink value.
                rememberedValue2 = m1.b_2.p(animateListFill);
                composer.c0(rememberedValue2);
            }
            final m1.w0_2 animate2 = (m1.w0_2) rememberedValue2;
            Object rememberedValue3 = composer.H();
            if (rememberedValue3 == composerEmptyValue) {
                // animate3 always starts false whatever animateListFill is; when true it moves the
                // add button's scale target to 0.93 and its glow to 0.14.
                rememberedValue3 = m1.b_2.p(Boolean.FALSE);
                composer.c0(rememberedValue3);
            }
            final m1.w0_2 animate3 = (m1.w0_2) rememberedValue3;
            Object rememberedValue4 = composer.H();
            if (rememberedValue4 == composerEmptyValue) {
                // animate4 starts equal to animateListFill and sets the targets of both list
                // animations: listAlpha 1 and listShift 0 when true, listAlpha 0 and listShift 1
                // when false.
                rememberedValue4 = m1.b_2.p(animateListFill);
                composer.c0(rememberedValue4);
            }
            final m1.w0_2 animate4 = (m1.w0_2) rememberedValue4;
            Object rememberedValue5 = composer.H();
            if (rememberedValue5 == composerEmptyValue) {
                // Built once; the same list2 object is passed to GraphicsLayerEffect and iterated
                // below, so rows reflect whatever entries it holds on each pass.
                final w1.q_2 list = new w1.q_2();
                rememberedValue5 = list;
                // Start with the first three servers already listed.
                if (animateListFill) {
                    Iterator iterator = r6.l_2.C0(servers, 3).iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int i2 = i + 1;
                        // i starts at 0 and only increments, so this branch could only be reached
                        // after an int overflow, which a three-entry iteration cannot cause.
                        if (i < 0) {
                            l5.t_2.d0();
                            throw null;
                        }
                        // Pre-filled entries are created with true as their second argument.
                        list.add(new LocationState((Location) item, true));
                        i = i2;
                    }
                }
                composer.c0(rememberedValue5);
            }
            final w1.q_2 list2 = (w1.q_2) rememberedValue5;
            Object rememberedValue6 = composer.H();
            if (rememberedValue6 == composerEmptyValue) {
                // Starts at 0.0 and is shared by GraphicsLayerEffect and the ScrollFadeLayer on
                // the list column.
                rememberedValue6 = v0.d_2.a(0.0F);
                composer.c0(rememberedValue6);
            }
            final v0.c_2 colorScheme = (v0.c_2) rememberedValue6;
            Boolean effectKey = animateListFill;
            // (dirty & 0xe) == 4 holds when animateListFill contributed 4 and bits 1 and 3 are
            // clear; the checks are joined with | so every one of them runs on every pass.
            boolean changedAny = (dirty & 0xe) == 4 | composer.g(url) | composer.i(colorScheme) | composer.d(px);
            Object eventDispatcher = composer.H();
            if (changedAny || eventDispatcher == composerEmptyValue) {
                // Receives url, px, list2, colorScheme, intState and animate2–animate4, with null
                // as the last argument.
                eventDispatcher = new ArtSequence(animateListFill, url, list2, colorScheme, px, intState, animate2, animate3, animate4, null);
                composer.c0(eventDispatcher);
            }
            m1.b_2.f((e7.e_2) eventDispatcher, effectKey, composer);
            // Labelled "caret" and "blink", with 1000 as duration and v0.n0_2.Restart; read only
            // through caretAlpha.M when choosing the caret colour.
            v0.c0_2 caretAlpha = v0.d_2.e(v0.d_2.m("caret", composer), 1.0F, v0.d_2.l(v0.d_2.o(1000, 2, v0.w.b), v0.n0_2.Restart, 0L, 4), "blink", composer, 29112);
            // Scale target 0.93 while animate3 is true and 1.0 otherwise, animated over 160 with
            // MotionEasings.press and applied to the add button through AnimatedAlpha.
            m1.k2_2 addScale = v0.e_2.b(((Boolean) animate3.getValue()).booleanValue() ? 0.93F : 1.0F, v0.d_2.o(160, 2, GradientColors.colorTone2), "add", composer, 3120);
            float listTarget = ((Boolean) animate4.getValue()).booleanValue() ? 1.0F : 0.0F;
            // With animateListFill true both list animations get duration 0, so the list shows at
            // its target at once; otherwise alpha takes 350 and shift takes 450, both with
            // MotionEasings.standard.
            int alphaDuration = animateListFill ? 0 : 350;
            v0.r_2 standardEasing = GradientColors.colorTone1;
            m1.k2_2 listAlpha = v0.e_2.b(listTarget, v0.d_2.o(alphaDuration, 2, standardEasing), "listAlpha", composer, 3072);
            m1.k2_2 listShift = v0.e_2.b(((Boolean) animate4.getValue()).booleanValue() ? 0.0F : 1.0F, v0.d_2.o(animateListFill ? 0 : 450, 2, standardEasing), "listShift", composer, 3072);

            final y1.h_2 center = y1.c_2.H;
            // Outer box with centre alignment over the full size; it holds the input card and the
            // list card as siblings.
            v2.g0_2 maybeCachedBoxMeasurePolicy = b1.n_2.d(center, false);
            int boxHash = composer.P;
            m1.i1_2 currentCompositionLocalMap = composer.m();
            y1.p_2 center60 = y1.a_2.c(composer, androidx.compose.foundation.layout.b_2.b);
            x2.k_2.K.getClass();
            x2.i_2 nodeFactory = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            x2.h_2 nodeSetter = x2.j_2.f;
            m1.b_2.t(nodeSetter, maybeCachedBoxMeasurePolicy, composer);
            x2.h_2 localsSetter = x2.j_2.e;
            m1.b_2.t(localsSetter, currentCompositionLocalMap, composer);
            x2.h_2 nodeSetter2 = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), boxHash)) {
                a0.e_2.r(boxHash, composer, boxHash, nodeSetter2);
            }
            x2.h_2 nodeSetter3 = x2.j_2.d;
            m1.b_2.t(nodeSetter3, center60, composer);
            float outerPadding = 20;
            y1.m_2 modifierCompanion = y1.m_2.a;
            float innerPadding = 16;
            // outerPadding 20 and innerPadding 16 are reused as padding, glow and corner values,
            // so changing either constant moves several parts of the card at once.
            y1.p_2 colorView = b0.e_2.I(androidx.compose.foundation.layout.b_2.b(ClickActionsKt.glowShadow(androidx.compose.foundation.layout.b_2.m(modifierCompanion, outerPadding, innerPadding, outerPadding, 0.0F, 8), ColorPalette.swatch32, 34, innerPadding, outerPadding, 0.0F, 48), 1.0F), g1.e_2.a(outerPadding));
            long surfaceColor = ColorPalette.swatch03;
            y1.p_2 background = androidx.compose.foundation.a_2.a(surfaceColor, colorView);
            float borderWidth = 1;
            long borderColor = ColorPalette.swatch09;
            y1.p_2 bordered = p2.c_2.l(background, borderWidth, borderColor, g1.e_2.a(outerPadding));
            float bottomPadding = 14;
            // bottomPadding 14 is reused as the gap above the button row and as the caret's start
            // offset value.
            y1.p_2 padding = androidx.compose.foundation.layout.b_2.l(bordered, innerPadding, innerPadding, innerPadding, bottomPadding);

            b1.c_2 b3 = b1.i_2.b;
            y1.f_2 alpha = y1.c_2.W;
            // The column policy built from b3 and alpha is reused later for the list column.
            b1.v_2 maybeCachedColumnMeasurePolicy = b1.t_2.a(b3, alpha, composer, 0);
            int columnHash = composer.P;
            m1.i1_2 currentCompositionLocalMap2 = composer.m();
            y1.p_2 center7 = y1.a_2.c(composer, padding);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(nodeSetter, maybeCachedColumnMeasurePolicy, composer);
            m1.b_2.t(localsSetter, currentCompositionLocalMap2, composer);
            if (composer.O || !f7.p_2.a(composer.H(), columnHash)) {
                a0.e_2.r(columnHash, composer, columnHash, nodeSetter2);
            }
            m1.b_2.t(nodeSetter3, center7, composer);

            TypographyComponents.styledLabel(localizer.format2("onb.2.art.fieldLabel"), TypographyScale.TextW600S95L135T8P464, ColorPalette.swatch06, null, null, null, null, 0, 0, false, composer, 432, 1016);
            // Gap of 9 between the field label and the field row.
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, 9));
            float fieldRadius = 18;
            // fieldRadius 18 is reused as the list card's corner size and as one of its glow
            // values.
            y1.p_2 padding3 = androidx.compose.foundation.layout.b_2.e(modifierCompanion, fieldRadius, 0.0F, 2);
            y1.g_2 verticalCenter = y1.c_2.U;

            b1.j1_2 alpha2 = b1.h1_2.a(b1.i_2.a, verticalCenter, composer, 48);
            int fieldHash = composer.P;
            m1.i1_2 currentCompositionLocalMap3 = composer.m();
            y1.p_2 center20 = y1.a_2.c(composer, padding3);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(nodeSetter, alpha2, composer);
            m1.b_2.t(localsSetter, currentCompositionLocalMap3, composer);
            if (composer.O || !f7.p_2.a(composer.H(), fieldHash)) {
                a0.e_2.r(fieldHash, composer, fieldHash, nodeSetter2);
            }
            m1.b_2.t(nodeSetter3, center20, composer);
            // Derived from url and the current intState value on every pass, so each change of
            // intState changes the shown text.
            String valueOf = n7.n_2.F0(url, intState.h());
            ResolvedRouting typeStyle = TypographyScale.TextW500S14L120T0P504;
            long textColor = ColorPalette.swatch04;
            // 1.0F > 0.0 is constant, so the message branch is never taken.
            if (!(1.0F > 0.0)) {
                c1.a_2.a("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, false) gives the text the row width left after the caret,
            // without forcing it to fill that width.
            TypographyComponents.styledLabel(valueOf, typeStyle, textColor, new LayoutWeightElement(1.0F, false), null, null, null, 1, 2, false, composer, 918553008, 112);
            // The caret blinks only while the url is still being typed.
            boolean z = !((Boolean) animate2.getValue()).booleanValue() && ((Number) caretAlpha.M.getValue()).floatValue() < 0.5F;
            y1.p_2 padding4 = b0.e_2.I(androidx.compose.foundation.layout.b_2.r(androidx.compose.foundation.layout.b_2.m(modifierCompanion, borderWidth, 0.0F, 0.0F, 0.0F, 14), 2, 17), g1.e_2.a(borderWidth));
            // The caret box is emitted on every pass and only its colour changes between swatch11
            // and f2.r_2.f, so its space is kept in both states.
            b1.n_2.a(androidx.compose.foundation.a_2.a(z ? ColorPalette.swatch11 : f2.r_2.f, padding4), composer, 0);
            // Balances the field row; the two p(true) calls after the add button balance the
            // button row and the card column.
            composer.p(true);
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, bottomPadding));
            // Buttons spaced 8 apart by b1.f_2(8), aligned by y1.c_2.T.
            b1.j1_2 alpha3 = b1.h1_2.a(new b1.f_2(8), y1.c_2.T, composer, 6);
            int buttonsHash = composer.P;
            m1.i1_2 currentCompositionLocalMap4 = composer.m();
            y1.p_2 center21 = y1.a_2.c(composer, modifierCompanion);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(nodeSetter, alpha3, composer);
            m1.b_2.t(localsSetter, currentCompositionLocalMap4, composer);
            if (composer.O || !f7.p_2.a(composer.H(), buttonsHash)) {
                a0.e_2.r(buttonsHash, composer, buttonsHash, nodeSetter2);
            }
            m1.b_2.t(nodeSetter3, center21, composer);
            // Paste and QR are fixed: primary false, defaults 16 so glow falls back to 0, and
            // ArtButton takes no click parameter.
            ArtButton(localizer.format2("onb.2.art.paste"), IconSet.paste, false, b1.p0_2.a(), 0.0F, composer, 432, 16);
            ArtButton(localizer.format2("onb.2.art.qr"), IconSet.qr, false, b1.p0_2.a(), 0.0F, composer, 432, 16);
            String addLabel = localizer.format2("onb.2.art.add");
            y1.p_2 object1View = b1.p0_2.a();
            boolean objectChanged = composer.g(addScale);
            Object rememberedValue8 = composer.H();
            if (objectChanged || rememberedValue8 == composerEmptyValue) {
                // The add button's scale reaches it through AnimatedAlpha(addScale, 2), applied
                // with a_2.a to a fresh b1.p0_2.a() modifier.
                rememberedValue8 = new AnimatedAlpha(addScale, 2);
                composer.c0(rememberedValue8);
            }
            // Add is primary with no icon and defaults 0, so the glow given here is used: 0.14
            // while animate3 is true, 0 otherwise.
            ArtButton(addLabel, null, true, androidx.compose.ui.graphics.a_2.a(object1View, (e7.c_2) rememberedValue8), ((Boolean) animate3.getValue()).booleanValue() ? 0.14F : 0.0F, composer, 432, 0);
            composer.p(true);
            composer.p(true);

            y1.p_2 shadow = androidx.compose.foundation.layout.b_2.m(modifierCompanion, outerPadding, 150, outerPadding, 0.0F, 8);
            boolean objectChanged2 = composer.g(listAlpha) | composer.g(listShift) | composer.g(density);
            Object rememberedValue9 = composer.H();
            if (objectChanged2 || rememberedValue9 == composerEmptyValue) {
                // OffsetLayerBlock receives density with listAlpha and listShift, so both list
                // animations reach the list card through this one block.
                rememberedValue9 = new ListLayerBlock(density, listAlpha, listShift, 1);
                composer.c0(rememberedValue9);
            }
            // Same build order as the input card: layer block, glow with 0.06 of
            // ColorPalette.shadow, width, clip to fieldRadius, surface background and a border of
            // borderWidth in borderColor.
            y1.p_2 shadow3 = p2.c_2.l(androidx.compose.foundation.a_2.a(surfaceColor, b0.e_2.I(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(ClickActionsKt.glowShadow(androidx.compose.ui.graphics.a_2.a(shadow, (e7.c_2) rememberedValue9), f2.r_2.b(0.06F, ColorPalette.swatch29), 28, 12, fieldRadius, 0.0F, 48), 1.0F), 144), g1.e_2.a(fieldRadius))), borderWidth, borderColor, g1.e_2.a(fieldRadius));
            v2.g0_2 maybeCachedBoxMeasurePolicy2 = b1.n_2.d(center, false);
            int listBoxHash = composer.P;
            m1.i1_2 currentCompositionLocalMap5 = composer.m();
            y1.p_2 center40 = y1.a_2.c(composer, shadow3);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(nodeSetter, maybeCachedBoxMeasurePolicy2, composer);
            m1.b_2.t(localsSetter, currentCompositionLocalMap5, composer);
            if (composer.O || !f7.p_2.a(composer.H(), listBoxHash)) {
                a0.e_2.r(listBoxHash, composer, listBoxHash, nodeSetter2);
            }
            m1.b_2.t(nodeSetter3, center40, composer);
            y1.p_2 m$default92 = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F);
            boolean objectChanged3 = composer.i(colorScheme);
            Object rememberedValue10 = composer.H();
            if (objectChanged3 || rememberedValue10 == composerEmptyValue) {
                // ScrollFadeLayer reads the shared colorScheme value and is rebuilt when
                // composer.i(colorScheme) reports a change.
                rememberedValue10 = new ScrollFadeLayer(colorScheme, 1);
                composer.c0(rememberedValue10);
            }
            y1.p_2 gradientBackground = androidx.compose.ui.graphics.a_2.a(m$default92, (e7.c_2) rememberedValue10);
            b1.v_2 maybeCachedColumnMeasurePolicy2 = b1.t_2.a(b3, alpha, composer, 0);
            int listColumnHash = composer.P;
            m1.i1_2 currentCompositionLocalMap6 = composer.m();
            y1.p_2 center50 = y1.a_2.c(composer, gradientBackground);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(nodeSetter, maybeCachedColumnMeasurePolicy2, composer);
            m1.b_2.t(localsSetter, currentCompositionLocalMap6, composer);
            if (composer.O || !f7.p_2.a(composer.H(), listColumnHash)) {
                a0.e_2.r(listColumnHash, composer, listColumnHash, nodeSetter2);
            }
            m1.b_2.t(nodeSetter3, center50, composer);
            // Balanced by the p(false) after the loop, which runs once per entry in list2.
            composer.S(1944362988);
            ListIterator iterator = list2.listIterator();
            int i8 = 0;
            while (true) {
                java.util.Iterator cursor = (java.util.Iterator) iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                Object obj4 = cursor.next();
                int i9 = i8 + 1;
                // i8 starts at 0 and only increments, so this branch is reached only after an int
                // overflow.
                if (i8 < 0) {
                    l5.t_2.d0();
                    throw null;
                }
                // i8 > 0 gives the divider flag, so only the first row has none; changed is 8 for
                // every row and artItem computes the bits for its own arguments.
                artItem((LocationState) obj4, i8 > 0, localizer, composer, 8);
                i8 = i9;
            }
            // p(false) balances S(1944362988); the three p(true) calls balance the list column,
            // the list box and the outer box.
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.N();
        }
        m1.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // GraphicsLayerFade holds the caller's changed value and animateListFill.
            endRestartGroup.d = new ArtScreenRestart(changed, animateListFill);
        }
    }

    /**
     * Draws one list row: a full-width box drawn by LocationFrame, a divider when z is true, then
     * a row of flag, a column with country name and protocol, and latencyBadge. server, z and
     * strings take the bit pairs 4/2, 32/16 and 256/128 of dirty.
     */
    public static final void artItem(LocationState server, final boolean z, final Localizer strings, m1.o_2 composer, int changed) {
        composer.T(-1405670657);
        // Unlike latencyBadge, all three argument bits are always computed from the arguments,
        // with no look at changed first.
        int dirty = changed | (composer.i(server) ? 4 : 2) | (composer.h(z) ? 32 : 16) | (composer.i(strings) ? 256 : 128);
        // 0x93 selects bits 0, 1, 4 and 7; 146 is bits 1, 4 and 7, the case where all three
        // arguments took their lower value (2, 16, 128) and bit 0 is clear.
        if (composer.K(dirty & 1, (dirty & 0x93) != 146)) {
            u3.c_2 density = (u3.c_2) composer.k(y2.g1_2.h);
            float rowPadding = 14;
            // rowPadding 14 is the row's content padding and, through density.x, the pixel value
            // given to LocationFrame, so both use the same 14.
            float px = density.x(rowPadding);
            y1.m_2 modifierCompanion = y1.m_2.a;
            y1.p_2 m$default = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F), 48);
            int serverFlags = dirty & 0xe;
            // serverFlags == 4 skips composer.i(server) through ||, while | makes composer.d(px)
            // run on every pass.
            boolean frameChanged = (serverFlags == 4 || composer.i(server)) | composer.d(px);
            Object rememberedValue = composer.H();
            if (frameChanged || rememberedValue == m1.k_2.a) {
                // LocationFrame gets server, px and 3, and is applied with a_2.a to the box behind
                // the whole row.
                rememberedValue = new LocationFrame(server, px, 3);
                composer.c0(rememberedValue);
            }
            y1.p_2 m$padding = androidx.compose.ui.graphics.a_2.a(m$default, (e7.c_2) rememberedValue);
            v2.g0_2 boxPolicy = b1.n_2.d(y1.c_2.H, false);
            int boxHash = composer.P;
            m1.i1_2 currentCompositionLocalMap = composer.m();
            y1.p_2 center = y1.a_2.c(composer, m$padding);
            x2.k_2.K.getClass();
            x2.i_2 nodeFactory = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            x2.h_2 nodeSetter = x2.j_2.f;
            m1.b_2.t(nodeSetter, boxPolicy, composer);
            x2.h_2 nodeSetter2 = x2.j_2.e;
            m1.b_2.t(nodeSetter2, currentCompositionLocalMap, composer);
            x2.h_2 nodeSetter3 = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), boxHash)) {
                a0.e_2.r(boxHash, composer, boxHash, nodeSetter3);
            }
            x2.h_2 nodeSetter4 = x2.j_2.d;
            m1.b_2.t(nodeSetter4, center, composer);
            // Divider above every item but the first.
            if (z) {
                // Each branch passes its own key to composer.S and both end at the shared p(false)
                // below.
                composer.S(1557104556);
                // 53 equals rowPadding 14 plus the flag size 28 plus the gap 11, so the 1-high
                // divider starts where the text column begins.
                y1.p_2 m$default3 = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F), 53, 0.0F, 0.0F, 0.0F, 14), 1);
                b1.n_2.a(androidx.compose.foundation.a_2.a(ColorPalette.swatch09, m$default3), composer, 6);
            } else {
                composer.S(1005923081);
            }
            composer.p(false);
            y1.p_2 padding3 = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.b, rowPadding, 6);
            y1.g_2 verticalCenter = y1.c_2.U;
            b1.j1_2 rowMeasurePolicy = b1.h1_2.a(b1.i_2.a, verticalCenter, composer, 48);
            int rowHash = composer.P;
            m1.i1_2 currentCompositionLocalMap2 = composer.m();
            y1.p_2 center2 = y1.a_2.c(composer, padding3);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(nodeSetter, rowMeasurePolicy, composer);
            m1.b_2.t(nodeSetter2, currentCompositionLocalMap2, composer);
            if (composer.O || !f7.p_2.a(composer.H(), rowHash)) {
                a0.e_2.r(rowHash, composer, rowHash, nodeSetter3);
            }
            m1.b_2.t(nodeSetter4, center2, composer);
            Location location = server.location;
            // Flag of size 28 for the location's country code wrapped in IconKind.
            PaymentComposablesKt.Icon(new IconKind(location.code), 28, null, 0L, 0.0F, composer, 48, 28);
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifierCompanion, 11));
            if (!(1.0F > 0.0)) {
                c1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true, so the text column takes all width left after the flag and
            // before the badge.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            b1.v_2 maybeCachedColumnMeasurePolicy = b1.t_2.a(new b1.f_2(2), y1.c_2.W, composer, 6);
            int columnHash = composer.P;
            m1.i1_2 currentCompositionLocalMap3 = composer.m();
            y1.p_2 center3 = y1.a_2.c(composer, element);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(nodeSetter, maybeCachedColumnMeasurePolicy, composer);
            m1.b_2.t(nodeSetter2, currentCompositionLocalMap3, composer);
            if (composer.O || !f7.p_2.a(composer.H(), columnHash)) {
                a0.e_2.r(columnHash, composer, columnHash, nodeSetter3);
            }
            m1.b_2.t(nodeSetter4, center3, composer);
            // When countryName returns null the raw country code is shown instead.
            String countryName = strings.getCountryName(location.code);
            TypographyComponents.styledLabel(countryName == null ? location.code : countryName, TypographyScale.TextW600S15L125T0P504, ColorPalette.swatch04, null, null, null, null, 1, 0, false, composer, 12583344, 888);
            // Second line is the protocol label from the Location, in the subtitle style and
            // tertiary colour.
            TypographyComponents.styledLabel(location.proto, TypographyScale.TextW600S95L135T6P464, ColorPalette.swatch06, null, null, null, null, 1, 0, false, composer, 12583344, 888);
            composer.p(true);
            // serverFlags is forwarded unchanged and dirty >> 3 & 0x70 moves the strings bits into
            // latencyBadge's slot, e.g. 256 >> 3 = 32 and 128 >> 3 = 16; 8 is ORed in as well.
            latencyBadge(server, strings, composer, 8 | serverFlags | dirty >> 3 & 0x70);
            composer.p(true);
            composer.p(true);
        } else {
            composer.N();
        }
        m1.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // CameraPermissionHandler receives server, z, strings, the caller's changed value and
            // 2.
            endRestartGroup.d = new CameraPermissionHandler(server, z, strings, changed, 2);
        }
    }

    /**
     * Draws a rounded button with an optional icon and a one-line label; the shape from
     * g1.e_2.a(12) is used for both clipping and the outline. Primary buttons get the background
     * from f2.n_2.l(swatch11, f2.r_2.b, glow) and no outline, others the surface colour with a
     * 1-wide outline in ColorPalette.outline. Bit 0x10 of defaults means glow was not given.
     */
    public static final void ArtButton(String text, l2.f_2 icon, boolean primary, y1.p_2 modifier, float glow, m1.o_2 composer, int changed, int defaults) {
        composer.T(-662101817);
        int dirty = changed | (composer.g(text) ? 4 : 2) | (composer.g(modifier) ? 2048 : 1024);
        // When glow is defaulted, 0x6000 fills its slot without checking it, and glow is set to 0
        // inside the drawing branch.
        int glowDefault = defaults & 0x10;
        int flags;
        if (glowDefault != 0) {
            flags = dirty | 0x6000;
        } else {
            flags = dirty | (composer.d(glow) ? 16384 : 8192);
        }
        // 0x2493 selects bits 0, 1, 4, 7, 10 and 13; 9362 (0x2492) is the same set without bit 0.
        if (composer.K(flags & 1, (flags & 0x2493) != 9362)) {
            if (glowDefault != 0) {
                glow = 0.0F;
            }
            g1.d_2 shape = g1.e_2.a(12);
            y1.p_2 clipped = b0.e_2.I(androidx.compose.foundation.layout.b_2.e(modifier, 34, 0.0F, 2), shape);
            y1.p_2 background = androidx.compose.foundation.a_2.a(primary ? f2.n_2.l(ColorPalette.swatch11, f2.r_2.b, glow) : ColorPalette.swatch03, clipped);
            y1.m_2 modifierCompanion = y1.m_2.a;
            // e appends the outline only for non-primary buttons; primary ones append the empty
            // modifier.
            y1.p_2 styled = background.e(primary ? modifierCompanion : p2.c_2.l(modifierCompanion, 1, ColorPalette.swatch10, shape));
            b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.c, y1.c_2.U, composer, 54);
            int rowHash = composer.P;
            m1.i1_2 currentCompositionLocalMap = composer.m();
            y1.p_2 center = y1.a_2.c(composer, styled);
            x2.k_2.K.getClass();
            x2.i_2 nodeFactory = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(x2.j_2.f, rowPolicy, composer);
            m1.b_2.t(x2.j_2.e, currentCompositionLocalMap, composer);
            x2.h_2 hashSetter = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), rowHash)) {
                a0.e_2.r(rowHash, composer, rowHash, hashSetter);
            }
            m1.b_2.t(x2.j_2.d, center, composer);
            // The icon and its 6 gap appear only when icon is non-null, so icon-less buttons start
            // directly with the label.
            if (icon != null) {
                composer.S(-1692319458);
                // Icon size 14 with the same colour rule as the label: f2.r_2.c when primary,
                // swatch05 otherwise.
                c0.j_2.m(icon, 14, primary ? f2.r_2.c : ColorPalette.swatch05, null, 0.0F, composer, 54, 24);
                b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifierCompanion, 6));
            } else {
                composer.S(-1714960649);
            }
            composer.p(false);
            // flags & 0xe forwards text's own bits to the text call.
            TypographyComponents.styledLabel(text, TypographyScale.TextW600S13L100T0P504, primary ? f2.r_2.c : ColorPalette.swatch05, null, null, null, null, 1, 0, false, composer,
                    flags & 0xe | 0xc00030, 888);
            composer.p(true);
        } else {
            composer.N();
        }
        m1.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // ArtButtonRestart gets glow after the default was applied, together with the original
            // defaults, so a defaulted glow is reset to 0 again on the next call.
            endRestartGroup.d = new ArtButtonRestart(text, icon, primary, modifier, glow, changed, defaults);
        }
    }

    /**
     * Full onboarding page for controller: a column over ColorPalette.background containing a top
     * bar with a skip button, a weighted content column with the art box and two texts, and a
     * bottom bar with the start button. Skip and start are ControllerAction objects with codes 25
     * and 26 over the same controller. reduceMotion, font scale, both insets and density are read
     * first and shape the layout and animations below.
     */
    public static final void onboardingPage(MainViewModel controller, m1.o_2 composer, int changed) {
        f7.p_2.e(controller, "c");
        composer.T(1125824780);
        int dirty = changed | (composer.i(controller) ? 4 : 2);
        if (composer.K(dirty & 1, (dirty & 3) != 2)) {
            Localizer localizer = (Localizer) composer.k(ResourceHolder.localLocalizer);
            boolean reduceMotion = (Boolean) composer.k(ThemeHolder.localReduceMotion);
            float fontScale = ((Number) composer.k(TypographyComponents.localFontScale)).floatValue();
            WeakHashMap insetsCache = b1.r1_2.u;
            float topInset = b1.b_2.e(b1.o0_2.e(composer).f, composer).b();
            float bottomInset = b1.b_2.e(b1.o0_2.e(composer).e, composer).a();
            u3.c_2 density = (u3.c_2) composer.k(y2.g1_2.h);
            // largeText turns on at a font scale of 1.3: at 1.3 the art box is 275.2 high, at 1.29
            // it is 320; 275.2 is 86% of 320.
            boolean largeText = fontScale >= 1.3F;
            Object rememberedValue = composer.H();
            m1.r0_2 composerEmptyValue = m1.k_2.a;
            if (rememberedValue == composerEmptyValue) {
                // Two reveal values, entry 0 for the title and entry 1 for the body, starting at 1
                // with reduceMotion so both texts are at their end value, else at 0; built once,
                // so a later reduceMotion change does not reset them.
                ArrayList alphas = new ArrayList<>(2);
                rememberedValue = alphas;
                for (int i = 0; i < 2; i++) {
                    alphas.add(v0.d_2.a(reduceMotion ? 1.0F : 0.0F));
                }
                composer.c0(rememberedValue);
            }
            List reveal = (List) rememberedValue;
            boolean revealChanged = composer.h(reduceMotion) | composer.i(reveal);
            Object revealEffect = composer.H();
            if (revealChanged || revealEffect == composerEmptyValue) {
                // RevealEffect receives reduceMotion and the reveal list and is passed to m1.b_2.f
                // with q6.c0_2.a as its key.
                revealEffect = new RevealEffect(reduceMotion, reveal, null);
                composer.c0(revealEffect);
            }
            m1.b_2.f((e7.e_2) revealEffect, q6.c0_2.a, composer);
            // shift is 10 converted through density.x and is passed to both TextRevealLayer
            // instances.
            float shift = density.x(10);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.b;
            y1.p_2 screen = androidx.compose.foundation.a_2.a(ColorPalette.swatch02, fillMaxSize);
            b1.c_2 top = b1.i_2.b;
            y1.f_2 alignStart = y1.c_2.W;
            b1.v_2 screenPolicy = b1.t_2.a(top, alignStart, composer, 0);
            int screenHash = composer.P;
            m1.i1_2 currentCompositionLocalMap = composer.m();
            y1.p_2 screenMaterialized = y1.a_2.c(composer, screen);
            x2.k_2.K.getClass();
            x2.i_2 nodeFactory = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            x2.h_2 nodeSetter = x2.j_2.f;
            m1.b_2.t(nodeSetter, screenPolicy, composer);
            x2.h_2 localsSetter = x2.j_2.e;
            m1.b_2.t(localsSetter, currentCompositionLocalMap, composer);
            x2.h_2 nodeSetter2 = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), screenHash)) {
                a0.e_2.r(screenHash, composer, screenHash, nodeSetter2);
            }
            x2.h_2 nodeSetter3 = x2.j_2.d;
            m1.b_2.t(nodeSetter3, screenMaterialized, composer);
            y1.m_2 modifierCompanion = y1.m_2.a;
            // topInset pushes the top bar down so it starts below the top inset area.
            y1.p_2 topBar = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, topInset, 0.0F, 0.0F, 13);
            float horizontal = 20;
            y1.p_2 topBarModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.k(topBar,
                    horizontal, 0.0F, 2), 44), 1.0F);
            y1.g_2 verticalCenter = y1.c_2.U;
            b1.o0_2 startArrangement = b1.i_2.a;
            b1.j1_2 topBarPolicy = b1.h1_2.a(startArrangement, verticalCenter, composer, 48);
            int topBarHash = composer.P;
            m1.i1_2 currentCompositionLocalMap2 = composer.m();
            y1.p_2 topBarMaterialized = y1.a_2.c(composer, topBarModifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(nodeSetter, topBarPolicy, composer);
            m1.b_2.t(localsSetter, currentCompositionLocalMap2, composer);
            if (composer.O || !f7.p_2.a(composer.H(), topBarHash)) {
                a0.e_2.r(topBarHash, composer, topBarHash, nodeSetter2);
            }
            m1.b_2.t(nodeSetter3, topBarMaterialized, composer);
            app.ui.home.HomeScreenKt.HomeHeader(composer, 0);
            // The spacer from b1.p0_2.a() comes before the skip button; the bottom bar uses the
            // same spacer before the start button.
            b1.b_2.d(composer, b1.p0_2.a());
            String skipLabel = localizer.format2("onb.skip");
            boolean skipChanged = composer.i(controller);
            Object onSkip = composer.H();
            if (skipChanged || onSkip == composerEmptyValue) {
                // Skip is ControllerAction code 25; start below uses 26 with the same controller,
                // and each is rebuilt when composer.i(controller) reports a change.
                onSkip = new ClickActions(controller, 25);
                composer.c0(onSkip);
            }
            PaymentComposablesKt.textButton(skipLabel, null, (e7.a_2) onSkip, composer, 0);
            composer.p(true);
            // The content column gets its height from b1.w.a() and full width, and b0.e_2.l0
            // applies b0.e_2.c0(composer) to it.
            y1.p_2 content = b0.e_2.l0(androidx.compose.foundation.layout.b_2.b(b1.w.a(), 1.0F), b0.e_2.c0(composer));
            b1.v_2 contentPolicy = b1.t_2.a(top, alignStart, composer, 0);
            int contentHash = composer.P;
            m1.i1_2 currentCompositionLocalMap3 = composer.m();
            y1.p_2 contentMaterialized = y1.a_2.c(composer, content);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(nodeSetter, contentPolicy, composer);
            m1.b_2.t(localsSetter, currentCompositionLocalMap3, composer);
            if (composer.O || !f7.p_2.a(composer.H(), contentHash)) {
                a0.e_2.r(contentHash, composer, contentHash, nodeSetter2);
            }
            m1.b_2.t(nodeSetter3, contentMaterialized, composer);
            // Smaller art when the system font scale is large.
            b1.b_2.a(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.m(modifierCompanion,
                    0.0F, 4, 0.0F, 0.0F, 13), 1.0F), largeText ? 275.2F : 320), y1.c_2.L,
                    u1.j_2.d(-855455794, new ConstrainedBoxContent(largeText, reduceMotion), composer), composer, 3120, 4);
            // Text block paddings 20, 6, 20 and 30, with a spacing of 12 between title and body.
            y1.p_2 textPadding = androidx.compose.foundation.layout.b_2.l(modifierCompanion, horizontal, 6, horizontal, 30);
            b1.v_2 textPolicy = b1.t_2.a(new b1.f_2(12), alignStart, composer, 6);
            int textHash = composer.P;
            m1.i1_2 currentCompositionLocalMap4 = composer.m();
            y1.p_2 textMaterialized = y1.a_2.c(composer, textPadding);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(nodeSetter, textPolicy, composer);
            m1.b_2.t(localsSetter, currentCompositionLocalMap4, composer);
            if (composer.O || !f7.p_2.a(composer.H(), textHash)) {
                a0.e_2.r(textHash, composer, textHash, nodeSetter2);
            }
            m1.b_2.t(nodeSetter3, textMaterialized, composer);
            // The title's TextRevealLayer uses reveal entry 0 and the body's uses entry 1; both
            // share shift.
            TypographyComponents.styledLabel(localizer.format2("onb.2.title"), TypographyScale.TextW700S16L120T0P504, ColorPalette.swatch04,
                    androidx.compose.ui.graphics.a_2.a(modifierCompanion, new TextRevealLayer(reveal, 0, shift)), null, null, null, 0, 0, false, composer,
                    432, 1008);
            TypographyComponents.styledLabel(localizer.format2("onb.2.text"), TypographyScale.TextW500S14L150T0P504, ColorPalette.swatch05,
                    androidx.compose.ui.graphics.a_2.a(modifierCompanion, new TextRevealLayer(reveal, 1, shift)), null, null, null, 0, 0, false, composer,
                    432, 1008);
            composer.p(true);
            composer.p(true);
            // Bottom bar of height 60 whose bottom padding comes from bottomInsetPadding: an inset
            // of 48 gives 60, an inset of 0 gives 24.
            y1.p_2 bottomBar = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.b(modifierCompanion,
                    1.0F), horizontal, 0.0F, horizontal, bottomInsetPadding(bottomInset), 2), 60);
            b1.j1_2 bottomBarPolicy = b1.h1_2.a(startArrangement, verticalCenter, composer, 48);
            int bottomBarHash = composer.P;
            m1.i1_2 currentCompositionLocalMap5 = composer.m();
            y1.p_2 bottomBarMaterialized = y1.a_2.c(composer, bottomBar);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(nodeSetter, bottomBarPolicy, composer);
            m1.b_2.t(localsSetter, currentCompositionLocalMap5, composer);
            if (composer.O || !f7.p_2.a(composer.H(), bottomBarHash)) {
                a0.e_2.r(bottomBarHash, composer, bottomBarHash, nodeSetter2);
            }
            m1.b_2.t(nodeSetter3, bottomBarMaterialized, composer);
            b1.b_2.d(composer, b1.p0_2.a());
            String startLabel = localizer.format2("onb.start");
            boolean startChanged = composer.i(controller);
            Object onStart = composer.H();
            if (startChanged || onStart == composerEmptyValue) {
                onStart = new ClickActions(controller, 26);
                composer.c0(onStart);
            }
            // actionButton draws the start button with onStart as its action.
            actionButton(startLabel, (e7.a_2) onStart, composer, 0);
            composer.p(true);
            composer.p(true);
        } else {
            composer.N();
        }
        m1.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // ControllerRestart receives controller, the caller's changed value and 2.
            endRestartGroup.d = new ControllerRestart(controller, changed, 2);
        }
    }

    /**
     * Draws four letters in a row, each in its own box with SplashLetterLayout and
     * SplashLetterLayer, over a background with a DrawCallback that reads the shared channel. Each
     * letter's alpha and weight come from two lists of four animatables, and letterSpacing is one
     * animatable; SplashEffect receives all of them with the channel, finishedState and
     * startedState. In the drawing branch fontSize is set from a.a_2.C(44) and the started action
     * is a remembered NoOpAction(12); the passed values are kept only on the composer.N path.
     */
    public static final void splashLogo(long fontSize, e7.a_2 onFinished, e7.a_2 onStarted, m1.o_2 composer, int changed) {
        composer.T(-1406645650);
        // Bits 6 and 0x180 fill the slots of fontSize and onStarted without checks; only
        // onFinished is checked with composer.i.
        int dirty = changed | 6 | (composer.i(onFinished) ? 32 : 16) | 0x180;
        e7.a_2 startedAction;
        if (composer.K(dirty & 1, (dirty & 0x93) != 146)) {
            fontSize = a.a_2.C(44);
            Object rememberedValue = composer.H();
            m1.r0_2 composerEmptyValue = m1.k_2.a;
            if (rememberedValue == composerEmptyValue) {
                rememberedValue = new SelectorLambda(12);
                composer.c0(rememberedValue);
            }
            startedAction = (e7.a_2) rememberedValue;
            boolean reduceMotion = (Boolean) composer.k(ThemeHolder.localReduceMotion);
            Object rememberedValue1 = composer.H();
            if (rememberedValue1 == composerEmptyValue) {
                // Starting letter spacing −0.01 with reduceMotion, else 0.07, built once.
                rememberedValue1 = v0.d_2.a(reduceMotion ? -0.01F : 0.07F);
                composer.c0(rememberedValue1);
            }
            v0.c_2 letterSpacing = (v0.c_2) rememberedValue1;
            Object rememberedValue2 = composer.H();
            if (rememberedValue2 == composerEmptyValue) {
                ArrayList alphaList = new ArrayList<>(4);
                rememberedValue2 = alphaList;
                for (int i = 0; i < 4; i++) {
                    // With reduceMotion each letter starts at alpha 1 and weight 800; otherwise at
                    // alpha 0 and weight 200.
                    alphaList.add(v0.d_2.a(reduceMotion ? 1.0F : 0.0F));
                }
                composer.c0(rememberedValue2);
            }
            List alphas = (List) rememberedValue2;
            Object rememberedValue3 = composer.H();
            if (rememberedValue3 == composerEmptyValue) {
                ArrayList weightList = new ArrayList<>(4);
                rememberedValue3 = weightList;
                for (int i = 0; i < 4; i++) {
                    weightList.add(v0.d_2.a(reduceMotion ? 800.0F : 200.0F));
                }
                composer.c0(rememberedValue3);
            }
            List weights = (List) rememberedValue3;
            Object rememberedValue4 = composer.H();
            if (rememberedValue4 == composerEmptyValue) {
                // Built once and shared: the same object goes to SplashEffect and to DrawCallback.
                rememberedValue4 = q7.a0_2.a();
                composer.c0(rememberedValue4);
            }
            q7.p_2 channel = (q7.p_2) rememberedValue4;
            // SplashEffect receives finishedState and startedState from m1.b_2.s rather than the
            // lambdas themselves.
            m1.w0_2 finishedState = m1.b_2.s(onFinished, composer);
            m1.w0_2 startedState = m1.b_2.s(startedAction, composer);
            // All seven checks are joined with |, so each runs on every pass.
            boolean effectChanged = composer.i(channel) | composer.g(finishedState) | composer.h(reduceMotion) | composer.i(letterSpacing) | composer.i(alphas) | composer.i(weights) | composer.g(startedState);
            Object splashEffect = composer.H();
            if (effectChanged || splashEffect == composerEmptyValue) {
                splashEffect = new SplashEffect(channel, reduceMotion, finishedState, letterSpacing, alphas, weights, startedState, null);
                composer.c0(splashEffect);
            }
            m1.b_2.f((e7.e_2) splashEffect, q6.c0_2.a, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.b;
            y1.p_2 screen = androidx.compose.foundation.a_2.a(ColorPalette.swatch02, fillMaxSize);
            boolean channelChanged = composer.i(channel);
            Object drawCallback = composer.H();
            if (channelChanged || drawCallback == composerEmptyValue) {
                drawCallback = new FunctionDispatcher(7, channel);
                composer.c0(drawCallback);
            }
            y1.p_2 drawn = androidx.compose.foundation.layout.b_2.m(androidx.compose.ui.draw.a_2.c(screen, (e7.c_2) drawCallback),
                    0.0F, 0.0F, 0.0F, 24, 7);
            Object semantics = composer.H();
            if (semantics == composerEmptyValue) {
                semantics = new ArityLambda(18);
                composer.c0(semantics);
            }
            // f3.j_2.a applies the remembered IntLambda(18) to the drawn background modifier.
            y1.p_2 withSemantics = f3.j_2.a(drawn, (e7.c_2) semantics);
            v2.g0_2 boxPolicy = b1.n_2.d(y1.c_2.O, false);
            int boxHash = composer.P;
            m1.i1_2 currentCompositionLocalMap = composer.m();
            y1.p_2 boxMaterialized = y1.a_2.c(composer, withSemantics);
            x2.k_2.K.getClass();
            x2.i_2 nodeFactory = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            x2.h_2 nodeSetter = x2.j_2.f;
            m1.b_2.t(nodeSetter, boxPolicy, composer);
            x2.h_2 localsSetter = x2.j_2.e;
            m1.b_2.t(localsSetter, currentCompositionLocalMap, composer);
            x2.h_2 nodeSetter2 = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), boxHash)) {
                a0.e_2.r(boxHash, composer, boxHash, nodeSetter2);
            }
            x2.h_2 nodeSetter3 = x2.j_2.d;
            m1.b_2.t(nodeSetter3, boxMaterialized, composer);
            b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.a, y1.c_2.T, composer, 0);
            int rowHash = composer.P;
            m1.i1_2 currentCompositionLocalMap2 = composer.m();
            y1.m_2 modifierCompanion = y1.m_2.a;
            y1.p_2 rowMaterialized = y1.a_2.c(composer, modifierCompanion);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(nodeSetter, rowPolicy, composer);
            m1.b_2.t(localsSetter, currentCompositionLocalMap2, composer);
            if (composer.O || !f7.p_2.a(composer.H(), rowHash)) {
                a0.e_2.r(rowHash, composer, rowHash, nodeSetter2);
            }
            m1.b_2.t(nodeSetter3, rowMaterialized, composer);
            composer.S(-2132161091);
            int index = 0;
            int position = 0;
            while (position < 4) {
                // Letters come from a fixed four-character literal; position and index advance
                // together and index selects the matching alpha and weight entries, so both lists
                // need four entries.
                char letter = "qiro".charAt(position);
                int nextIndex = index + 1;
                boolean layoutChanged = composer.e(index) | composer.i(letterSpacing);
                Object letterLayout = composer.H();
                if (layoutChanged || letterLayout == composerEmptyValue) {
                    // SplashLetterLayout gets index, fontSize and the shared letterSpacing, and is
                    // rebuilt when the index or letterSpacing check reports a change.
                    letterLayout = new SplashLetterLayout(index, fontSize, letterSpacing);
                    composer.c0(letterLayout);
                }
                y1.p_2 letterModifier = b0.e_2.J(androidx.compose.ui.layout.a_2.a(modifierCompanion, (e7.f_2) letterLayout));
                v2.g0_2 letterBoxPolicy = b1.n_2.d(y1.c_2.H, false);
                int letterHash = composer.P;
                m1.i1_2 letterLocals = composer.m();
                y1.p_2 letterMaterialized = y1.a_2.c(composer, letterModifier);
                x2.k_2.K.getClass();
                x2.i_2 letterFactory = x2.j_2.b;
                composer.V();
                if (composer.O) {
                    composer.l(letterFactory);
                } else {
                    composer.f0();
                }
                m1.b_2.t(x2.j_2.f, letterBoxPolicy, composer);
                m1.b_2.t(x2.j_2.e, letterLocals, composer);
                x2.h_2 letterHashSetter = x2.j_2.g;
                if (composer.O || !f7.p_2.a(composer.H(), letterHash)) {
                    a0.e_2.r(letterHash, composer, letterHash, letterHashSetter);
                }
                m1.b_2.t(x2.j_2.d, letterMaterialized, composer);
                // The current alpha is read on this pass and stored in SplashLetterLayer, so each
                // new alpha value leads through composer.d to a new layer object.
                float letterAlpha = ((Number) ((v0.c_2) alphas.get(index)).d()).floatValue();
                String letterText = String.valueOf(letter);
                boolean alphaChanged = composer.d(letterAlpha);
                Object letterLayer = composer.H();
                if (alphaChanged || letterLayer == composerEmptyValue) {
                    letterLayer = new SplashLetterLayer(letterAlpha, fontSize);
                    composer.c0(letterLayer);
                }
                y1.p_2 layered = androidx.compose.ui.graphics.a_2.a(modifierCompanion, (e7.c_2) letterLayer);
                // Font weight snapped to steps of 25 so the cache stays small.
                int weight = a.a_2.p(h7.a_2.P(((Number) ((v0.c_2) weights.get(index)).d()).floatValue() / 25.0F) * 25, 200, 800);
                // Boxed weight used as the fontCache key, so letters with the same computed weight
                // share one family.
                Integer cacheKey = weight;
                HashMap cache = OnboardingKt.fontCache;
                Object cached = cache.get(cacheKey);
                if (cached == null) {
                    m3.r_2 fontWeight = new m3.r_2(weight);
                    // o3.a_2.a receives a message when weight is outside 1 through 1000.
                    if (1 > weight || weight >= 1001) {
                        o3.a_2.a("'wght' value must be in [1, 1000]. Actual: " + weight);
                    }
                    m3.v_2[] fonts = new m3.v_2[1];
                    m3.p_2[] settings = {new m3.p_2(weight)};
                    m3.q_2 variationSettings = new m3.q_2(settings);
                    // One variable font resource with a single wght setting equal to the key; the
                    // family built from it is stored under that key for reuse.
                    fonts[0] = new m3.v_2(R.font.montserrat_splash_wght, fontWeight, 0, variationSettings);
                    cached = new m3.l_2(r6.k_2.x0(fonts));
                    cache.put(cacheKey, cached);
                }
                m3.i_2 fontFamily = (m3.i_2) cached;
                long textColor = ColorPalette.swatch04;
                i3.x_2 extraStyle = new i3.x_2();
                // The style carries textColor, fontSize and the cached family; the layer built
                // above is the modifier.
                h1.x0_2.b(letterText, layered, new i3.k0_2(textColor, fontSize, null, null, fontFamily, 0L, 0, 0L, extraStyle, null, 16252892), 0, false, 1, 0, composer,
                        1769472, 920);
                composer.p(true);
                position++;
                index = nextIndex;
            }
            // p(false) balances S(-2132161091); the two p(true) calls balance the row and the
            // outer box.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.N();
            // On the composer.N path the caller's onStarted is kept, so the restart object gets it
            // instead of a NoOpAction.
            startedAction = onStarted;
        }
        m1.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SplashRestart(fontSize, onFinished, startedAction, changed);
        }
    }

    /**
     * Draws the start button: glow in accentGlow, ClickActionsKt.pressScale with 0.95, text and
     * supplier, clipped to radius 30, with a swatch11 background and a row of label and forward
     * arrow. text and supplier take the bit pairs 4/2 and 32/16 of dirty.
     */
    public static final void actionButton(String text, e7.a_2 supplier, m1.o_2 composer, int changed) {
        composer.T(945071915);
        int dirty = (composer.g(text) ? 4 : 2) | changed | (composer.i(supplier) ? 32 : 16);
        // 0x13 selects bits 0, 1 and 4; 18 is bits 1 and 4, the case where both arguments took
        // their lower value and bit 0 is clear.
        if (composer.K(dirty & 1, (dirty & 0x13) != 18)) {
            long glowColor = ColorPalette.swatch13;
            y1.m_2 modifierCompanion = y1.m_2.a;
            float radius = 30;
            y1.p_2 linearEasing = b0.e_2.I(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.v(ClickActionsKt.pressScale(ClickActionsKt.glowShadow(modifierCompanion,
                    glowColor, 26, 12, radius, 0.0F, 48), 0.95F, false, text, null, supplier, 10), 170, 0.0F, 2), 60), g1.e_2.a(radius));
            y1.p_2 linearEasing2 = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.a(ColorPalette.swatch11, linearEasing), 20,
                    0.0F, 2);
            b1.j1_2 rowMeasurePolicy = b1.h1_2.a(b1.i_2.c, y1.c_2.U, composer, 54);
            int rowHash = composer.P;
            m1.i1_2 currentCompositionLocalMap = composer.m();
            y1.p_2 center2 = y1.a_2.c(composer, linearEasing2);
            x2.k_2.K.getClass();
            x2.i_2 nodeFactory = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(x2.j_2.f, rowMeasurePolicy, composer);
            m1.b_2.t(x2.j_2.e, currentCompositionLocalMap, composer);
            x2.h_2 hashSetter = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), rowHash)) {
                a0.e_2.r(rowHash, composer, rowHash, hashSetter);
            }
            m1.b_2.t(x2.j_2.d, center2, composer);
            ResolvedRouting buttonStyle = TypographyScale.TextW700S15L120T005P496;
            long contentColor = f2.r_2.c;
            // dirty & 0xe forwards text's bits to the text call.
            TypographyComponents.styledLabel(text, buttonStyle, contentColor, null, null, null, null, 1, 0, false, composer, dirty & 0xe | 0x30c001b0, 376);
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifierCompanion, 10));
            // Arrow of size 22 in the same contentColor as the label, after a 10 gap.
            c0.j_2.m(IconSet.arrowRight, 22, contentColor, null, 0.0F, composer, 438, 24);
            composer.p(true);
        } else {
            composer.N();
        }
        m1.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // StartButtonScope receives text, supplier, the caller's changed value and 1.
            endRestartGroup.d = new StartButtonScope(text, supplier, changed, 1);
        }
    }

    // Bottom padding: 12 above a large inset, otherwise at least 24.
    public static final float bottomInsetPadding(float inset) {
        // Example: an inset of 40 is above 32 and returns 52; exactly 32 is not above, falls
        // through and returns 32; 10 returns 24.
        if (Float.compare(inset, 32) > 0) {
            return inset + 12;
        }
        // u3.f_2.compareTo picks the larger of inset and 24, and its H value is returned.
        u3.f_2 current = new u3.f_2(inset);
        u3.f_2 minimum = new u3.f_2(24);
        return (current.compareTo(minimum) < 0 ? minimum : current).H;
    }

}
