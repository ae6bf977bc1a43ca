// Stand-in for androidx.activity.result.ActivityResultCallback as the code names it (result.ResultCallback).
package result;

public interface ResultCallback {

    void onResult(Object result);
}
