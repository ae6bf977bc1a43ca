// Stand-in for androidx.activity.Cancellable (the name the code uses: app.handles.Cancellable): cancel() undoes
// what made it (takes a back callback off its dispatcher).
package app.handles;

public interface Cancellable {
    void cancel();
}
