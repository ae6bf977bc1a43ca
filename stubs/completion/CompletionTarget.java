// Stand-in for the coroutine-internal completion target the code names completion.CompletionTarget
// (FunctionDispatcher's default kind finishes it with a null result when invoked).
package completion;

public interface CompletionTarget {
    /** Finishes the target with the given result. */
    void finish(Object result);
}
