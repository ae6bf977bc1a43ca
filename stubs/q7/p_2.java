// Stand-in for kotlinx.coroutines.CompletableDeferred (obfuscated q7.p_2).
package q7;

import kotlinx.coroutines.CompletableDeferred;

public interface p_2 extends CompletableDeferred<Object> {
}
