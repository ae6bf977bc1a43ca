// Stand-in for a Compose text input session that a DisposableEffect closes on leaving (the name the code uses:
// app.input.InputSession; R8 kind 5 of app/core/ReleaseTask).
package app.input;

public interface InputSession {
    void close();
}
