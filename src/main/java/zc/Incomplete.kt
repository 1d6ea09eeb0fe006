/*
 * Contract shared by Empty and JobNode for states that are not yet complete.
 */
package zc

/**
 * A job state that is not complete: [isActive] tells whether it is active, [list] gives its node list,
 * or null when it has none.
 */
interface Incomplete {
    fun isActive(): Boolean
    fun list(): NodeList?
}
