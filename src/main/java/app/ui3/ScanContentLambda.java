/*
 * Three-argument content lambda with two layouts picked by kind, and the constructor used sets
 * kind and fills first, second and third. Kind 0 places a 240 scan frame inside a constraints box,
 * with an animated layer and a ScanFrameDrawer. Below the frame it adds a column holding either
 * hint texts or the scanned value from qrValueState. Kind 1 builds a URL text field whose typed
 * text and invalid flag live in remembered states, followed by a FlowRowTabLambda row and then a
 * note or an error line.
 */
package app.ui3;

import app.components.EnabledLayerBlock;
import app.ui.main.SemanticsTags;
import app.localization.Localizer;
import app.subscription.PingSettings;
import app.subscriptions.MainViewModel;
import app.theme.ColorPalette;
import app.theme.IconSet;
import app.theme.ResolvedRouting;
import app.theme.TypographyComponents;
import app.theme.TypographyScale;
import app.ui2.AnimatedAlpha;
import app.ui2.DnsStateReducer;

public final class ScanContentLambda implements e7.f_2 {
    /**
     * 0 or 1, set only by the constructors; d treats any value other than 0 as kind 1.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind: state objects for kind 0, and PingSettings, the
     * navigation host and MainViewModel for kind 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Localizer localizer;
    /**
     * For kind 0 it goes to ScanFrameDrawer and is one of the keys for rebuilding it. For kind 1
     * it enables the text field and chooses between the URL note and the invalid message.
     */
    public final boolean flag;

    /**
     * d casts second to m1.k2_2, so the scanState passed here must also be an m1.k2_2.
     */
    public ScanContentLambda(m1.k2_2 animatedState, boolean z, v0.c0_2 scanState, m1.w0_2 mutableState, Localizer localizer) {
        this.kind = 0;
        this.first = animatedState;
        this.flag = z;
        this.second = scanState;
        this.third = mutableState;
        this.localizer = localizer;
    }

    public ScanContentLambda(PingSettings pingSettings, boolean z, Localizer localizer, d2.i_2 navigationHost, MainViewModel mainViewModel) {
        this.kind = 1;
        this.first = pingSettings;
        this.flag = z;
        this.localizer = localizer;
        this.second = navigationHost;
        this.third = mainViewModel;
    }

    // Kind 0 draws the QR scanner overlay, kind 1 the ping URL editor.
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        kotlin.Unit unit = q6.c0_2.a;
        y1.m_2 modifierCompanion = y1.m_2.a;
        m1.r0_2 emptyValue = m1.k_2.a;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Localizer localizer = this.localizer;
        Object obj6 = this.first;
        switch (i) {
            case 0:
                m1.k2_2 animationState = (m1.k2_2) obj6;
                m1.k2_2 frameState = (m1.k2_2) obj5;
                m1.w0_2 qrValueState = (m1.w0_2) obj4;
                b1.s_2 constraintsScope = (b1.s_2) obj;
                m1.o_2 composer = (m1.o_2) obj2;
                int changed = (Integer) obj3;
                f7.p_2.e(constraintsScope, "$this$BoxWithConstraints");
                // When the caller left bits 6 clear, the check on the scope adds 4 (true) or 2
                // (false).
                if ((changed & 6) == 0) {
                    changed |= composer.g(constraintsScope) ? 4 : 2;
                }
                // 19 keeps bits 1, 2 and 16, and only a masked value of exactly 18 makes the
                // second argument of K false. For example, changed 2 gives 2 and changed 19 gives
                // 19, so both pass true.
                if (composer.K(changed & 1, (changed & 19) != 18)) {
                    float boxHeight = constraintsScope.a();
                    // The 240 wide frame is centred horizontally and sits 60 above the vertical centre.
                    float top = ((boxHeight - 240) / 2) - 60;
                    u3.c_2 density = constraintsScope.a;
                    long constraints = constraintsScope.b;
                    // If the check fails, boxWidth is positive infinity and the horizontal offset
                    // (boxWidth - 240) / 2 is infinite too. With boxWidth 360 the offset is 60.
                    float boxWidth = u3.a_2.d(constraints) ? density.p0(u3.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
                    y1.p_2 frameModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.b_2.g(modifierCompanion, (boxWidth - 240) / 2, top), 240);
                    boolean stateChanged = composer.g(animationState);
                    Object layerBlock = composer.H();
                    // A new AnimatedAlpha is made and stored only when the check on animationState
                    // is true or the read gives emptyValue; otherwise the object read back is
                    // used.
                    if (stateChanged || layerBlock == emptyValue) {
                        layerBlock = new AnimatedAlpha(animationState, 3);
                        composer.c0(layerBlock);
                    }
                    y1.p_2 layeredModifier = androidx.compose.ui.graphics.a_2.a(frameModifier, (e7.c_2) layerBlock);
                    boolean z = this.flag;
                    // The bitwise | runs both checks even when the first already returns true, and
                    // the flag and frameState decide whether a new ScanFrameDrawer is made.
                    boolean drawerChanged = composer.h(z) | composer.g(frameState);
                    Object drawer = composer.H();
                    if (drawerChanged || drawer == emptyValue) {
                        drawer = new ScanFrameDrawer(z, qrValueState, frameState);
                        composer.c0(drawer);
                    }
                    p6.e1_2.a(0, (e7.c_2) drawer, composer, layeredModifier);
                    // The top padding is top + 240 + 26, which puts the column 26 below the
                    // frame's bottom edge; with top 220 that is 486.
                    y1.p_2 columnModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f), 0.0f, top + 240 + 26, 1), 30, 0.0f, 2);
                    b1.v_2 columnPolicy = b1.t_2.a(b1.i_2.b, y1.c_2.X, composer, 48);
                    int keyHash = composer.P;
                    m1.i1_2 locals = composer.m();
                    y1.p_2 materialized = y1.a_2.c(composer, columnModifier);
                    x2.k_2.K.getClass();
                    x2.i_2 factory = x2.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.f0();
                    }
                    m1.b_2.t(x2.j_2.f, columnPolicy, composer);
                    m1.b_2.t(x2.j_2.e, locals, composer);
                    x2.h_2 setKeyHash = x2.j_2.g;
                    // keyHash goes to a0.e_2.r only when O is set or the value read back differs
                    // from it, so r is not called again when they match.
                    if (composer.O || !f7.p_2.a(composer.H(), Integer.valueOf(keyHash))) {
                        a0.e_2.r(keyHash, composer, keyHash, setKeyHash);
                    }
                    m1.b_2.t(x2.j_2.d, materialized, composer);
                    // A null value selects the two hint lines. Any non-null string, an empty one
                    // included, selects the found row followed by the value.
                    String qrValue = (String) qrValueState.getValue();
                    if (qrValue == null) {
                        composer.S(205746440);
                        String hint = localizer.format2("qr.hint");
                        ResolvedRouting titleStyle = TypographyScale.TextW700S16L120T0P504;
                        long textColor = f2.r_2.c;
                        TypographyComponents.styledLabel(hint, titleStyle, textColor, null, null, null, new t3.k_2(3), 0, 0, false, composer, 432, 952);
                        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, 8));
                        TypographyComponents.styledLabel(localizer.format2("qr.hintDetail"), TypographyScale.TextW500S14L150T0P504, f2.r_2.b(0.7f, textColor), null, null, null, new t3.k_2(3), 0, 0, false, composer, 432, 952);
                        composer.p(false);
                    } else {
                        composer.S(206039948);
                        y1.g_2 rowAlignment = y1.c_2.U;
                        b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.a, rowAlignment, composer, 48);
                        int rowKeyHash = composer.P;
                        m1.i1_2 rowLocals = composer.m();
                        y1.p_2 rowMaterialized = y1.a_2.c(composer, modifierCompanion);
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.f0();
                        }
                        m1.b_2.t(x2.j_2.f, rowPolicy, composer);
                        m1.b_2.t(x2.j_2.e, rowLocals, composer);
                        if (composer.O || !f7.p_2.a(composer.H(), Integer.valueOf(rowKeyHash))) {
                            a0.e_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        m1.b_2.t(x2.j_2.d, rowMaterialized, composer);
                        l2.f_2 foundIcon = IconSet.check;
                        long textColor = f2.r_2.c;
                        c0.j_2.m(foundIcon, 18, textColor, null, 0.0f, composer, 438, 24);
                        float spacing = 8;
                        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifierCompanion, spacing));
                        TypographyComponents.styledLabel(localizer.format2("qr.found"), TypographyScale.TextW700S16L120T0P504, textColor, null, null, null, null, 0, 0, false, composer, 432, 1016);
                        // The check icon, a spacer and the found label come before p(true). A
                        // second spacer of the same 8 and the value line follow it.
                        composer.p(true);
                        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, spacing));
                        TypographyComponents.styledLabel(qrValue, TypographyScale.TextW500S14L150T0P504, f2.r_2.b(0.7f, textColor), null, null, null, new t3.k_2(3), 3, 0, false, composer, 12583344, 824);
                        composer.p(false);
                    }
                    composer.p(true);
                    return unit;
                }
                // Reached only when K returns false: nothing is laid out and unit is returned.
                composer.N();
                return unit;
            default:
                PingSettings pingSettings = (PingSettings) obj6;
                // The saved URL is read once per call and serves both as the starting text and as
                // the key for urlState.
                String url = pingSettings.url;
                d2.i_2 navigationHost = (d2.i_2) obj5;
                MainViewModel viewModel = (MainViewModel) obj4;
                b1.w paperScope = (b1.w) obj;
                m1.o_2 composer2 = (m1.o_2) obj2;
                int changed2 = (Integer) obj3;
                f7.p_2.e(paperScope, "$this$PaperBox");
                // No argument checks add bits here, and with the mask 17 only a masked value of 16
                // makes the second argument false. changed2 of 0 or 17 therefore gives true.
                if (composer2.K(changed2 & 1, (changed2 & 17) != 16)) {
                    boolean urlChanged = composer2.g(url);
                    Object rememberedUrl = composer2.H();
                    // When the check reports that url differs, or the read gives emptyValue, a new
                    // state holding url takes the place of the one read back.
                    if (urlChanged || rememberedUrl == emptyValue) {
                        rememberedUrl = m1.b_2.p(url);
                        composer2.c0(rememberedUrl);
                    }
                    m1.w0_2 urlState = (m1.w0_2) rememberedUrl;
                    Object rememberedInvalid = composer2.H();
                    // invalidState has no key: it is made, starting as FALSE, only when the read
                    // gives emptyValue, so a new url does not reset it here.
                    if (rememberedInvalid == emptyValue) {
                        rememberedInvalid = m1.b_2.p(Boolean.FALSE);
                        composer2.c0(rememberedInvalid);
                    }
                    m1.w0_2 invalidState = (m1.w0_2) rememberedInvalid;
                    Object rememberedSource = composer2.H();
                    // interactionSource is made only on an emptyValue read, and focusedState and
                    // the text field both take this one object.
                    if (rememberedSource == emptyValue) {
                        rememberedSource = new z0.i_2();
                        composer2.c0(rememberedSource);
                    }
                    z0.i_2 interactionSource = (z0.i_2) rememberedSource;
                    m1.k2_2 focusedState = b0.e_2.K(interactionSource, composer2);
                    g1.d_2 shape = g1.e_2.a(13);
                    boolean enabled = this.flag;
                    boolean enabledChanged = composer2.h(enabled);
                    Object enabledLayer = composer2.H();
                    if (enabledChanged || enabledLayer == emptyValue) {
                        enabledLayer = new EnabledLayerBlock(7, enabled);
                        composer2.c0(enabledLayer);
                    }
                    y1.p_2 clipped = b0.e_2.I(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(androidx.compose.ui.graphics.a_2.a(modifierCompanion, (e7.c_2) enabledLayer), 1.0f), 46), shape);
                    // The border gets thicker while focused or invalid and takes the error colour when invalid.
                    y1.p_2 inputModifier = androidx.compose.foundation.layout.b_2.k(p2.c_2.l(androidx.compose.foundation.a_2.a(ColorPalette.swatch23, clipped), !((Boolean) focusedState.getValue()).booleanValue() && !((Boolean) invalidState.getValue()).booleanValue() ? 1 : 2, ((Boolean) invalidState.getValue()).booleanValue() ? ColorPalette.swatch19 : ((Boolean) focusedState.getValue()).booleanValue() ? ColorPalette.swatch11 : ColorPalette.swatch09, shape), 14, 0.0f, 2);
                    // In the border above, invalid outranks focused for colour. Invalid gives
                    // swatch19 whatever the focus, focused alone gives swatch11, and neither gives
                    // swatch09 with width 1.
                    v2.g0_2 boxPolicy = b1.n_2.d(y1.c_2.N, false);
                    int boxKeyHash = composer2.P;
                    m1.i1_2 boxLocals = composer2.m();
                    y1.p_2 boxMaterialized = y1.a_2.c(composer2, inputModifier);
                    x2.k_2.K.getClass();
                    x2.i_2 boxFactory = x2.j_2.b;
                    composer2.V();
                    if (composer2.O) {
                        composer2.l(boxFactory);
                    } else {
                        composer2.f0();
                    }
                    m1.b_2.t(x2.j_2.f, boxPolicy, composer2);
                    m1.b_2.t(x2.j_2.e, boxLocals, composer2);
                    x2.h_2 boxSetKeyHash = x2.j_2.g;
                    if (composer2.O || !f7.p_2.a(composer2.H(), Integer.valueOf(boxKeyHash))) {
                        a0.e_2.r(boxKeyHash, composer2, boxKeyHash, boxSetKeyHash);
                    }
                    m1.b_2.t(x2.j_2.d, boxMaterialized, composer2);
                    String text = (String) urlState.getValue();
                    i3.k0_2 textStyle = TypographyComponents.resolveStyle(TypographyScale.TextW500S15L120T0P504, ColorPalette.swatch04, null, null, composer2, 6);
                    f2.l0_2 cursorBrush = new f2.l0_2(ColorPalette.swatch11);
                    h1.a1_2 keyboardOptions = new h1.a1_2(7, 113);
                    boolean hostChanged = composer2.i(navigationHost);
                    Object imeBlock = composer2.H();
                    if (hostChanged || imeBlock == emptyValue) {
                        imeBlock = new app.serial.FunctionDispatcher(10, navigationHost);
                        composer2.c0(imeBlock);
                    }
                    e7.c_2 onImeAction = (e7.c_2) imeBlock;
                    h1.z0_2 keyboardActions = new h1.z0_2(onImeAction, null, 62);
                    y1.p_2 fillWidth = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f);
                    boolean localizerChanged = composer2.i(localizer);
                    Object semanticsBlock = composer2.H();
                    if (localizerChanged || semanticsBlock == emptyValue) {
                        semanticsBlock = new SemanticsTags(localizer, 2);
                        composer2.c0(semanticsBlock);
                    }
                    y1.p_2 fieldModifier = f3.j_2.a(fillWidth, (e7.c_2) semanticsBlock);
                    // invalidState is not among these keys because its object comes only from the
                    // emptyValue read above, so a reducer built earlier still holds that same
                    // object.
                    boolean changeKeys = composer2.g(urlState) | composer2.i(viewModel);
                    Object onValueChange = composer2.H();
                    if (changeKeys || onValueChange == emptyValue) {
                        onValueChange = new DnsStateReducer(viewModel, urlState, invalidState, 2);
                        composer2.c0(onValueChange);
                    }
                    // interactionSource is the same object focusedState was built from, which
                    // links this field to the border colour and width.
                    h1.n_2.a(text, (e7.c_2) onValueChange, fieldModifier, enabled, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, interactionSource, cursorBrush, null, composer2, 100663296, 40464);
                    composer2.p(true);
                    float gap = 10;
                    b1.b_2.d(composer2, androidx.compose.foundation.layout.b_2.c(modifierCompanion, gap));
                    b1.o0_2 rowArrangement = b1.i_2.a;
                    float spacing = 8;
                    // FlowRowTabLambda receives the same urlState and invalidState objects as the
                    // field, and 8 is used for both spacings.
                    b1.b_2.c(null, new b1.f_2(spacing), new b1.f_2(spacing), null, 0, 0, u1.j_2.d(-1877094400, new FlowRowTabLambda(pingSettings, enabled, navigationHost, urlState, viewModel, invalidState), composer2), composer2, 1573296, 57);
                    // When disabled, the URL note shows and invalidState is not read. When
                    // enabled, the error line shows only while invalidState is true; otherwise
                    // only S(-993325347) runs.
                    if (!enabled) {
                        composer2.S(-982502627);
                        b1.b_2.d(composer2, androidx.compose.foundation.layout.b_2.c(modifierCompanion, gap));
                        TypographyComponents.styledLabel(localizer.format2("android.ping.urlNote"), TypographyScale.TextW500S12L145T0P504, ColorPalette.swatch07, null, null, null, null, 0, 0, false, composer2, 432, 1016);
                        composer2.p(false);
                    } else {
                        if (((Boolean) invalidState.getValue()).booleanValue()) {
                            composer2.S(-982351781);
                            b1.b_2.d(composer2, androidx.compose.foundation.layout.b_2.c(modifierCompanion, gap));
                            TypographyComponents.styledLabel(localizer.format2("android.ping.urlInvalid"), TypographyScale.TextW500S12L145T0P504, ColorPalette.swatch19, null, null, null, null, 0, 0, false, composer2, 432, 1016);
                        } else {
                            composer2.S(-993325347);
                        }
                        composer2.p(false);
                    }
                } else {
                    composer2.N();
                }
                return unit;
        }
    }
}
