// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (obfuscated n0.d_2): the process's camera
// provider (g). It binds use cases to a lifecycle owner until the owner is destroyed or they are
// unbound, and hands each camera frame it is given (deliverFrame) to the bound use cases that take
// frames (java.util.function.Consumer, as the image-analysis use case does).
package n0;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public final class d_2 {

    public static final d_2 g = new d_2();

    /** Guards b. */
    public final Object a = new Object();
    /** The future of the provider's initialisation, made once. */
    public z3.l_2 b;

    private y.r_2 cameraX;
    private final List<Object> bound = new ArrayList<>();

    /** Initialises the provider with the camera library instance; returns this provider. */
    public d_2 initialize(y.r_2 cameraX) {
        this.cameraX = cameraX;
        return this;
    }

    /** Binds the use cases for the camera the selector picks while the owner is not destroyed. */
    public Object bindToLifecycle(t_2 owner, Object cameraSelector, Object... useCases) {
        synchronized (bound) {
            bound.addAll(Arrays.asList(useCases));
        }
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(t_2 source, n_2 event) {
                if (event == n_2.ON_DESTROY) {
                    synchronized (bound) {
                        bound.removeAll(Arrays.asList(useCases));
                    }
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
        return cameraSelector;
    }

    public List<Object> getBoundUseCases() {
        synchronized (bound) {
            return new ArrayList<>(bound);
        }
    }

    /** Hands a camera frame to the bound use cases that take frames. */
    @SuppressWarnings("unchecked")
    public void deliverFrame(Object frame) {
        for (Object useCase : getBoundUseCases()) {
            if (useCase instanceof Consumer) {
                ((Consumer<Object>) useCase).accept(frame);
            }
        }
    }

    public void unbindAll() {
        synchronized (bound) {
            bound.clear();
        }
    }

    /** Releases the provider's use cases (unbinds them all). */
    public void f() {
        unbindAll();
    }
}
