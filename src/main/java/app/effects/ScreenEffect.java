/*
 * A coroutine body whose kind chooses the work: g asks k for a fresh copy with the same captures
 * and completion, then runs that copy's o with Unit. Kinds 1 and 3 finish in one step. Any other
 * kind may suspend once in a delay and later be resumed into o again, where label tells it to skip
 * straight to the hide call.
 */
package app.effects;

import app.subscriptions.MainViewModel;
import app.subscriptions.ScreenMode;
import app.subscriptions.ToastMessage;
import app.ui2.FloatStateHolder;

/**
 * The root screen's effect bodies, by kind. 1: a sheet surface appears, so its drag offset starts at
 * 0. 3: the stage entered or left MAIN; the saved flag records that the main screen has been shown.
 * 4: a toast is shown; after TOAST_MILLIS it is hidden through onHide with its id.
 */
public final class ScreenEffect extends w6.i_2 implements e7.e_2 {
    public static final long TOAST_MILLIS = 3000L;

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    private int label;

    public ScreenEffect(Object first, u6.c_2 completion, int kind) {
        this(first, null, null, completion, kind);
    }

    public ScreenEffect(Object first, Object second, u6.c_2 completion, int kind) {
        this(first, second, null, completion, kind);
    }

    public ScreenEffect(Object first, Object second, Object third, u6.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        return ((ScreenEffect) k(scope, (u6.c_2) continuation)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public u6.c_2 k(Object value, u6.c_2 completion) {
        return new ScreenEffect(first, second, third, completion, kind);
    }

    @Override
    public Object o(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        switch (kind) {
            case 1:
                ((FloatStateHolder) first).value.i(0.0F);
                return kotlin.Unit.INSTANCE;
            case 3: {
                MainViewModel model = (MainViewModel) first;
                m1.w0_2 shown = (m1.w0_2) third;
                // Writes only when the stage is MAIN and the flag is not yet true, so leaving MAIN
                // never clears it and a second entry changes nothing.
                if (model.stage() == ScreenMode.MAIN && !Boolean.TRUE.equals(shown.getValue())) {
                    shown.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ToastMessage toast = (ToastMessage) first;
                // A null toast means nothing is shown, so no timer runs.
                if (toast == null) {
                    return kotlin.Unit.INSTANCE;
                }
                if (label == 0) {
                    // Set before delay so that, when delay suspends and the coroutine later
                    // resumes o, the delay is not started a second time. If delay returns without
                    // suspending, control falls straight through to hide.
                    label = 1;
                    Object r = kotlinx.coroutines.DelayKt.delay(TOAST_MILLIS, this);
                    if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return r;
                    }
                }
                ((e7.c_2) second).h(toast.id);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
