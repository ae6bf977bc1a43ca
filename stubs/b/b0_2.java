// Stand-in for androidx.activity.OnBackPressedDispatcher (obfuscated b.b0_2): a back press goes to the
// last added enabled callback, or to the fallback (the activity's own back handling) when none is.
package b;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;

import java.util.ArrayList;
import java.util.List;

public final class b0_2 {

    private final Runnable fallback;
    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    public b0_2(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
        callback.dispatcher = this;
    }

    /** Adds the callback until the owner is destroyed. */
    public void addCallback(t_2 owner, OnBackPressedCallback callback) {
        addCallback(callback);
        owner.getLifecycle().addObserver((source, event) -> {
            if (event == n_2.ON_DESTROY) {
                removeCallback(callback);
            }
        });
    }

    public void removeCallback(OnBackPressedCallback callback) {
        callbacks.remove(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
