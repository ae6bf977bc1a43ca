// Stand-in for androidx.activity.ComponentActivity (obfuscated b.m_2): an Activity that is its own
// lifecycle owner and back-press dispatcher owner, and registers activity-result requests (h).
package b;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import result.ResultCallback;

public class m_2 extends Activity implements t_2, c0_2 {

    private static final int FIRST_REQUEST_CODE = 0x100;

    private final v_2 lifecycle = new v_2(this);

    /** The back-press dispatcher; without callbacks a back press finishes as the Activity does. */
    public final Lazy b0_3 = LazyKt.lazy(() -> new b0_2(super::onBackPressed));

    private final List<ResultCallback> callbacks = new ArrayList<>();
    private final List<f.a_2> contracts = new ArrayList<>();

    @Override
    public v_2 getLifecycle() {
        return lifecycle;
    }

    @Override
    public b0_2 getOnBackPressedDispatcher() {
        return (b0_2) b0_3.getValue();
    }

    /** registerForActivityResult: the launcher starts the contract's request, the callback gets its result. */
    public final ActivityResultLauncher h(ResultCallback callback, f.a_2 contract) {
        // Registration here has no lifecycle check, and request codes are 0x100 plus the order of
        // registration. Androidx instead throws IllegalStateException when a lifecycle owner
        // registers once it is STARTED, and it picks random request codes that are kept across
        // recreation.
        callbacks.add(callback);
        contracts.add(contract);
        return new ActivityResultLauncher(this, FIRST_REQUEST_CODE + callbacks.size() - 1);
    }

    /** Starts the request registered under requestCode. */
    public final void launch(int requestCode, Object input) {
        int index = requestCode - FIRST_REQUEST_CODE;
        Object immediate = contracts.get(index).launch(this, requestCode, input);
        // A result that the contract gives at once reaches the callback before launch returns,
        // where androidx posts it to the main thread.
        if (immediate != null) {
            callbacks.get(index).onResult(immediate);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < callbacks.size()) {
            callbacks.get(index).onResult(contracts.get(index).parseResult(resultCode, data));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < callbacks.size()) {
            callbacks.get(index).onResult(contracts.get(index).parsePermissionResult(grantResults));
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.d(n_2.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.d(n_2.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.d(n_2.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.d(n_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.d(n_2.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.d(n_2.ON_DESTROY);
        super.onDestroy();
    }
}
