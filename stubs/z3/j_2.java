// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (obfuscated z3.j_2; f = attachCompleter,
// returns a tag used in toString).
package z3;

public interface j_2 {
   Object f(i_2 completer) throws Exception;
}
