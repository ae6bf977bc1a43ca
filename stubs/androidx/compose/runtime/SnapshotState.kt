// Stand-in for the real-name Compose runtime API the Kotlin files import (androidx.compose.runtime: State,
// MutableState, MutableLongState, mutableStateOf, mutableStateListOf, the getValue/setValue delegate operators,
// withFrameNanos). The states hand on to the runtime stand-in's holder (m1.e1_2), so a composition that read
// one composes again when it is written; the list is the stand-in's SnapshotStateList (w1.q_2).
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

interface MutableLongState : MutableState<Long> {
    var longValue: Long
}

private open class StateHolder<T>(value: T) : MutableState<T> {
    private val holder = m1.e1_2(value)

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = holder.getValue() as T
        set(value) = holder.setValue(value)
}

private class LongStateHolder(value: Long) : StateHolder<Long>(value), MutableLongState {
    override var longValue: Long
        get() = value
        set(value) {
            this.value = value
        }
}

fun <T> mutableStateOf(value: T): MutableState<T> = StateHolder(value)

fun mutableLongStateOf(value: Long): MutableLongState = LongStateHolder(value)

fun <T> mutableStateListOf(): w1.q_2<T> = w1.q_2()

fun <T> mutableStateListOf(vararg elements: T): w1.q_2<T> = w1.q_2<T>().apply { addAll(elements) }

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** Nothing is drawn, so a frame is due at once: onFrame gets the current time. */
suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = onFrame(System.nanoTime())
