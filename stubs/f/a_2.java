// Stand-in for androidx.activity.result.contract.ActivityResultContracts (obfuscated f.a_2): kind 0 =
// RequestPermission (input a permission name, result Boolean granted), kind 1 = StartActivityForResult
// (input an Intent, result a result.ActivityResult).
package f;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class a_2 {

    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    /**
     * Starts the request for the input; returns the result when it is known at once (a permission
     * already granted), else null and the result comes through the activity's callbacks.
     */
    public Object launch(Activity activity, int requestCode, Object input) {
        if (kind == 0) {
            String permission = (String) input;
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                return Boolean.TRUE;
            }
            activity.requestPermissions(new String[] {permission}, requestCode);
            return null;
        }
        activity.startActivityForResult((Intent) input, requestCode);
        return null;
    }

    /** The result of an activity started by StartActivityForResult. */
    public Object parseResult(int resultCode, Intent data) {
        return new result.ActivityResult(resultCode, data);
    }

    /** The result of a permission request. */
    public Object parsePermissionResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
