// Stand-in for the receiver a merged two-argument function is invoked on (app.transform.InvokeContext). No member
// of it is called; it only types the first argument.
package app.transform;

public interface InvokeContext {
}
