/*
 * Effect body that, each time h runs, fetches the shared initialisation future or starts one, and
 * chains a transform onto it through d0.i_2.f. It then hands a QrScannerTask to the chained future
 * and returns a CleanupTask. The task and the CleanupTask get the same disposed object, the same
 * providerRef and the same executor service, so both work on one set of state.
 */
package app.ui3;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkMonitorEffect implements e7.c_2 {
    public final Context context;
    public final ExecutorService executor;
    public final androidx.lifecycle.t_2 lifecycle;
    public final e7.a_2 launcher;
    public final o0.k_2 settings;
    public final AtomicBoolean connected;
    public final e7.c_2 callback;

    public NetworkMonitorEffect(Context context, ExecutorService service, androidx.lifecycle.t_2 lifecycle, e7.a_2 launcher, o0.k_2 settings, AtomicBoolean connected, e7.c_2 callback) {
        this.context = context;
        this.executor = service;
        this.lifecycle = lifecycle;
        this.launcher = launcher;
        this.settings = settings;
        this.connected = connected;
        this.callback = callback;
    }

    @Override
    public final Object h(Object obj) {
        Context context = this.context;
        ExecutorService service = this.executor;
        androidx.lifecycle.t_2 lifecycleOwner = this.lifecycle;
        e7.a_2 launcher = this.launcher;
        o0.k_2 settings = this.settings;
        AtomicBoolean atomicBoolean = this.connected;
        e7.c_2 callback = this.callback;
        // The argument is cast to m1.e0_2 and passed to the check with its parameter name; nothing
        // else in this method uses it.
        f7.p_2.e((m1.e0_2) obj, "$this$DisposableEffect");
        n0.d_2 sharedInstance = n0.d_2.g;
        f7.p_2.e(context, "context");
        n0.d_2 instance = n0.d_2.g;
        z3.l_2 initFuture;
        // The provider's initialisation is started only once and shared afterwards.
        synchronized (instance.a) {
            initFuture = instance.b;
            if (initFuture == null) {
                y.r_2 cameraHost = new y.r_2(context);
                // Reading and storing instance.b both happen while instance.a is held, so two
                // concurrent calls of h cannot each build a future, and later calls reuse the
                // stored one.
                initFuture = p6.e1_2.t(new h1.i2_2(6, instance, cameraHost));
                instance.b = initFuture;
            }
        }
        b2.e_2 contextBlock = new b2.e_2(23, context);
        i0.l_2 transformBlock = new i0.l_2(4, contextBlock);
        c0.a_2 transformExecutor = a.a_2.v();
        app.futures.ChainingFuture providerFuture = d0.i_2.f(initFuture, new a0.u1_2(10, transformBlock), transformExecutor);
        // Each call makes new holder objects, and the same instance of each goes to both
        // QrScannerTask and CleanupTask below.
        f7.b0_2 providerRef = new f7.b0_2();
        f7.x_2 disposed = new f7.x_2();
        providerFuture.a(new QrScannerTask(disposed, providerFuture, providerRef, service, lifecycleOwner, launcher, settings, atomicBoolean, context, callback), h7.a_2.z(context));
        return new CleanupTask(disposed, providerRef, service, 0);
    }
}
