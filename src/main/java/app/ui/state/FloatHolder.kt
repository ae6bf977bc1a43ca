package app.ui.state

/** A float the UI reads, set from a flow (TaskRunner case 3 narrows each value to Float). */
class FloatHolder {
    @JvmField val state = FloatState()

    class FloatState {
        @Volatile var value: Float = 0f
            private set

        fun update(next: Float) {
            value = next
        }
    }
}
