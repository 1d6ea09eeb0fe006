// Stand-in for kotlinx-coroutines' kotlinx.coroutines.internal.LockFreeLinkedListNode
// (kotlinx-coroutines is not on the class path). Only what zc/l0_2.kt names: next (k()), the
// cached removal marker (_removedRef), the prev correction that unlinks removed nodes (f(op)) and
// the field updaters o (next) and q (removal marker). A node is removed when its next holds a
// bd.m_2 marker; f(op) then unlinks it from its predecessor.
package kotlinx.coroutines.internal

import bd.m_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class LockFreeLinkedListNode {
    /** The next node, or a bd.m_2 marker wrapping it once this node is removed. */
    @Volatile
    @JvmField
    var _next: Any = this

    @Volatile
    @JvmField
    var _prev: LockFreeLinkedListNode = this

    /** The marker that points at this node, made once and reused. */
    @Volatile
    @JvmField
    var _removedRef: Any? = null

    fun k(): Any = _next

    /**
     * Walks back from this node's prev to its first predecessor that is not removed, unlinking
     * the removed nodes on the way, and makes it this node's prev. Returns it, or null when this
     * node is itself removed. A predecessor whose next is op is returned as it is.
     */
    fun f(op: Any?): LockFreeLinkedListNode? {
        val oldPrev = _prev
        var prev = oldPrev
        var last: LockFreeLinkedListNode? = null // the node whose next is prev
        while (true) {
            val prevNext = prev._next
            when {
                prevNext === this -> {
                    if (prev !== oldPrev) _prev = prev
                    return prev
                }
                _next is m_2 -> return null
                prevNext === op -> return prev
                prevNext is m_2 -> {
                    if (last == null) {
                        prev = prev._prev
                    } else {
                        // prev is removed: link its predecessor to its successor
                        if (!o.compareAndSet(last, prev, prevNext.ref)) return f(op)
                        prev = last
                        last = null
                    }
                }
                else -> {
                    last = prev
                    prev = prevNext as LockFreeLinkedListNode
                }
            }
        }
    }

    companion object {
        @JvmField
        val o: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_next")

        @JvmField
        val q: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_removedRef")
    }
}
