// Stand-in for androidx.activity.OnBackPressedCallback: handles a back press while enabled.
package androidx.activity;

public abstract class OnBackPressedCallback {

    private boolean enabled;
    /** The dispatcher it was added to, if any. */
    public b.b0_2 dispatcher;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Takes the callback off the dispatcher it was added to. */
    public final void remove() {
        if (dispatcher != null) {
            dispatcher.removeCallback(this);
        }
    }

    public abstract void handleOnBackPressed();
}
