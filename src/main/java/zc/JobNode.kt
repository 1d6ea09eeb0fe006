/*
 * Base of a completion node owned by a job. A node can be the job's whole state, reporting itself
 * active with no list, or it can be linked into a node list. dispose undoes either case without
 * locks, using compare-and-set on the job's state or on this node's next link.
 */
package zc

import bd.Removed
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Node

@Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE")
abstract class JobNode<out J : Job>(
    @JvmField val job: J
) : CompletionHandlerBase(), DisposableHandle, Incomplete {
    override fun isActive(): Boolean = true
    override fun list(): NodeList? = null

    // Takes this node out of the job's state: clears it when it is the state itself,
    // or unlinks it from the node list the state holds.
    override fun dispose() {
        val jobSupport = job as JobSupport
        while (true) {
            // Read again on each pass, because another thread may have changed the state since the
            // last attempt.
            val state = jobSupport.state()
            if (state is JobNode<*>) {
                // Another single node means nothing to remove; a failed swap rereads the state and
                // retries.
                if (state !== this || JobSupport.STATE_UPDATER.compareAndSet(jobSupport, state, Empty.ACTIVE)) return
            } else {
                if (state is Incomplete && state.list() != null) {
                    var node: Node
                    do {
                        val next = next()
                        // A marker as next means this node is already removed.
                        if (next is Removed) return
                        if (next === this) return
                        node = next as Node
                        // The node's cached marker is reused, so one node gets only one marker.
                        var removed = node._removedRef as Removed?
                        if (removed == null) {
                            removed = Removed(node)
                            LockFreeLinkedListNode.REMOVED_REF_UPDATER.lazySet(node, removed)
                        }
                    } while (!LockFreeLinkedListNode.NEXT_UPDATER.compareAndSet(this, next, removed))
                    // Then the successor's prev link is repaired so that it skips this node.
                    node.correctPrev(null)
                }
                return
            }
        }
    }
}
