package constraints

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The transform of a combine (FlowAdapter case 1, kind 3): passes the latest values on as they are. */
class ConstraintsFunction(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(values)
    }
}
