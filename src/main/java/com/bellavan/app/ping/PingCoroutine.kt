/*
 * Holds a q_2 source and a kind value; invoking it within a coroutine scope returns source.i0().
 */
package com.bellavan.app.ping

import kotlinx.coroutines.CoroutineScope
import q7.q_2

class PingCoroutine(
    @JvmField
    val source: q_2,
    @JvmField
    val kind: Int,
) {
    suspend operator fun CoroutineScope.invoke() = source.i0()

}
