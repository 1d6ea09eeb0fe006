package zc

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * The head of a job's node list; as a state it is active and is its own list.
 */
class p0_2 : LockFreeLinkedListNode(), e0_2 {
    override fun a(): Boolean = true
    override fun d(): p0_2? = this
}
