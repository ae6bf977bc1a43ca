package app.link

/** The array factory of a combine (FlowAdapter case 1, kind 19): a fresh array, one slot per source. */
class Link(private val kind: Int, private val sources: Array<*>) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = arrayOfNulls(sources.size)
}
