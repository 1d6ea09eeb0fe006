package zc

/**
 * The state of a job that has no nodes; [f] is the active one.
 */
class n0_2(private val active: Boolean) : e0_2 {
    override fun a(): Boolean = active
    override fun d(): p0_2? = null

    companion object {
        @JvmField
        val f = n0_2(true)
    }
}
