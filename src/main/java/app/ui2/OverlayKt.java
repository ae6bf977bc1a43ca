/*
 * Provides overlay composables and drawing helpers. DialogHost, SheetHost and ToastHost each hand
 * a state value to an animated content call with a remembered transition spec, Scrim shows or
 * hides a layer, and SheetSurface builds a draggable sheet body from a drag offset and window
 * insets. Each composable opens a group, folds argument change bits into a dirty mask, and lets
 * composer.K choose between running and skipping. It caches objects in composer slots, using
 * m1.k_2.a as the empty marker, and at the end stores an updater in the scope from composer.r().
 * The static helpers build blurred Paint objects, draw circle outlines and shadows on the native
 * canvas, and chain press and shadow modifiers.
 */
package app.ui2;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;

import b1.r1_2;
import b1.u1_2;

import app.subscriptions.ToastMessage;

import app.effects.ScreenEffect;

import kotlin.jvm.functions.Function2;

import java.util.WeakHashMap;

import m1.o1_2;

import app.theme.GradientColors;
import app.theme.ThemeHolder;

import app.ui.main.TransitionSpec;

import app.lambdas.ArityLambda;

import y0.d2_2;

import y2.g1_2;

public abstract class OverlayKt {
    /**
     * Shared content lambda, built once from a StatusPanel under key 367919788. ToastHost passes
     * it as the per-toast content of its animated content call.
     */
    public static final u1.d_2 overlayContent;

    static {
        StatusPanel content = new StatusPanel();
        overlayContent = new u1.d_2(367919788, false, content);
    }

    /**
     * Animates between values of state, with content rendered through AnimatedContentBody and
     * alignment y1.c_2.O. Only state adds change bits: 4 when composer.g reports it changed, 2
     * otherwise.
     */
    public static final void DialogHost(Object state, u1.d_2 content, m1.o_2 composer, int changed) {
        composer.T(-271494610);
        int dirty = (composer.g(state) ? 4 : 2) | changed;
        // Mask 0x13 covers the low flag and state's two bits. With state unchanged (2) and bit 16
        // set in changed, the masked value is 18 and K's second argument is false. When K returns
        // false, the else branch calls composer.N() instead of emitting content.
        if (composer.K(dirty & 1, (dirty & 0x13) != 18)) {
            boolean reduceMotion = (Boolean) composer.k(ThemeHolder.localReduceMotion);
            y1.h_2 alignment = y1.c_2.O;
            boolean reduceMotionChanged = composer.h(reduceMotion);
            Object spec = composer.H();
            // H reads the next cached slot. A new TransitionSpec(5, reduceMotion) is built on the
            // first pass, or when reduceMotion differs from the last pass, and c0 stores it back.
            if (reduceMotionChanged || spec == m1.k_2.a) {
                spec = new TransitionSpec(5, reduceMotion);
                composer.c0(spec);
            }
            e7.c_2 transitionSpec = (e7.c_2) spec;
            // The content lambda captures content and the full dirty mask under key 1067871359.
            // The final flags keep state's bits (dirty & 0xe) on top of 0x186c30.
            u1.d_2 dialogContent = u1.j_2.d(1067871359, new AnimatedContentBody(content, dirty), composer);
            androidx.compose.animation.a_2.a(state, androidx.compose.foundation.layout.b_2.b, transitionSpec, alignment,
                    "dialog", null, dialogContent, composer, 0x186c30 | dirty & 0xe, 32);
        } else {
            composer.N();
        }
        // composer.r() may return null. When it does not, its d field gets a ConfigRenderLambda
        // built from the original changed value rather than the computed dirty mask.
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ConfigRenderLambda(changed, 1, state, content);
        }
    }

    /**
     * Change bits come from visible (4 or 2) and onTap (256 or 128). drag only reaches the
     * PreviewLambdas content and adds nothing beyond what the caller puts in changed.
     */
    public static final void Scrim(boolean visible, FloatStateHolder drag, e7.a_2 onTap, m1.o_2 composer, int changed) {
        f7.p_2.e(drag, "drag");
        f7.p_2.e(onTap, "onTap");
        composer.T(-1215879093);
        int dirty = (composer.h(visible) ? 4 : 2) | changed | (composer.i(onTap) ? 256 : 128);
        int noDuration = 0;
        // Mask 0x93 is 128+16+2+1. With visible unchanged (2), onTap unchanged (128) and bit 16
        // from changed, the result is 146 and K's second argument is false.
        if (composer.K(dirty & 1, (dirty & 0x93) != 146)) {
            boolean reduceMotion = (Boolean) composer.k(ThemeHolder.localReduceMotion);
            // Enter and exit specs both use duration 350 with the GradientColors.colorTone1
            // easing, or 0 when reduced motion is on.
            int enterDuration = reduceMotion ? 0 : 350;
            v0.r_2 easing = GradientColors.colorTone1;
            androidx.compose.animation.b_2.b(visible, null, u0.d0_2.a(v0.d_2.o(enterDuration, 2, easing), 2),
                    u0.d0_2.b(v0.d_2.o(!reduceMotion ? 350 : noDuration, 2, easing), 2), null,
                    u1.j_2.d(1560738931, new PreviewLambdas(0, drag, onTap), composer), composer,
                    dirty & 0xe | 0x30000, 18);
        } else {
            composer.N();
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CameraPermissionHandler(visible, drag, onTap, changed);
        }
    }

    /**
     * The dirty mask gets bit pairs from state (4/2), a constant true (256/128) and onDismiss
     * (2048/1024). dragState and content are only captured by the content lambda.
     */
    public static final void SheetHost(Object state, FloatStateHolder dragState, e7.a_2 onDismiss, u1.d_2 content,
            m1.o_2 composer, int changed) {
        f7.p_2.e(onDismiss, "onDismiss");
        composer.T(-857517702);
        int dirty = changed | (composer.g(state) ? 4 : 2) | (composer.h(true) ? 256 : 128)
                | (composer.i(onDismiss) ? 2048 : 1024);
        // Mask 0x2493 versus 9362: with all three inputs unchanged (2+128+1024) and bits 16 and
        // 8192 from changed, K's second argument is false.
        if (composer.K(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean reduceMotion = (Boolean) composer.k(ThemeHolder.localReduceMotion);
            // slidePx is 30 passed through the density object's N. The transform is rebuilt when
            // this pixel value or reduceMotion differs from the last pass.
            int slidePx = ((u3.c_2) composer.k(g1_2.h)).N(30);
            y1.h_2 alignment = y1.c_2.R;
            boolean specChanged = composer.h(reduceMotion) | composer.e(slidePx);
            Object spec = composer.H();
            m1.r0_2 empty = m1.k_2.a;
            if (specChanged || spec == empty) {
                spec = new AnimatedContentTransform(slidePx, reduceMotion);
                composer.c0(spec);
            }
            e7.c_2 transitionSpec = (e7.c_2) spec;
            // The content key ArityLambda(10) is created only when the slot is empty, so the first
            // instance is kept for every later pass.
            Object key = composer.H();
            if (key == empty) {
                key = new ArityLambda(10);
                composer.c0(key);
            }
            e7.c_2 contentKey = (e7.c_2) key;
            // AnimatedContentBody2 receives dragState, onDismiss, content and the same dirty mask
            // the host computed.
            u1.d_2 sheetContent = u1.j_2.d(-1395569527, new AnimatedContentBody2(dragState, onDismiss, content, dirty),
                    composer);
            androidx.compose.animation.a_2.a(state, androidx.compose.foundation.layout.b_2.b, transitionSpec, alignment,
                    "sheet", contentKey, sheetContent, composer, 0x1b6c30 | dirty & 0xe, 0);
        } else {
            composer.N();
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionContent(state, dragState, onDismiss, content, changed, 2);
        }
    }

    /**
     * Builds the sheet body and lays it out in a box whose BoxWithConstraintsContent receives the
     * insets, offset, draggable state, density, onDismiss, dragState and content. The offset
     * starts from v0.d_2.a(0.0F) and is driven from a remembered coroutine scope, while a
     * ScreenEffect runs for dragState.
     */
    public static final void SheetSurface(FloatStateHolder dragState, e7.a_2 onDismiss, u1.d_2 content,
            m1.o_2 composer, int changed) {
        composer.T(1042006311);
        int dirty = (composer.g(dragState) ? 4 : 2) | changed;
        boolean enabled = true;
        int dirtyAll = dirty | (composer.h(true) ? 32 : 16) | (composer.i(onDismiss) ? 256 : 128);
        // Mask 0x493 covers dragState (4/2), the constant true (32/16) and onDismiss (256/128).
        // All three unchanged (146) plus bit 1024 from changed gives 1170, the value at which K's
        // second argument is false.
        if (composer.K(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            u3.c_2 density = (u3.c_2) composer.k(g1_2.h);
            Object scopeValue = composer.H();
            m1.r0_2 empty = m1.k_2.a;
            // The coroutine scope and offset are each created only on the first pass, so every
            // later handler receives the same two instances.
            if (scopeValue == empty) {
                scopeValue = m1.b_2.k(composer);
                composer.c0(scopeValue);
            }
            q7.y_2 coroutineScope = (q7.y_2) scopeValue;
            Object offsetValue = composer.H();
            if (offsetValue == empty) {
                offsetValue = v0.d_2.a(0.0F);
                composer.c0(offsetValue);
            }
            v0.c_2 offset = (v0.c_2) offsetValue;
            int stateBits = dirtyAll & 0xe;
            int stateChanged = stateBits == 4 ? 1 : 0;
            Object effect = composer.H();
            // stateBits is 4 only when dragState is flagged changed, which replaces the
            // ScreenEffect. m1.b_2.f then receives it with the constant key q6.c0_2.a.
            if (stateChanged != 0 || effect == empty) {
                effect = new ScreenEffect(dragState, null, 1);
                composer.c0(effect);
            }
            m1.b_2.f((Function2) effect, q6.c0_2.a, composer);
            WeakHashMap insetsCache = r1_2.u;
            float bottomInset = b1.b_2.e(b1.o0_2.e(composer).e, composer).a();
            float topInset = b1.b_2.e(b1.o0_2.e(composer).f, composer).b();
            // The delta handler is rebuilt when offset or coroutineScope differ by identity, when
            // the constant enabled argument is flagged changed (bits 0x70 equal 32), or when
            // dragState is flagged changed.
            boolean handlerChanged = composer.i(offset) | (dirtyAll & 0x70) == 32 | composer.i(coroutineScope)
                    | (stateBits != 4 ? false : enabled);
            Object handler = composer.H();
            if (handlerChanged || handler == empty) {
                handler = new DnsStateReducer(offset, coroutineScope, dragState, 0);
                composer.c0(handler);
            }
            e7.c_2 onDelta = (e7.c_2) handler;
            y0.f0_2 orientation = y0.g0_2.a;
            // The draggable state is built once around latestOnDelta rather than onDelta. A
            // rebuilt handler therefore reaches it only through the value m1.b_2.s returns.
            m1.w0_2 latestOnDelta = m1.b_2.s(onDelta, composer);
            Object draggable = composer.H();
            if (draggable == empty) {
                h1.p_2 deltaLambda = new h1.p_2(latestOnDelta, 3);
                y0.j_2 created = new y0.j_2(deltaLambda);
                composer.c0(created);
                draggable = created;
            }
            y0.j_2 draggableState = (y0.j_2) draggable;
            u1_2 insetsLambda = new u1_2(3);
            y1.k_2 element = new y1.k_2(insetsLambda);
            b1.b_2.a(androidx.compose.foundation.layout.b_2.b.e(element), y1.c_2.R,
                    u1.j_2.d(771036669, new BoxWithConstraintsContent(topInset, offset, draggableState, density, onDismiss,
                            dragState, bottomInset, content), composer), composer, 3120, 4);
        } else {
            composer.N();
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SheetSurfaceUpdater(dragState, onDismiss, content, changed);
        }
    }

    /**
     * Change bits come from toast (4/2) and onHide (32/16). The toast's id, or null when toast is
     * null, becomes the key passed with the effect to m1.b_2.f.
     */
    public static final void ToastHost(ToastMessage toast, e7.c_2 onHide, m1.o_2 composer, int changed) {
        f7.p_2.e(onHide, "onHide");
        composer.T(-892271281);
        int dirty = (composer.g(toast) ? 4 : 2) | changed | (composer.i(onHide) ? 32 : 16);
        int unchanged = 0;
        if (composer.K(dirty & 1, (dirty & 0x13) != 18)) {
            boolean reduceMotion = (Boolean) composer.k(ThemeHolder.localReduceMotion);
            WeakHashMap insetsCache = r1_2.u;
            float topInset = b1.b_2.e(b1.o0_2.e(composer).f, composer).b();
            Long toastId = toast != null ? Long.valueOf(toast.id) : null;
            int toastBits = dirty & 0xe;
            // The ScreenEffect(toast, onHide, null, 4) is rebuilt when toast bits equal 4 or
            // onHide bits equal 32, meaning either argument is flagged changed.
            int effectChanged = (toastBits == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object effect = composer.H();
            m1.r0_2 empty = m1.k_2.a;
            if (effectChanged != 0 || effect == empty) {
                effect = new ScreenEffect(toast, onHide, null, 4);
                composer.c0(effect);
            }
            m1.b_2.f((Function2) effect, toastId, composer);
            y1.h_2 alignment = y1.c_2.L;
            // topInset + 8 is passed as the second float with mask 13; a top inset of 24 gives 32.
            y1.p_2 modifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0F), 0.0F, topInset + 8, 0.0F, 0.0F, 13);
            boolean reduceMotionChanged = composer.h(reduceMotion);
            Object spec = composer.H();
            if (reduceMotionChanged || spec == empty) {
                spec = new TransitionSpec(6, reduceMotion);
                composer.c0(spec);
            }
            e7.c_2 transitionSpec = (e7.c_2) spec;
            // ArityLambda(9) serves as the toast content key and is built only on the first pass.
            Object key = composer.H();
            if (key == empty) {
                key = new ArityLambda(9);
                composer.c0(key);
            }
            androidx.compose.animation.a_2.a(toast, modifier, transitionSpec, alignment, "toast", (e7.c_2) key,
                    overlayContent, composer, toastBits | 0x1b6c00, 0);
        } else {
            composer.N();
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ConfigRenderLambda(changed, 2, toast, onHide);
        }
    }

    /**
     * Runs d2_2.d with an ActionCallback of kind 0, which casts each argument to e2.b_2 and calls
     * onTap. It returns COROUTINE_SUSPENDED unchanged while suspended, and q6.c0_2.a once done.
     */
    public static final Object detectTaps(r2.v_2 pointerScope, e7.a_2 onTap, u6.c_2 continuation) {
        Object result = d2_2.d(pointerScope, new ActionCallback(onTap, 0), continuation);
        if (result == v6.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return q6.c0_2.a;
    }

    /**
     * Waits for taps and hands each to onTap (detectTapGestures); the result is passed back as
     * the detector gives it.
     */
    public static final Object awaitDismiss(r2.v_2 pointerScope, e7.c_2 onTap, u6.c_2 continuation) {
        // Unlike detectTaps, onTap is passed through without wrapping, and a finished result is
        // not replaced by q6.c0_2.a.
        return d2_2.d(pointerScope, onTap, continuation);
    }

    /**
     * Builds an anti-aliased paint in the converted color. The blur mask is added only when blur /
     * 2 exceeds 0.6, so any blur up to 1.2, including 0, gives a plain paint.
     */
    public static final Paint shadowPaint(float blur, long color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(f2.n_2.u(color));
        float sigma = blur / 2.0F;
        if (sigma > 0.6F) {
            // Converts the Gaussian sigma into a BlurMaskFilter radius, never below 0.5.
            float radius;
            // Blur 4 gives sigma 2 and radius 1.5 / 0.57735 ≈ 2.6. Blur 1.4 gives sigma 0.7 and
            // about 0.35, which is raised to 0.5.
            paint.setMaskFilter(new BlurMaskFilter(!((radius = (sigma - 0.5F) / 0.57735F) < 0.5F) ? radius : 0.5F,
                    BlurMaskFilter.Blur.NORMAL));
        }
        return paint;
    }

    public static final void circleOutline(h2.d_2 $this$circleOutline, long center, float radius, long color,
            float width) {
        f7.p_2.e($this$circleOutline, "$this$circleOutline");
        // Nothing is drawn unless f2.r_2.d(color) is above 0 and width is positive. The radius
        // grows by half the width, so radius 10 with width 4 is drawn at 12 with an h2.g_2 built
        // from width 4.
        if (!(f2.r_2.d(color) <= 0.0F) && !(width <= 0.0F)) {
            h2.d_2.n0($this$circleOutline, color, width / 2.0F + radius, center, new h2.g_2(width, 0.0F, 0, 0, 30),
                    104);
        }
    }

    /**
     * Returns early when f2.r_2.d(color) is 0 or below. Otherwise it draws one filled circle on
     * the native canvas, moved by offsetY along y.
     */
    public static void circleShadow(h2.d_2 $this$circleShadow, long center, float radius, long color, float offsetY,
            float blur) {
        f7.p_2.e($this$circleShadow, "$this$circleShadow");
        if (f2.r_2.d(color) <= 0.0F) {
            return;
        }
        // Blurred shadows are only drawn on API 28 and above.
        if (blur > 0.0F && Build.VERSION.SDK_INT < 28) {
            return;
        }
        // center packs x in its high 32 bits and y in its low 32 bits as float bit patterns, which
        // Float.intBitsToFloat unpacks.
        f2.c_2.a($this$circleShadow.B().l())
                .drawCircle(Float.intBitsToFloat((int) (center >> 32)),
                        Float.intBitsToFloat((int) (center & 0xffffffffL)) + offsetY, radius + 0.0F,
                        shadowPaint(blur, color));
    }

    public static final void innerCircleShadow(h2.d_2 $this$innerCircleShadow, long center, float radius, long color,
            float offsetY, float blur) {
        f7.p_2.e($this$innerCircleShadow, "$this$innerCircleShadow");
        if (f2.r_2.d(color) <= 0.0F) {
            return;
        }
        // Blurred shadows are only drawn on API 28 and above.
        if (blur > 0.0F && Build.VERSION.SDK_INT < 28) {
            return;
        }
        Canvas canvas = f2.c_2.a($this$innerCircleShadow.B().l());
        Path clip = new Path();
        int xBits = (int) (center >> 32);
        float centerX = Float.intBitsToFloat(xBits);
        int yBits = (int) (0xffffffffL & center);
        float centerY = Float.intBitsToFloat(yBits);
        Path.Direction direction = Path.Direction.CW;
        clip.addCircle(centerX, centerY, radius, direction);
        // save runs before clipPath and restore after drawPath, so the circle clip does not carry
        // over to later drawing on the shared canvas.
        canvas.save();
        canvas.clipPath(clip);
        float two = 2;
        // extent adds the offset, twice the blur, the radius and 4, and the square reaches twice
        // extent each way. For example, radius 10, blur 3 and offsetY 2 give extent 22 and
        // half-size 44.
        float extent = Math.abs(offsetY) + (blur * two + radius) + 4.0F;
        // A large rectangle with the offset circle cut out; only the part inside the clip is drawn.
        Path ring = new Path();
        ring.setFillType(Path.FillType.EVEN_ODD);
        float left = Float.intBitsToFloat(xBits);
        float halfSize = extent * two;
        ring.addRect(left - halfSize, Float.intBitsToFloat(yBits) - halfSize, Float.intBitsToFloat(xBits) + halfSize,
                Float.intBitsToFloat(yBits) + halfSize, direction);
        // The hole is the same circle moved by offsetY. Inside the clip, only the part the moved
        // circle leaves uncovered is painted, along with its blur.
        ring.addCircle(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits) + offsetY, radius, direction);
        Paint paint;
        // Blur of 0 or below uses a plain anti-aliased paint. shadowPaint also leaves out the mask
        // for blur up to 1.2.
        if (blur > 0.0F) {
            paint = shadowPaint(blur, color);
        } else {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(f2.n_2.u(color));
        }
        canvas.drawPath(ring, paint);
        canvas.restore();
    }

    /**
     * defaults is a bit mask: bit 2 forces enabled to true, bit 4 drops the label, and bit 8
     * replaces role with f3.f_2(0). All options go into one PressModifier chained onto the
     * receiver.
     */
    public static y1.p_2 press(y1.p_2 $this$press, float pressScale, boolean enabled, String onClickLabel,
            f3.f_2 role, e7.a_2 onClick, int defaults) {
        boolean isEnabled = (defaults & 2) != 0 ? true : enabled;
        String label = (defaults & 4) != 0 ? null : onClickLabel;
        f3.f_2 buttonRole = (defaults & 8) != 0 ? new f3.f_2(0) : role;
        f7.p_2.e($this$press, "$this$press");
        f7.p_2.e(onClick, "onClick");
        return y1.a_2.a($this$press, new PressModifier(isEnabled, pressScale, buttonRole, onClick, label));
    }

    public static y1.p_2 pressTint(y1.p_2 $this$pressTint, long tint, e7.a_2 onClick) {
        f7.p_2.e($this$pressTint, "$this$pressTint");
        f7.p_2.e(onClick, "onClick");
        return y1.a_2.a($this$pressTint, new PressTintModifier(tint, onClick));
    }

    /**
     * Bits 4, 8 and 0x20 of defaults zero offsetX, offsetY and spread. SoftShadowDrawer receives
     * radius, a fixed 0, y, spread, x and color in that order.
     */
    public static y1.p_2 softShadow(y1.p_2 $this$softShadow, long color, float radius, float offsetX, float offsetY,
            float spread, int defaults) {
        float x = (defaults & 4) != 0 ? 0 : offsetX;
        float y = (defaults & 8) != 0 ? 0 : offsetY;
        float zero = 0;
        float spreadValue = (defaults & 0x20) != 0 ? 0 : spread;
        f7.p_2.e($this$softShadow, "$this$softShadow");
        return androidx.compose.ui.draw.a_2.b($this$softShadow, new SoftShadowDrawer(radius, zero, y, spreadValue, x,
                color));
    }
}
