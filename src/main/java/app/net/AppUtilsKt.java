/*
 * Gathers unrelated static helpers for networking, a Compose QR-scanner screen, numeric parsing,
 * curve fitting, pointer velocity tracking, GL texture matrices and text layout. The network
 * helpers classify exceptions by walking their cause chains and pick a network whose capabilities
 * pass a filter, and findUnderlyingNetwork delegates to findNonVpnNetwork only when the active
 * network has transport 4. QrScannerScreen builds a box with the camera preview, an animated
 * overlay and a top bar, and wires remembered callbacks into QrCameraPreview. solvePolynomial
 * relies on dot for every inner product. Most other methods stand alone and share no state.
 */
package app.net;

import android.content.Context;
import android.graphics.Path;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.opengl.Matrix;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import v0.e_2;

import v0.w;
import v0.c0_2;
import v0.n0_2;

import app.serial.ActionDispatcher;
import app.serial.FunctionDispatcher;
import app.collect.AppUtils;
import app.core2.NetworkOrder;
import app.core2.Ordering;
import app.localization.ResourceHolder;
import app.localization.Localizer;
import app.subscription.ImportException;
import app.subscription.LogLine;
import app.subscription.NetworkError;
import app.subscription.NetworkProblem;
import app.theme.TypographyComponents;
import app.theme.ColorPalette;
import app.theme.IconSet;
import app.theme.GradientColors;
import app.theme.ThemeHolder;
import app.theme.TypographyScale;
import app.ui.main.ClickActions;
import app.ui.main.ScreenContent;
import app.ui2.PaymentComposablesKt;
import app.ui2.ConfigRenderLambda;
import app.ui2.ConfigActionLambda;
import app.ui3.NetworkMonitorEffect;
import app.ui3.ScanContentLambda;

import s.a_2;
import s.r_2;
import cameracore.CameraUnavailableException;
import cameracore.InitializationException;

import cameraview.ScaleType;

import changelist.Operations;


import r6.k_2;
import kotlin.collections.CollectionsKt;
import r6.s_2;

import m1.b_2;

import kotlin.Result.Failure;
import q6.*;
import kotlin.ResultKt;
import core.UInt;
import core.ULong;


import font.FontFamilyResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geometry.RoundRect;

import gesture.VelocityTracker;

import y0.f0_2;


import kotlin.io.CloseableKt;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import c8.c_2;
import json.JsonBuilder;
import c8.m_2;

import u1.d_2;


import kotlin.jvm.internal.Intrinsics;





import modules.EmptySerializersModuleKt;
import kotlinx.serialization.modules.SerializersModule;

import app.subscriptions.MainViewModel;


import x2.j_2;
import x2.i_2;
import x2.h_2;

import platformtext.AndroidParagraphIntrinsics;

import pointer.HistoricalChange;
import pointer.PointerEventKt;
import pointer.PointerInputChange;

import m1.o_2;

import m1.i1_2;
import m1.b_2;
import m1.r0_2;
import m1.w0_2;
import m1.o1_2;
import m1.k2_2;


import serialconfig.JsonConfiguration;

import stateui.IdleState;
import app.core.StateHolder;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import textlayout.AndroidParagraph;
import textlayout.AnnotatedString;
import textlayout.AnnotatedStringKt;
import textlayout.AnnotationRange;
import textlayout.LinkAnnotation;
import textlayout.TextStyle;




import v4.LocalLifecycleOwnerKt;


import velocity.DataPointAtTime;
import velocity.VelocityTracker1D;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Reader;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLException;

/**
 * Abstract and made only of static methods, so callers reach every helper through the class name
 * without an instance.
 */
public abstract class AppUtilsKt {

    /**
     * Fills two object-argument slots of the most recently pushed operation in one call;
     * firstIndex and secondIndex are relative to that operation's own slots.
     */
    public static final void writeSlotPair(Operations operations, int firstIndex, Object first, int secondIndex, Object second) {
        // Object arguments of the last pushed operation start at this offset.
        int base = operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].objects;
        // Example: with objectArgsSize 5 and a top operation holding 2 objects, base is 3, so
        // relative indices 0 and 1 write to entries 3 and 4 of the shared array.
        Object[] objectArgs = operations.objectArgs;
        objectArgs[firstIndex + base] = first;
        objectArgs[base + secondIndex] = second;
    }

    /**
     * Builds an m_2 whose settings start as copies of c_2.Default's configuration and serializers
     * module; the caller's action may change the builder, but only ignoreUnknownKeys is read back
     * from it.
     */
    public static m_2 createPrinter(Function1 builderAction) {
        c_2 from = c_2.Default;
        Intrinsics.checkNotNullParameter(from, "from");
        JsonBuilder builder = new JsonBuilder();
        JsonConfiguration configuration = from.configuration;
        boolean encodeDefaults = configuration.encodeDefaults;
        builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys;
        String prettyPrintIndent = (String) configuration.prettyPrintIndent;
        String classDiscriminator = (String) configuration.classDiscriminator;
        ClassDiscriminatorMode classDiscriminatorMode = (ClassDiscriminatorMode) configuration.classDiscriminatorMode;
        boolean explicitNulls = configuration.explicitNulls;
        SerializersModule module = from.serializersModule;
        // Every other setting was captured from the default configuration before the action runs,
        // so anything else the action sets on the builder has no effect on the result.
        builderAction.invoke(builder);
        // The check compares the indent captured from the default configuration, not a value from
        // the builder, and throws IllegalArgumentException when that indent is anything other than
        // four spaces.
        if (!Intrinsics.areEqual(prettyPrintIndent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        // This is the only value taken from the builder after the action; it replaces the
        // default's ignoreUnknownKeys in the new configuration.
        boolean ignoreUnknownKeys = builder.ignoreUnknownKeys;
        JsonConfiguration settings = new JsonConfiguration(ignoreUnknownKeys, encodeDefaults, prettyPrintIndent,
                classDiscriminator, explicitNulls, classDiscriminatorMode);
        Intrinsics.checkNotNullParameter(module, "module");
        m_2 result = new m_2(settings, module);
        module.equals(EmptySerializersModuleKt.EmptySerializersModule);
        return result;
    }

    /**
     * Wraps the text, style, density and font resolver in paragraph intrinsics, with the same
     * empty list for both list arguments, then builds the paragraph with maxLines and the given
     * constraints; the options argument is not read.
     */
    public static AndroidParagraph createTextLayout(String text, TextStyle style, long constraints, u3.c_2 density,
            FontFamilyResolver fontFamilyResolver, int maxLines, int options) {
        s_2 emptyList = s_2.INSTANCE;
        return new AndroidParagraph(new AndroidParagraphIntrinsics(text, style, emptyList, emptyList, fontFamilyResolver, density),
                maxLines, 1, constraints);
    }

    /**
     * Shows a camera preview view and hands scans and errors to the callbacks through a
     * NetworkMonitorEffect tied to the lifecycle owner; the executor, the handled flag and the
     * view are each remembered, so recompositions reuse one instance of each.
     */
    public static final void QrCameraPreview(Function1 onCodeScanned, Function0 onError, o_2 composer, int changed) {
        composer.startRestartGroup(597581662);
        // Each callback adds its own change bit to the caller's flags: onCodeScanned gives 4 or 2
        // and onError gives 32 or 16, and these bits decide later whether the effect must be
        // rebuilt.
        int dirty = (composer.changedInstance(onCodeScanned) ? 4 : 2) | changed | (composer.changedInstance(onError) ? 32 : 16);
        // When shouldExecute says no, the body is skipped and the previous output is kept by
        // skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.consume(LocalLifecycleOwnerKt.LocalLifecycleOwner);
            // The remembered-value reads must stay in this order on every composition, because
            // each read returns the next slot; reordering them would hand the executor slot to the
            // flag cast and fail.
            Object rememberedExecutor = composer.rememberedValue();
            r0_2 empty = m1.k_2.Empty;
            if (rememberedExecutor == empty) {
                rememberedExecutor = Executors.newSingleThreadExecutor();
                composer.updateRememberedValue(rememberedExecutor);
            }
            ExecutorService executor = (ExecutorService) rememberedExecutor;
            // One AtomicBoolean shared with the effect, starting at false, so the effect can
            // record across threads whether a scan was already handled.
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = new AtomicBoolean(false);
                composer.updateRememberedValue(rememberedFlag);
            }
            AtomicBoolean handled = (AtomicBoolean) rememberedFlag;
            // The preview view is built once with FILL_CENTER scaling and then reused, so the
            // effect and the factory below always refer to the same view.
            Object rememberedView = composer.rememberedValue();
            if (rememberedView == empty) {
                o0.k_2 view = new o0.k_2(context);
                rememberedView = view;
                view.setScaleType(ScaleType.FILL_CENTER);
                composer.updateRememberedValue(rememberedView);
            }
            o0.k_2 previewView = (o0.k_2) rememberedView;
            // The effect is rebuilt when onCodeScanned changed (bits equal 4), onError changed
            // (bits equal 32), or any of the context, view, executor, flag or lifecycle owner is a
            // new instance.
            boolean invalid = (dirty & 0xe) == 4
                    | (composer.changedInstance(context) | composer.changedInstance(previewView)
                            | composer.changedInstance(executor) | composer.changedInstance(handled))
                    | composer.changedInstance(lifecycleOwner)
                    | (dirty & 0x70) == 32;
            Object effect = composer.rememberedValue();
            // The stored effect is replaced only when an input changed or nothing is stored yet,
            // so stable inputs keep the same effect object across recompositions.
            if (invalid || effect == empty) {
                effect = new NetworkMonitorEffect(context, executor, lifecycleOwner, (e7.a_2) onError, previewView, handled, (e7.c_2) onCodeScanned);
                composer.updateRememberedValue(effect);
            }
            // The effect object is passed as a Function1 to b_2.disposableEffect along with
            // lifecycleOwner and the composer.
            b_2.disposableEffect(lifecycleOwner, (Function1) effect, composer);
            boolean viewChanged = composer.changedInstance(previewView);
            // The factory is a FunctionDispatcher holding previewView and is recreated only when
            // that view instance changes; it goes to the viewinterop call with the same fill-size
            // element that QrScannerScreen stores as fillMaxSize.
            Object factory = composer.rememberedValue();
            if (viewChanged || factory == empty) {
                factory = new FunctionDispatcher(8, previewView);
                composer.updateRememberedValue(factory);
            }
            androidx.compose.ui.viewinterop.a_2.b((Function1) factory, androidx.compose.foundation.layout.b_2.b, null, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a ConfigRenderLambda holding both callbacks and the original
        // flags, so a later restart can run this composable again with the same arguments.
        o1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConfigRenderLambda(changed, 5, onCodeScanned, onError);
        }
    }

    /**
     * Lays out the scanner as a box with a scrim background that holds the camera preview, an
     * overlay drawn by ScanContentLambda, and a row with a close button and a title; the last
     * scanned code is kept in remembered state that the scan callback writes and the overlay
     * reads.
     */
    public static final void QrScannerScreen(MainViewModel c, o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(c, "c");
        composer.startRestartGroup(-937757652);
        // The second change bit comes from composer.changed(true), a constant, alongside the bits
        // for the view model.
        int dirty = (composer.changedInstance(c) ? 4 : 2) | changed | (composer.changed(true) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Localizer localizer = (Localizer) composer.consume(ResourceHolder.localLocalizer);
            boolean reduceMotion = (Boolean) composer.consume(ThemeHolder.localReduceMotion);
            WeakHashMap insetsViewMap = b1.r1_2.u;
            // Read once per composition and used as the top padding of the top bar.
            float topInset = b1.b_2.e(b1.o0_2.e(composer).f, composer).b();
            // Holds the scanned code, starting at null; ConfigActionLambda receives this state and
            // ScanContentLambda reads it.
            Object rememberedState = composer.rememberedValue();
            r0_2 empty = m1.k_2.Empty;
            if (rememberedState == empty) {
                rememberedState = b_2.mutableStateOf(null);
                composer.updateRememberedValue(rememberedState);
            }
            w0_2 scannedCode = (w0_2) rememberedState;
            // Target scale is 0.92 while scannedCode holds a value and 1.0 when it is null; with
            // reduceMotion on, the 400 passed to v0.d_2.o becomes 0.
            k2_2 cornerScale = e_2.b((String) scannedCode.getValue() != null ? 0.92F : 1.0F,
                    v0.d_2.o(reduceMotion ? 0 : 400, 2, GradientColors.colorTone4), "corners", composer, 3072);
            // Runs with the label "scanY" and target 1.0 in a transition labelled "scan", using
            // 1600 and n0_2.Reverse as arguments of the repeat spec.
            c0_2 scanLine = v0.d_2.e(v0.d_2.m("scan", composer), 1.0F,
                    v0.d_2.l(v0.d_2.o(1600, 2, w.b), n0_2.Reverse, 0L, 4),
                    "scanY", composer, 29112);
            long scrimColor = ColorPalette.swatch24;
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.b;
            y1.p_2 background = androidx.compose.foundation.a_2.a(scrimColor, fillMaxSize);
            v2.g0_2 boxPolicy = b1.n_2.d(y1.c_2.H, false);
            int boxKeyHash = composer.compoundKeyHash;
            i1_2 boxLocals = composer.currentCompositionLocalMap();
            y1.p_2 boxModifier = y1.a_2.c(composer, background);
            x2.k_2.Companion.getClass();
            i_2 constructor = j_2.Constructor;
            // Node setup order: start a reusable node, create it when inserting or reuse the
            // existing one, then set measure policy, composition locals, key hash and modifier;
            // the updates need the node in place first.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            h_2 setMeasurePolicy = j_2.SetMeasurePolicy;
            b_2.updateNode(setMeasurePolicy, boxPolicy, composer);
            h_2 setLocals = j_2.SetResolvedCompositionLocals;
            b_2.updateNode(setLocals, boxLocals, composer);
            h_2 setKeyHash = j_2.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the stored value differs, so an
            // unchanged node is not written again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                b_2.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            h_2 setModifier = j_2.SetModifier;
            b_2.updateNode(setModifier, boxModifier, composer);
            // The replace group brackets the two remembered callbacks and the preview call, and
            // composer.end(false) closes it after QrCameraPreview returns.
            composer.startReplaceGroup(1515986880);
            boolean scanChanged = composer.changedInstance(c);
            Object rememberedScan = composer.rememberedValue();
            // Rebuilt only when the view model instance changes, so QrCameraPreview receives the
            // same onCodeScanned object and its effect is not recreated on every recomposition.
            if (scanChanged || rememberedScan == empty) {
                rememberedScan = new ConfigActionLambda(4, c, scannedCode);
                composer.updateRememberedValue(rememberedScan);
            }
            Function1 onCodeScanned = (Function1) rememberedScan;
            boolean errorChanged = composer.changedInstance(c) | composer.changedInstance(localizer);
            Object rememberedError = composer.rememberedValue();
            // The error callback depends on both the view model and the localizer, so a change in
            // either rebuilds it.
            if (errorChanged || rememberedError == empty) {
                rememberedError = new ActionDispatcher(5, c, localizer);
                composer.updateRememberedValue(rememberedError);
            }
            // Passing 0 as the change flags makes QrCameraPreview derive its change bits from its
            // own changedInstance checks.
            QrCameraPreview(onCodeScanned, (Function0) rememberedError, composer, 0);
            composer.end(false);
            // The overlay fills the box and receives the animated values, the scanned-code state
            // and the localizer inside a remembered composable lambda.
            b1.b_2.a(fillMaxSize, null, u1.j_2.rememberComposableLambda(-483763704,
                    new ScanContentLambda(cornerScale, reduceMotion, scanLine, scannedCode, localizer), composer), composer, 3078, 6);
            // The row modifier adds top padding equal to the inset and horizontal padding of 16,
            // and passes 44 and 1.0F to layout-size helpers, the last one applied to the outermost
            // wrapper.
            y1.p_2 topBar = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.c(
                    androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.m(y1.m_2.a,
                            0.0F, topInset, 0.0F, 0.0F, 13), 16, 0.0F, 2), 44), 1.0F);
            y1.g_2 centerVertically = y1.c_2.U;
            b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            i1_2 rowLocals = composer.currentCompositionLocalMap();
            y1.p_2 rowModifier = y1.a_2.c(composer, topBar);
            // Same node setup order as the box above, reusing the constructor and setters with the
            // row's policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            b_2.updateNode(setMeasurePolicy, rowPolicy, composer);
            b_2.updateNode(setLocals, rowLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                b_2.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            b_2.updateNode(setModifier, rowModifier, composer);
            l2.f_2 closeIcon = IconSet.close;
            String closeLabel = localizer.format2("a11y.qr.close");
            long white = f2.r_2.c;
            // The button background is the same color as the icon with 0.14 passed as the first
            // argument of f2.r_2.b.
            long buttonBackground = f2.r_2.b(0.14F, white);
            float buttonSize = 20;
            f2.r_2 iconColor = new f2.r_2(white);
            f2.r_2 backgroundColor = new f2.r_2(buttonBackground);
            // ClickActions with code 27 is rebuilt only when the view model instance changes and
            // is passed to IconButton as its click action.
            boolean closeChanged = composer.changedInstance(c);
            Object rememberedClose = composer.rememberedValue();
            if (closeChanged || rememberedClose == empty) {
                rememberedClose = new ClickActions(c, 27);
                composer.updateRememberedValue(rememberedClose);
            }
            PaymentComposablesKt.IconButton(closeIcon, closeLabel, null, null, buttonSize, iconColor, backgroundColor, 0.0F,
                    (Function0) rememberedClose, composer, 1794054, 140);
            if (!(1.0F > 0.0)) {
                c1.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight-1 element with fill true sits between the close button and the title and is
            // passed to b1.b_2.d.
            b1.b_2.d(composer, new LayoutWeightElement(1.0F, true));
            TypographyComponents.styledLabel(localizer.format2("qr.title"), TypographyScale.TextW800S18L120T0P504, f2.r_2.b(0.75F, white), null, null,
                    null, null, 0, 0, false, composer, 432, 1016);
            // The first end closes the row node and the second closes the box node; both must run
            // so the node tree stays balanced with the two startReusableNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        o1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContent(c, changed, 3);
        }
    }

    /**
     * Emits one box node with the given modifier and runs content inside it; only the modifier
     * contributes a change bit, so content changes alone do not stop the skip check.
     */
    public static final void ContentBox(y1.p_2 modifier, d_2 content, o_2 composer, int changed) {
        composer.startRestartGroup(-2105228848);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int keyHash = composer.compoundKeyHash;
            i1_2 locals = composer.currentCompositionLocalMap();
            y1.p_2 materialized = y1.a_2.c(composer, modifier);
            x2.k_2.Companion.getClass();
            i_2 constructor = j_2.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            b_2.updateNode(j_2.SetMeasurePolicy, b1.n_2.d(y1.c_2.H,false), composer);
            b_2.updateNode(j_2.SetResolvedCompositionLocals, locals, composer);
            h_2 setKeyHash = j_2.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                b_2.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            b_2.updateNode(j_2.SetModifier, materialized, composer);
            // Content runs after all node properties are set and before the node is closed by
            // end(true), so its children attach to this box.
            content.invoke(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        o1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.ContentBoxRestart(changed, 6, modifier, content);
        }
    }

    /**
     * Returns true when the camera's available-capabilities array contains the value 0, and false
     * when the array is missing or lacks it; on a "robolectric" build fingerprint it returns true
     * without querying the camera.
     */
    public static boolean isBackwardCompatibleCamera(String cameraId, r_2 cameraManager) throws InitializationException {
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return true;
        }
        try {
            int[] capabilities = (int[]) cameraManager.getCameraCharacteristicsCompat(cameraId)
                    .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            if (capabilities != null) {
                for (int capability : capabilities) {
                    // Stops at the first match, so capabilities listed after the value 0 are never
                    // examined.
                    if (capability == 0) {
                        return true;
                    }
                }
            }
            return false;
        } catch (a_2 accessError) {
            throw new InitializationException(new CameraUnavailableException(accessError));
        }
    }

    /**
     * Walks the exception and its causes until one matches a known type and maps it to a
     * NetworkProblem; when nothing matches, including a null argument, the result is OTHER.
     */
    public static NetworkError classifyException(Exception error) {
        Throwable current = error;
        NetworkProblem problem;
        while (true) {
            if (current == null) {
                problem = NetworkProblem.OTHER;
                break;
            }
            // SocketTimeoutException is a subclass of InterruptedIOException, so it has to be
            // tested before the CANCELLED branch or timeouts would be reported as cancellations.
            if (current instanceof SocketTimeoutException) {
                problem = NetworkProblem.TIMEOUT;
                break;
            }
            if (current instanceof UnknownHostException) {
                problem = NetworkProblem.DNS;
                break;
            }
            if (current instanceof SSLException || current instanceof CertificateException) {
                problem = NetworkProblem.TLS;
                break;
            }
            // An UnknownServiceException counts only when its message mentions "cleartext",
            // case-insensitive; otherwise the remaining checks are skipped for it and the walk
            // moves on to its cause.
            if (current instanceof UnknownServiceException) {
                String message = ((UnknownServiceException) current).getMessage();
                if (message == null) {
                    message = "";
                }
                if (StringsKt.contains(message, "cleartext", true)) {
                    problem = NetworkProblem.CLEARTEXT;
                    break;
                }
            } else {
                // ImportException maps to INSECURE_REDIRECT; connect, no-route and
                // port-unreachable errors map to UNREACHABLE.
                if (current instanceof ImportException) {
                    problem = NetworkProblem.INSECURE_REDIRECT;
                    break;
                }
                if (current instanceof ConnectException || current instanceof NoRouteToHostException
                        || current instanceof PortUnreachableException) {
                    problem = NetworkProblem.UNREACHABLE;
                    break;
                }
                if (current instanceof InterruptedIOException || current instanceof InterruptedException) {
                    problem = NetworkProblem.CANCELLED;
                    break;
                }
            }
            // Continue with the cause, stopping at a self-referencing cause.
            Throwable cause = current.getCause();
            // Example: an IOException caused by an SSLException is not matched itself, so the walk
            // moves to its cause and returns TLS; a cause equal to its own throwable ends the walk
            // as OTHER.
            if (cause != current) {
                current = cause;
                continue;
            }
            current = null;
        }
        return new NetworkError(problem);
    }

    /**
     * Collects every network that reports capabilities, keeps those without transport 4 that have
     * capabilities 15 and 12, sorts them with Ordering over NetworkOrder(2), and returns the
     * first; with no usable network or any thrown error the result is null.
     */
    public static Network findNonVpnNetwork(Context context) {
        Object result;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            if (connectivityManager == null) {
                return null;
            }
            Network[] allNetworks = connectivityManager.getAllNetworks();
            Intrinsics.checkNotNullExpressionValue(allNetworks, "getAllNetworks(...)");
            ArrayList candidates = new ArrayList();
            // Networks whose getNetworkCapabilities returns null are dropped here, so the later
            // filter never sees a null capabilities object.
            for (Network network : allNetworks) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                q6.i_2 candidate = networkCapabilities != null ? new q6.i_2(network, networkCapabilities) : null;
                if (candidate != null) {
                    candidates.add(candidate);
                }
            }
            ArrayList usable = new ArrayList();
            for (Object entry : candidates) {
                NetworkCapabilities caps = (NetworkCapabilities) ((q6.i_2) entry).second;
                // All three conditions must hold; a network with transport 4 is rejected even if
                // it has both capabilities.
                if (!caps.hasTransport(4) && caps.hasCapability(15) && caps.hasCapability(12)) {
                    usable.add(entry);
                }
            }
            NetworkOrder order = new NetworkOrder(2);
            q6.i_2 best = (q6.i_2) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(usable, new Ordering(0, order)));
            if (best != null) {
                result = (Network) best.first;
            } else {
                result = null;
            }
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        // A failure becomes null, so callers cannot tell an error apart from having no usable
        // network.
        return (Network) (result instanceof Failure ? null : result);
    }

    /**
     * Converts bytes to units of 1073741824 bytes rounded to one decimal, then prints whole values
     * without a decimal point.
     */
    public static String formatGigabytes(long bytes) {
        double gigabytes = Math.round(bytes / 1.073741824E9d * 10.0d) / 10.0d;
        // Example: 1610612736 bytes gives 1.5 and prints "1.5"; 2147483648 gives 2.0 and prints
        // "2"; Locale.US keeps the decimal separator a dot in every locale.
        return gigabytes == Math.floor(gigabytes) ? String.valueOf((long) gigabytes) : String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(gigabytes)}, 1));
    }

    /**
     * Draws one L-shaped corner bracket: a straight arm along the vertical edge, a quadratic curve
     * around the corner point (x, y), then an arm along the horizontal edge; the direction signs
     * choose which corner.
     */
    public static final void drawCornerPath(h2.d_2 drawScope, h2.g_2 strokeStyle, float arm, float radius, float x, float y,
            float directionX, float directionY) {
        f2.h_2 holder = f2.j_2.a();
        Path path = holder.a;
        // Example: at (0, 0) with direction (1, 1), arm 40 and radius 12, the path starts at (0,
        // 40), runs to (0, 12), curves to (12, 0) and ends at (40, 0); the stroke uses the color
        // QrScannerScreen stores as white.
        path.moveTo(x, directionY * arm + y);
        path.lineTo(x, directionY * radius + y);
        path.quadTo(x, y, radius * directionX + x, y);
        path.lineTo(directionX * arm + x, y);
        drawScope.drawPath(holder, f2.r_2.c, strokeStyle);
    }

    /**
     * The high 32 bits of radius hold the x radius and the low 32 bits the y radius; they are
     * unpacked and repacked the same way, and that one value is used for all four corners.
     */
    public static final RoundRect createCornerRadii(float left, float top, float right, float bottom, long radius) {
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 4294967295L));
        long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | 4294967295L & Float.floatToRawIntBits(radiusY);
        return new RoundRect(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    /**
     * Feeds one pointer change into the x and y trackers; a press clears both trackers first, a
     * release adds no point, and lastMoveEventTimeStamp always ends as this change's uptime.
     */
    public static final void updateSegments(VelocityTracker region, PointerInputChange frame) {
        VelocityTracker1D loss = region.yVelocityTracker;
        VelocityTracker1D data = region.xVelocityTracker;
        boolean pressed = PointerEventKt.changedToDownIgnoreConsumed(frame);
        long uptime = frame.uptimeMillis;
        // On a new press the sample arrays are cleared and indexes reset, so samples from an
        // earlier gesture never mix into this one.
        if (pressed) {
            DataPointAtTime[] xSamples = data.samples;
            r6.k_2.fill(0, xSamples.length, null, xSamples);
            data.index = 0;
            DataPointAtTime[] ySamples = loss.samples;
            r6.k_2.fill(0, ySamples.length, null, ySamples);
            loss.index = 0;
            region.lastMoveEventTimeStamp = 0L;
        }
        // Historical points are added before the current position so each tracker receives samples
        // in time order.
        if (!PointerEventKt.changedToUpIgnoreConsumed(frame)) {
            List list = frame.historical;
            if (list == null) {
                list = s_2.INSTANCE;
            }
            int size = list.size();
            for (int index = 0; index < size; index++) {
                HistoricalChange change = (HistoricalChange) list.get(index);
                long changeTime = change.uptimeMillis;
                long changePosition = change.position;
                // Positions pack x in the high 32 bits and y in the low 32 bits; data receives x
                // and loss receives y.
                data.addDataPoint(Float.intBitsToFloat((int) (changePosition >> 32)), changeTime);
                loss.addDataPoint(Float.intBitsToFloat((int) (changePosition & 4294967295L)), changeTime);
            }
            long position = frame.position;
            data.addDataPoint(Float.intBitsToFloat((int) (position >> 32)), uptime);
            loss.addDataPoint(Float.intBitsToFloat((int) (position & 4294967295L)), uptime);
        }
        // A release more than 40 ms after the last recorded change clears the samples; example:
        // last change at 1000 and release at 1050 gives 50, so both trackers are emptied.
        if (PointerEventKt.changedToUpIgnoreConsumed(frame) && uptime - region.lastMoveEventTimeStamp > 40L) {
            DataPointAtTime[] xSamples = data.samples;
            r6.k_2.fill(0, xSamples.length, null, xSamples);
            data.index = 0;
            DataPointAtTime[] ySamples = loss.samples;
            r6.k_2.fill(0, ySamples.length, null, ySamples);
            loss.index = 0;
            region.lastMoveEventTimeStamp = 0L;
        }
        region.lastMoveEventTimeStamp = uptime;
    }

    /**
     * Parses a decimal unsigned 32-bit value and returns null for empty text, a sign other than a
     * leading '+', a non-digit character or a value above 4294967295.
     */
    public static final UInt parseUIntOrNull(String text) {
        AppUtils.checkRadix(10);
        int length = text.length();
        if (length != 0) {
            int value = 0;
            char first = text.charAt(0);
            int index = 1;
            // Characters at or above '0' start parsing at index 0, and letters among them fail
            // later in the digit check; a lone "+" and any other leading character below '0', such
            // as '-', return null.
            if (Intrinsics.compare(first, 48) >= 0) {
                index = 0;
            } else if (length == 1 || first != '+') {
                return null;
            }
            // Start with a conservative overflow bound and refine it only once it is exceeded.
            int limit = 119304647;
            while (index < length) {
                int digit = Character.digit((int) text.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                // The bound 119304647 is below the radix-10 bound 429496729; on the first excess
                // the bound is raised to that value, and a second excess means the next multiply
                // would overflow.
                if (Integer.compareUnsigned(value, limit) > 0) {
                    if (limit != 119304647) {
                        return null;
                    }
                    limit = Integer.divideUnsigned(-1, 10);
                    if (Integer.compareUnsigned(value, limit) > 0) {
                        return null;
                    }
                }
                // A sum smaller than the shifted value means it wrapped; example: "4294967295"
                // passes with 4294967290 + 5, while "4294967296" wraps to 0 and returns null.
                int shifted = value * 10;
                value = digit + shifted;
                if (Integer.compareUnsigned(value, shifted) < 0) {
                    return null;
                }
                index++;
            }
            return new UInt(value);
        }
        return null;
    }

    /**
     * Parses a decimal unsigned 64-bit value with the same rules as parseUIntOrNull, but invalid
     * input is passed to throwNumberFormat instead of producing a null result.
     */
    public static final long parseULong(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        ULong result = null;
        AppUtils.checkRadix(10);
        int length = text.length();
        if (length != 0) {
            int index = 0;
            char first = text.charAt(0);
            boolean valid = true;
            // Any leading character below '0' moves parsing past it, and only '+' followed by at
            // least one more character is accepted.
            if (Intrinsics.compare(first, 48) < 0) {
                index = 1;
                if (length == 1 || first != '+') {
                    valid = false;
                }
            }
            if (valid) {
                // Start with a conservative overflow bound and refine it only once it is exceeded.
                long limit = 512409557603043100L;
                long value = 0L;
                while (true) {
                    if (index >= length) {
                        result = new ULong(value);
                        break;
                    }
                    int digit = Character.digit((int) text.charAt(index), 10);
                    if (digit < 0) {
                        break;
                    }
                    // Same two-stage bound as the 32-bit parser: the conservative bound
                    // 512409557603043100 is replaced once by the unsigned maximum divided by 10,
                    // which is 1844674407370955161.
                    if (Long.compareUnsigned(value, limit) > 0) {
                        if (limit != 512409557603043100L) {
                            break;
                        }
                        limit = Long.divideUnsigned(-1L, 10);
                        if (Long.compareUnsigned(value, limit) > 0) {
                            break;
                        }
                    }
                    long shifted = value * 10;
                    value = (digit & 4294967295L) + shifted;
                    if (Long.compareUnsigned(value, shifted) < 0) {
                        break;
                    }
                    index++;
                }
            }
        }
        // result stays null on every early break, so all invalid inputs reach this branch.
        if (result == null) {
            n7.n_2.throwNumberFormat(text);
            throw null;
        }
        return result.data;
    }

    // Least-squares polynomial fit: Gram-Schmidt QR decomposition followed by back substitution.
    public static final void solvePolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // x and y must each hold at least sampleCount values and coefficients at least degree + 1
        // slots; coefficients are written lowest power first.
        if (sampleCount == 0) {
            o3.a_2.a("At least one point must be provided");
        }
        // The degree is 2 at most and is lowered to sampleCount - 1 when there are fewer than
        // three samples, so one point fits a constant and two fit a line.
        int degree = 2;
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int termCount = degree + 1;
        float[][] powers = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            powers[row] = new float[sampleCount];
        }
        // Row r of powers holds x raised to the power r for each sample, built by multiplying the
        // previous row by x.
        for (int column = 0; column < sampleCount; column++) {
            powers[0][column] = 1.0f;
            for (int row = 1; row < termCount; row++) {
                powers[row][column] = powers[row - 1][column] * x[column];
            }
        }
        float[][] orthonormal = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            orthonormal[row] = new float[sampleCount];
        }
        float[][] upper = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            upper[row] = new float[termCount];
        }
        for (int row = 0; row < termCount; row++) {
            float[] current = orthonormal[row];
            float[] source = powers[row];
            Intrinsics.checkNotNullParameter(source, "<this>");
            Intrinsics.checkNotNullParameter(current, "destination");
            System.arraycopy(source, 0, current, 0, sampleCount);
            // Subtracting the projections on every earlier orthonormal row leaves only the part of
            // this power vector that is new.
            for (int previous = 0; previous < row; previous++) {
                float[] previousRow = orthonormal[previous];
                float projection = dot(current, previousRow);
                for (int column = 0; column < sampleCount; column++) {
                    current[column] -= previousRow[column] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(current, current));
            // The norm is floored at 1e-6 so repeated x values, which make a row collapse to near
            // zero, do not cause a division by zero.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverseNorm = 1.0f / norm;
            for (int column = 0; column < sampleCount; column++) {
                current[column] *= inverseNorm;
            }
            float[] upperRow = upper[row];
            for (int column = 0; column < termCount; column++) {
                // The upper-triangular factor stores the projection of each power row on this
                // orthonormal row, with zeros below the diagonal.
                upperRow[column] = column < row ? 0.0f : dot(current, powers[column]);
            }
        }
        // Back substitution from the highest term; example: x = [0, 1] and y = [1, 3] give
        // coefficients 1 and 2, the line y = 1 + 2x.
        for (int row = degree; -1 < row; row--) {
            float value = dot(orthonormal[row], y);
            float[] upperRow = upper[row];
            for (int column = degree; column >= row + 1; column--) {
                value -= upperRow[column] * coefficients[column];
            }
            coefficients[row] = value / upperRow[row];
        }
    }

    /**
     * Single-slot form of writeSlotPair, using the same offset from the end of the shared array
     * for the top operation.
     */
    public static final void writeSlot(Operations operations, int index, Object value) {
        operations.objectArgs[operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].objects + index] = value;
    }

    /**
     * True only when the top-left radius has equal x and y halves and all four corner radii have
     * exactly the same packed bits.
     */
    public static final boolean isUniformCorners(RoundRect shaderCorners) {
        long radius = shaderCorners.topLeftCornerRadius;
        long radiusX = radius >>> 32;
        return radiusX == (4294967295L & radius) && radius == shaderCorners.topRightCornerRadius
                && radius == shaderCorners.bottomRightCornerRadius && radius == shaderCorners.bottomLeftCornerRadius;
    }

    /**
     * Puts the holder back into IdleState by writing its observable state value.
     */
    public static final void resetState(StateHolder holder) {
        holder.state.setValue(IdleState.INSTANCE);
    }

    /**
     * Shifts to the centre (0.5, 0.5), rotates about the z axis and shifts back, so texture
     * coordinates turn around the centre of the unit square; example: 90 degrees moves (1, 0.5) to
     * (0.5, 1).
     */
    public static void applyRotation(float[] matrix, float degrees) {
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    /**
     * Mirrors the y axis about 0.5, mapping y to 1 - y; example: 0.25 becomes 0.75 while x stays
     * unchanged.
     */
    public static void flipVertical(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }

    /**
     * Reports an error when the constraint on the scrolling axis equals Integer.MAX_VALUE; the
     * vertical case checks the height bound and the horizontal case the width bound.
     */
    public static final void checkScrollConstraints(long constraints, f0_2 orientation) {
        if (orientation == f0_2.Vertical) {
            if (u3.a_2.g(constraints) == Integer.MAX_VALUE) {
                c1.a_2.b("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (u3.a_2.h(constraints) == Integer.MAX_VALUE) {
            c1.a_2.b("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    /**
     * Iterates over the length of first, so second must be at least as long; solvePolynomial
     * always passes rows of sampleCount length.
     */
    public static final float dot(float[] first, float[] second) {
        float sum = 0.0f;
        for (int index = 0; index < first.length; index++) {
            sum += first[index] * second[index];
        }
        return sum;
    }

    /**
     * True when any annotation is a LinkAnnotation whose range intersects the full text range from
     * 0 to the text length; a null annotation list gives false.
     */
    public static final boolean hasLinkSpan(AnnotatedString annotatedString) {
        int length = annotatedString.text.length();
        List list = annotatedString.annotations;
        if (list != null) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                AnnotationRange range = (AnnotationRange) list.get(index);
                if ((range.item instanceof LinkAnnotation) && AnnotatedStringKt.intersect(0, length, range.start, range.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies in 8192-character chunks until read returns a negative value; the reader is not
     * closed here, so the caller keeps ownership of it.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            stringWriter.write(buffer, 0, read);
        }
        String string = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Returns a network from findNonVpnNetwork only when the active network has transport 4; no
     * active network, other transports or any thrown error give null.
     */
    public static Network findUnderlyingNetwork(Context context) {
        Object result;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            if (connectivityManager == null) {
                return null;
            }
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return null;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            result = (networkCapabilities != null && networkCapabilities.hasTransport(4)) ? findNonVpnNetwork(context) : null;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        return (Network) (result instanceof Failure ? null : result);
    }

    /**
     * Math.round rounds halves up, so 1.5 becomes 2 and -1.5 becomes -1 on every edge.
     */
    public static final u3.k_2 roundToIntRect(e2.c_2 rect) {
        return new u3.k_2(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Tries binding a fresh unconnected socket to the network; a bind failure closes the socket
     * and is rethrown, then the outer catch turns it into false.
     */
    public static boolean canBindToNetwork(Network network) {
        Object result;
        try {
            Socket socket = new Socket();
            try {
                network.bindSocket(socket);
            } catch (Throwable bindError) {
                CloseableKt.closeFinally(socket, bindError);
                throw bindError;
            }
            socket.close();
            result = Boolean.TRUE;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    /**
     * Parses lines shaped as number, space, one level letter from "EWID", space, then tag and
     * message; anything else returns null.
     */
    public static final LogLine parseWidLine(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        int firstSpace = n7.n_2.indexOf(line, ' ', 0, 6);
        if (firstSpace <= 0) {
            return null;
        }
        String numberText = line.substring(0, firstSpace);
        Intrinsics.checkNotNullExpressionValue(numberText, "substring(...)");
        Long number = StringsKt.toLongOrNull(numberText);
        if (number == null) {
            return null;
        }
        long numberValue = number;
        // Example: "123 E Tag message" has its first space at 3, so the number is 123, the level
        // is 'E', the rest starts at 6 and splits into tag "Tag" and message "message".
        int restStart = firstSpace + 3;
        if (line.length() < restStart || line.charAt(firstSpace + 2) != ' ') {
            return null;
        }
        char level = line.charAt(firstSpace + 1);
        // The level must be one of the characters in "EWID".
        if (!n7.n_2.containsChar("EWID", level)) {
            return null;
        }
        String rest = line.substring(restStart);
        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
        int separator = n7.n_2.indexOf(rest, ' ', 0, 6);
        // When the rest has no space or starts with one, the whole rest becomes the tag and the
        // message is empty.
        if (separator <= 0) {
            return new LogLine(numberValue, level, rest, "");
        }
        String tag = rest.substring(0, separator);
        Intrinsics.checkNotNullExpressionValue(tag, "substring(...)");
        String message = rest.substring(separator + 1);
        Intrinsics.checkNotNullExpressionValue(message, "substring(...)");
        return new LogLine(numberValue, level, tag, message);
    }
}
