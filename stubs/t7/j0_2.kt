// Stand-in for kotlinx.coroutines.flow.StateFlowImpl as the sharing code sees it (obfuscated t7.j0_2;
// i(expect, update) = updateState: set when expect is null, else compareAndSet; g = subscriptionCount).
package t7

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
interface j0_2 : MutableStateFlow<Any?> {
    fun i(expect: Any?, update: Any?): Boolean =
        if (expect == null) {
            value = update
            true
        } else {
            compareAndSet(expect, update)
        }

    fun g(): StateFlow<Int> = subscriptionCount
}
