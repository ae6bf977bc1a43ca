// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated w6.i_2) for suspend lambdas written in
// Kotlin: k = create, o = invokeSuspend (given the raw result value, a failure as q6.a_2's failure value), g (e7.e_2)
// = invoke. Kotlin can't extend w6.i_2 (it sees that class's Java invokeSuspend(Object) as another member than
// Kotlin's invokeSuspend(Result)), so Kotlin subclasses extend this one.
package w6

import kotlin.coroutines.Continuation

abstract class KtSuspendLambda(val arity: Int, completion: u6.c_2?) : LambdaContinuation(completion), e7.e_2 {
    /** create(value, completion). */
    open fun k(value: Any?, completion: u6.c_2): u6.c_2 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** invokeSuspend. */
    abstract fun o(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? =
        o(result.exceptionOrNull()?.let { q6.a_2.b(it) } ?: result.getOrNull())

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        k(value, u6.c_2.wrap(completion)) as Continuation<Unit>

    /** The context (e()), as u6.h_2. */
    fun e(): u6.h_2 = u6.h_2.wrap(context)

    /** Function2.invoke for Kotlin callers: hands on to g with the completion adapted. */
    override fun invoke(p1: Any?, p2: Any?): Any? = g(p1, u6.c_2.wrap(p2 as Continuation<*>))
}
