// Stand-in for a Compose UI controller that a DisposableEffect releases on leaving (the name the code uses:
// app.layout.Controller; R8 kind 4 of app/core/ReleaseTask).
package app.layout;

public interface Controller {
    void release();
}
