package zc

import bd.m_2
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Node

@Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE")
abstract class l0_2<out J : i0_2>(
    @JvmField val r: J
) : n_2(), v_2, e0_2 {
    override fun a(): Boolean = true
    override fun d(): p0_2? = null

    // Takes this node out of the job's state: clears it when it is the state itself,
    // or unlinks it from the node list the state holds.
    override fun i() {
        val jobSupport = r as JobSupport
        while (true) {
            val state = jobSupport.c()
            if (state is l0_2<*>) {
                // Another single node means nothing to remove; a failed swap rereads the state and
                // retries.
                if (state !== this || JobSupport.o.compareAndSet(jobSupport, state, n0_2.f)) return
            } else {
                if (state is e0_2 && state.d() != null) {
                    var node: Node
                    do {
                        val next = k()
                        // A marker as next means this node is already removed.
                        if (next is m_2) return
                        if (next === this) return
                        node = next as Node
                        // The node's cached marker is reused, so one node gets only one marker.
                        var removed = node._removedRef as m_2?
                        if (removed == null) {
                            removed = m_2(node)
                            LockFreeLinkedListNode.q.lazySet(node, removed)
                        }
                    } while (!LockFreeLinkedListNode.o.compareAndSet(this, next, removed))
                    node.f(null)
                }
                return
            }
        }
    }
}
