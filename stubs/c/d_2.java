// Stand-in for androidx.activity.compose BackHandler's callback (obfuscated c.d_2): a back press runs
// the latest onBack lambda held in the state.
package c;

import androidx.activity.OnBackPressedCallback;

public final class d_2 extends OnBackPressedCallback {

    public final m1.w0_2 currentOnBack;

    public d_2(boolean enabled, m1.w0_2 currentOnBack) {
        super(enabled);
        this.currentOnBack = currentOnBack;
    }

    @Override
    public void handleOnBackPressed() {
        ((kotlin.jvm.functions.Function0<?>) currentOnBack.getValue()).invoke();
    }
}
