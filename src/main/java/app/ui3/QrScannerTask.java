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
import barcode.CodeFormat;
import barcode.DecodeHint;
import q6.i_2;
import builders.ConfigBuilder;
import cameraprovider.CameraProvider;
import r6.l_2;
import functions.ColorProvider;
import kotlin.jvm.functions.Function0;
import intrinsics.CameraProviderHolder;
import intrinsics.CancelFlag;
import kotlin.jvm.internal.Intrinsics;
import r6.w;
import preview.PreviewView;
import qrcode.QrReader;
import resolution.AspectRatioRule;
import resolution.ResolutionChoice;
import resolution.ResolutionRule;
import app.config.ImageTextAnalyzer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Waits for the camera provider, then binds a preview and a QR analysis use case to the lifecycle
 * owner. Any failure is reported through onError.
 */
public final class QrScannerTask implements Runnable {
    public final CancelFlag stopRequest;
    public final ChainingFuture scannerFuture;
    public final CameraProviderHolder cameraProviderHolder;
    public final ExecutorService executor;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final Function0 onError;
    public final PreviewView previewView;
    public final AtomicBoolean scanned;
    public final Context context;
    public final ColorProvider onResult;

    public QrScannerTask(CancelFlag stopRequest, ChainingFuture scannerFuture, CameraProviderHolder cameraProviderHolder,
            ExecutorService executor, androidx.lifecycle.t_2 lifecycleOwner, Function0 onError, PreviewView previewView,
            AtomicBoolean scanned, Context context, ColorProvider onResult) {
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
        CameraProviderHolder holder = cameraProviderHolder;
        ExecutorService service = executor;
        androidx.lifecycle.t_2 owner = lifecycleOwner;
        PreviewView view = previewView;
        AtomicBoolean scanFlag = scanned;
        Context appContext = context;
        ColorProvider callback = onResult;
        // Nothing to bind once the scanner has been stopped
        if (stopRequest.value) {
            return;
        }
        try {
            // get() blocks until the provider future completes. The provider is stored in the
            // holder before any binding, so it stays set even if a later step throws.
            CameraProvider cameraProvider = (CameraProvider) future.get();
            holder.value = cameraProvider;
            // Preview use case for the video feed
            ConfigBuilder previewBuilder = new ConfigBuilder(6);
            PreviewConfig previewConfig = new PreviewConfig(OptionsSnapshot.from(previewBuilder.options));
            CameraUseCaseBinder.validateConfig(previewConfig);
            PreviewUseCase preview = new PreviewUseCase(previewConfig);
            preview.surfaceProviderExecutor = PreviewUseCase.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
            preview.setSurfaceProvider(view.getSurfaceProvider());
            // Analysis use case for the QR decoder
            MutableOptions analysisOptions = new ConfigBuilder(4).options;
            AspectRatioRule aspectRatio = AspectRatioRule.DEFAULT;
            // The analysis resolution rule targets 1280x720 frames.
            ResolutionRule resolution = new ResolutionRule(new Size(1280, 720), 3);
            ResolutionChoice resolutionChoice = new ResolutionChoice(aspectRatio, resolution);
            analysisOptions.insertOption(CameraUseCaseBinder.RESOLUTION_SELECTOR, resolutionChoice);
            analysisOptions.insertOption(ImageAnalysisConfig.BACKPRESSURE_STRATEGY, 0);
            ImageAnalysisConfig analysisConfig = new ImageAnalysisConfig(OptionsSnapshot.from(analysisOptions));
            CameraUseCaseBinder.validateConfig(analysisConfig);
            ImageAnalysisUseCase analysis = new ImageAnalysisUseCase(analysisConfig);
            QrReader reader = new QrReader();
            i_2[] hints = new i_2[2];
            // Decoding is limited to a single format, QR_CODE, and the TRY_HARDER hint is set.
            DecodeHint tryHarder = DecodeHint.TRY_HARDER;
            Boolean enabled = Boolean.TRUE;
            hints[0] = new i_2(tryHarder, enabled);
            DecodeHint possibleFormats = DecodeHint.POSSIBLE_FORMATS;
            List formats = l_2.listOfOne(CodeFormat.QR_CODE);
            hints[1] = new i_2(possibleFormats, formats);
            Map hintMap = w.of(hints);
            // The analyzer runs on the given executor rather than the calling thread, and it
            // receives the shared scanned flag and the result callback.
            analysis.setAnalyzer(service, new ImageTextAnalyzer(scanFlag, reader, hintMap, appContext, callback));
            // Everything bound before is unbound first, so only this preview and analysis pair
            // stays bound to the provider.
            cameraProvider.unbindAll();
            CameraSelector backCamera = CameraSelector.DEFAULT_BACK_CAMERA;
            Intrinsics.checkNotNullExpressionValue(backCamera, "DEFAULT_BACK_CAMERA");
            cameraProvider.bindToLifecycle(owner, backCamera, preview, analysis);
            return;
        } catch (Exception e) {
            onError.get();
            return;
        }
    }
}
