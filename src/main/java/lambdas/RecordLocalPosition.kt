package lambdas

// Records where the "My servers" section sits in the subscriptions list (the y position of the node
// in its parent, in px) under the id "local", as the cards' recorders (app.ui2.ConfigActionLambda 6) do
// under their ids.
class RecordLocalPosition(@JvmField val kind: Int, @JvmField val positions: w1.t_2<String, Any>) : e7.c_2 {
    override fun h(p1: Any?): Any? {
        val coordinates = p1 as v2.r_2
        val parent = coordinates.getParent()
        val packed = if (parent != null) parent.localPositionOf(coordinates, 0L) else 0L
        positions["local"] = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
        return Unit
    }
}
