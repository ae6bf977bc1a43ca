// Stand-in for an R8 lambda group of CameraX future listeners (obfuscated app.tasks.f0_2): kind 8 cancels
// the scheduled timeout once the future is done; kind 9 completes the completer with null (a void
// transform of the future).
package app.tasks;

import java.util.concurrent.Future;

public final class f0_2 implements Runnable {

    public final int kind;
    public final Object target;

    public f0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((Future) target).cancel(true);
        } else {
            ((z3.i_2) target).b(null);
        }
    }
}
