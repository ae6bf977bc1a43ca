/*
 * Provides two shared pointer handlers, first and second, whose kinds 0 and 1 run identical code.
 * Each awaits OverlayKt.awaitDismiss with a new z0_2(7) and returns its outcome under the
 * coroutine suspension convention.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.serial.z0_2;

public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler first;
    public static final PointerHandler second;
    public final int kind;

    static {
        final PointerHandler pointerHandler = new PointerHandler(0);
        first = pointerHandler;
        final PointerHandler pointerHandler2 = new PointerHandler(1);
        second = pointerHandler2;
    }

    public PointerHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(r2.v_2 scope, u6.c_2 continuation) {
        switch (this.kind) {
            case 0: {
                Object result = OverlayKt.awaitDismiss(scope, new z0_2(7), continuation);
                // COROUTINE_SUSPENDED is passed back as is so the caller knows to suspend; any
                // other result is replaced by q6.c0_2.a.
                if (result != v6.a_2.COROUTINE_SUSPENDED) {
                    result = q6.c0_2.a;
                }
                return result;
            }
            default: {
                Object result = OverlayKt.awaitDismiss(scope, new z0_2(7), continuation);
                if (result != v6.a_2.COROUTINE_SUSPENDED) {
                    result = q6.c0_2.a;
                }
                return result;
            }
        }
    }
}
