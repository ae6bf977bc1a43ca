// Stand-in for the target a Callback is applied to (app.input.Target). No member of it is called; it only types
// the argument.
package app.input;

public interface Target {
}
