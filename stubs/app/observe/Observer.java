// Stand-in for a Compose UI observer that a DisposableEffect detaches on leaving (the name the code uses:
// app.observe.Observer; R8 kind 2 of app/core/ReleaseTask): target = what it observes.
package app.observe;

public class Observer {
    public Object target;
}
