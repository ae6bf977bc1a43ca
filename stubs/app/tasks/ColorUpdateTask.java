// Stand-in for an R8 lambda group Runnable (app.tasks.ColorUpdateTask): kind 14 hands the QR scanner's
// decoded text to its result callback.
package app.tasks;

import kotlin.jvm.functions.Function1;

public final class ColorUpdateTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object value;

    public ColorUpdateTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        ((Function1) target).invoke(value);
    }
}
