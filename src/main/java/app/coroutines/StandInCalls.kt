// Calls the coroutine bodies here make on stand-ins whose Java form Kotlin can't call as written:
// the frame clock's withFrameNanos as a suspend function (m1.FrameClock takes the continuation by hand), and
// awaitClose with an R8 lambda-group block (c2.c_2, a Function0 whose fields a and b hide the call form).
package app.coroutines

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun m1.FrameClock.y(onFrame: (Long) -> Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { y(onFrame, it) }

internal suspend fun ProducerScope<*>.awaitClose(block: c2.c_2) = awaitClose { block.invoke() }
