/*
 * Stands for a job's state while the job has a node list: it always reports itself active, and
 * asking for the state's list returns this same object.
 */
package zc

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * The head of a job's node list; as a state it is active and is its own list.
 */
class NodeList : LockFreeLinkedListNode(), Incomplete {
    override fun isActive(): Boolean = true
    override fun list(): NodeList? = this
}
