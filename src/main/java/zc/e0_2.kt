package zc

/**
 * A job state that is not complete: [a] tells whether it is active, [d] gives its node list,
 * or null when it has none.
 */
interface e0_2 {
    fun a(): Boolean
    fun d(): p0_2?
}
