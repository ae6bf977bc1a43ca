// Stand-in for a Compose UI session that a DisposableEffect marks disposed on leaving (the name the code uses:
// app.observe.Session; R8 kind 3 of app/core/ReleaseTask).
package app.observe;

public class Session {
    public boolean disposed;
}
