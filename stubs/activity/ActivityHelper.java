// Stand-in for androidx.activity.ComponentActivity as its back-press fallback task uses it: dispatch(activity)
// runs the platform's own back handling (Activity.onBackPressed).
package activity;

import android.app.Activity;

public class ActivityHelper extends Activity {

    public static void dispatch(ActivityHelper activity) {
        activity.platformBackPressed();
    }

    final void platformBackPressed() {
        super.onBackPressed();
    }
}
