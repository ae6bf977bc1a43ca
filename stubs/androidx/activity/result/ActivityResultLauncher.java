// Stand-in for androidx.activity.result.ActivityResultLauncher: starts its registered request (launch,
// also called j).
package androidx.activity.result;

public final class ActivityResultLauncher {

    private final b.m_2 activity;
    private final int requestCode;

    public ActivityResultLauncher(b.m_2 activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        activity.launch(requestCode, input);
    }

    public void j(Object input) {
        launch(input);
    }
}
