// Stand-in for the coroutine-internal completion source the code names completion.CompletionSource
// (passed to FunctionDispatcher's two-argument constructor, which does not keep it).
package completion;

public interface CompletionSource {
}
