/*
 * Job state with no nodes. ACTIVE is one shared active instance, and list is always null.
 */
package zc

/**
 * The state of a job that has no nodes; [ACTIVE] is the active one.
 */
class Empty(private val active: Boolean) : Incomplete {
    override fun isActive(): Boolean = active
    override fun list(): NodeList? = null

    companion object {
        @JvmField
        val ACTIVE = Empty(true)
    }
}
