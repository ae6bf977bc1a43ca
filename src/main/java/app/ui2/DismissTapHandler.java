package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input that waits for taps and calls onDismiss for each one (a scrim's tap-to-close).
 */
public final class DismissTapHandler implements PointerInputEventHandler {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public DismissTapHandler(int kind, kotlin.jvm.functions.Function0 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(r2.v_2 scope, u6.c_2 continuation) {
        return OverlayKt.detectTaps(scope, () -> onDismiss.invoke(), continuation);
    }
}
