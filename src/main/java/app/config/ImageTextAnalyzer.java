/*
 * Holds five untyped values and reads them in one of two ways, so the constructor order of
 * arguments decides which role works, because each method casts the fields to its own types. As a
 * frame analyzer, it copies the first image plane, runs text recognition on it and closes the
 * frame. The first time non-blank text is found, it passes a ColorUpdateTask carrying that text to
 * execute on the object obtained from h7.a_2.z for the context. As a task starter, it hands the
 * work, label, supplier, c0_2 and completer to a TracedRunnable on the stored executor.
 */
package app.config;

import android.content.Context;

import androidx.lifecycle.c0_2;

import app.binarize.ImageSource;
import app.camera.PingMode;
import kotlin.jvm.internal.Intrinsics;
import z3.i_2;
import z3.j_2;
import kotlin.jvm.functions.Function1;
import java.util.function.Supplier;
import kotlin.Unit;
import app.net.RecognitionInput;
import app.recognition.Recognizer;
import app.scan.LuminanceSource;
import app.tasks.ColorUpdateTask;
import kotlin.text.StringsKt;
import app.ui.util.ImageAnalyzer;
import app.ui.util.StatusLine;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;


/**
 * Serves both as a frame analyzer and as the task that starts a traced operation;
 * the meaning of the stored values depends on which of the two roles is used.
 */
public final class ImageTextAnalyzer implements j_2, ImageAnalyzer {

    public ImageTextAnalyzer(
            Object primary,
            Object secondary,
            Object tertiary,
            Object context,
            Object callback) {

        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.context = context;
        this.callback = callback;
    }

    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object context;
    public final Object callback;

    @Override
    public final void analyze(StatusLine statusLine) {
        // In this role the casts expect a flag, a Recognizer, a hint map, a Context and a
        // Function1, in that order; any other order throws ClassCastException here.
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.primary;
        Recognizer recognizer = (Recognizer) this.secondary;
        Map map = (Map) this.tertiary;
        Context context = (Context) this.context;
        Function1 colorProvider = (Function1) this.callback;

        // Once the flag is set, later frames skip recognition and are only closed.
        if (!atomicBoolean.get()) {
            PingMode[] planes = statusLine.image.getPlanes();
            Intrinsics.checkNotNullExpressionValue(planes, "getPlanes(...)");
            PingMode pingMode = null;
            // Only the first plane is read, and a frame with no planes yields no text.
            PingMode pingMode2 = planes.length == 0 ? null : planes[0];
            if (pingMode2 != null) {
                pingMode = pingMode2;
            }
            String recognizeText_textmode = null;
            if (pingMode != null) {
                ByteBuffer buffer = pingMode.getBuffer();
                Intrinsics.checkNotNullExpressionValue(buffer, "getBuffer(...)");
                int rowStride = pingMode.getRowStride();
                // Copying the remaining bytes moves the buffer position to its limit.
                byte[] bArr = new byte[buffer.remaining()];
                buffer.get(bArr);
                // Any exception from building the source or from recognition leaves the text null,
                // so that frame triggers nothing.
                try {
                    LuminanceSource source = new LuminanceSource(bArr, rowStride, statusLine.height, statusLine.width, statusLine.height);
                    String str = (String) recognizer.recognize(new RecognitionInput(new ImageSource(source)), map).value;
                    if (str != null) {
                        String obj = StringsKt.trim(str).toString();
                        // Text that is empty after trimming counts as no text.
                        recognizeText_textmode = (obj == null || obj.length() <= 0) ? null : obj;
                    }
                } catch (Exception unused) {
                    // A frame that cannot be recognized is skipped.
                }
            }
            // compareAndSet lets only one frame start the task, even when several frames finish
            // recognition at the same time; text from the other frames is dropped.
            if (recognizeText_textmode != null && atomicBoolean.compareAndSet(false, true)) {
                h7.a_2.z(context).execute(new ColorUpdateTask(14, colorProvider, recognizeText_textmode));
            }
        }
        // The frame is closed on every path, including when recognition is skipped, and only after
        // its bytes have been copied.
        statusLine.close();
    }

    @Override
    public final Object f(i_2 completer) {

        // In this role the casts expect an Executor, a WorkCallable, a String label, a Supplier
        // and a c0_2, in that order.
        Executor executor = (Executor) this.primary;

        executor.execute(new TracedRunnable(
                (WorkCallable) this.secondary,
                (String) this.tertiary,
                (Supplier) this.context,
                (c0_2) this.callback,
                completer
        ));
        // Returns at once; the completer is finished later by the runnable on the executor's
        // thread.
        return Unit.INSTANCE;
    }
}
