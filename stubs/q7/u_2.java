// Stand-in for kotlinx.coroutines.CoroutineDispatcher as a type (obfuscated q7.u_2).
package q7;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class u_2 extends CoroutineDispatcher {
}
