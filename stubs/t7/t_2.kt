// Stand-in for an R8 group of flow predicates (obfuscated t7.t_2); kind 2 = "count > 0" (a subscriber is present).
package t7

import kotlin.coroutines.Continuation

class t_2(private val kind: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = (value as Int) > 0
}
