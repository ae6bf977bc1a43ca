/*
 * Runnable that, once the camera provider future has a value, sets up scanning. It builds a
 * preview use case attached to the preview view and an image-analysis use case that runs a ZXing
 * QR reader, then binds both to the back camera for the lifecycle owner. The resolved provider is
 * also written into the shared holder so other code can reach it. Frame analysis runs on the given
 * executor through ImageTextAnalyzer, which receives the shared scanned flag, the reader, decode
 * hints, context and result callback. Any exception while waiting for the provider or binding
 * invokes onError instead of propagating.
 */
package app.ui3;

import android.content.Context;
import android.util.Size;

import app.futures.ChainingFuture;
import app.tasks.CameraUseCaseBinder;
import app.tasks.ImageAnalysisConfig;
import app.tasks.MutableOptions;
import app.tasks.OptionsSnapshot;
import app.tasks.PreviewConfig;
import app.ui.util.CameraSelector;
import app.ui.util.ImageAnalysisUseCase;
import app.ui.util.PreviewUseCase;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import q6.i_2;
import builders.ConfigBuilder;
import n0.d_2;
import r6.l_2;
import kotlin.jvm.functions.Function0;
import f7.b0_2;
import f7.x_2;
import kotlin.jvm.internal.Intrinsics;
import r6.w;
import o0.k_2;
import qrcode.QrReader;
import resolution.AspectRatioRule;
import resolution.ResolutionChoice;
import resolution.ResolutionRule;
import app.config.ImageTextAnalyzer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QrScannerTask implements Runnable {
    public final x_2 stopRequest;
    public final ChainingFuture scannerFuture;
    public final b0_2 cameraProviderHolder;
    public final ExecutorService executor;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final Function0 onError;
    public final k_2 previewView;
    /**
     * Shared with the analyzer; this class only passes it through.
     */
    public final AtomicBoolean scanned;
    public final Context context;
    /**
     * Passed to the analyzer, which reports decode results through it.
     */
    public final e7.c_2 onResult;

    public QrScannerTask(x_2 stopRequest, ChainingFuture scannerFuture, b0_2 cameraProviderHolder,
            ExecutorService executor, androidx.lifecycle.t_2 lifecycleOwner, Function0 onError, k_2 previewView,
            AtomicBoolean scanned, Context context, e7.c_2 onResult) {
        this.stopRequest = stopRequest;
        this.scannerFuture = scannerFuture;
        this.cameraProviderHolder = cameraProviderHolder;
        this.executor = executor;
        this.lifecycleOwner = lifecycleOwner;
        this.onError = onError;
        this.previewView = previewView;
        this.scanned = scanned;
        this.context = context;
        this.onResult = onResult;
    }

    @Override
    public final void run() {
        ChainingFuture future = scannerFuture;
        b0_2 holder = cameraProviderHolder;
        ExecutorService service = executor;
        androidx.lifecycle.t_2 owner = lifecycleOwner;
        k_2 view = previewView;
        AtomicBoolean scanFlag = scanned;
        Context appContext = context;
        e7.c_2 callback = onResult;
        // Nothing to bind once the scanner has been stopped
        if (stopRequest.H) {
            return;
        }
        try {
            // get() blocks until the future completes. A failed or interrupted future throws, and
            // the catch below turns that into onError.
            d_2 cameraProvider = (d_2) future.get();
            // The provider is stored before any use case is built, so the holder is set even if
            // binding fails later.
            holder.H = cameraProvider;
            // Preview use case for the video feed
            ConfigBuilder previewBuilder = new ConfigBuilder(6);
            PreviewConfig previewConfig = new PreviewConfig(OptionsSnapshot.from(previewBuilder.options));
            // Each config is validated before its use case is constructed, so a bad config throws
            // into the catch instead of producing a half-built use case.
            CameraUseCaseBinder.validateConfig(previewConfig);
            PreviewUseCase preview = new PreviewUseCase(previewConfig);
            // The executor is assigned before the surface provider is attached.
            preview.surfaceProviderExecutor = PreviewUseCase.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
            preview.setSurfaceProvider(view.getSurfaceProvider());
            // Analysis use case for the QR decoder
            MutableOptions analysisOptions = new ConfigBuilder(4).options;
            AspectRatioRule aspectRatio = AspectRatioRule.DEFAULT;
            // Analysis frames target 1280 by 720, combined with the default aspect-ratio rule into
            // one resolution choice.
            ResolutionRule resolution = new ResolutionRule(new Size(1280, 720), 3);
            ResolutionChoice resolutionChoice = new ResolutionChoice(aspectRatio, resolution);
            analysisOptions.insertOption(CameraUseCaseBinder.RESOLUTION_SELECTOR, resolutionChoice);
            analysisOptions.insertOption(ImageAnalysisConfig.BACKPRESSURE_STRATEGY, 0);
            ImageAnalysisConfig analysisConfig = new ImageAnalysisConfig(OptionsSnapshot.from(analysisOptions));
            CameraUseCaseBinder.validateConfig(analysisConfig);
            ImageAnalysisUseCase analysis = new ImageAnalysisUseCase(analysisConfig);
            QrReader reader = new QrReader();
            i_2[] hints = new i_2[2];
            // TRY_HARDER asks ZXing to spend more effort per frame. POSSIBLE_FORMATS limited to
            // QR_CODE keeps it from trying other barcode formats.
            DecodeHintType tryHarder = DecodeHintType.TRY_HARDER;
            Boolean enabled = Boolean.TRUE;
            hints[0] = new i_2(tryHarder, enabled);
            DecodeHintType possibleFormats = DecodeHintType.POSSIBLE_FORMATS;
            List formats = l_2.listOfOne(BarcodeFormat.QR_CODE);
            hints[1] = new i_2(possibleFormats, formats);
            Map hintMap = w.of(hints);
            analysis.setAnalyzer(service, new ImageTextAnalyzer(scanFlag, reader, hintMap, appContext, callback));
            // Unbinding everything first means a repeated run replaces earlier use cases instead
            // of binding new ones beside them.
            cameraProvider.unbindAll();
            CameraSelector backCamera = CameraSelector.DEFAULT_BACK_CAMERA;
            // Throws if the selector constant is null, which the catch turns into onError.
            Intrinsics.checkNotNullExpressionValue(backCamera, "DEFAULT_BACK_CAMERA");
            cameraProvider.bindToLifecycle(owner, backCamera, preview, analysis);
            return;
        } catch (Exception e) {
            onError.invoke();
            return;
        }
    }
}
