// Stand-in for a Compose UI holder that a DisposableEffect clears on leaving (the name the code uses:
// app.observe.Tracker; R8 kind 1 of app/core/ReleaseTask): current = what it tracks now.
package app.observe;

public class Tracker {
    public Object current;
}
