// Stand-in for kotlinx-coroutines' kotlinx.coroutines.internal.LockFreeLinkedListNode
// (kotlinx-coroutines is not on the class path). Only what zc/JobNode.kt names: next (next()), the
// cached removal marker (_removedRef), the prev correction that unlinks removed nodes (correctPrev(op)) and
// the field updaters NEXT_UPDATER (next) and REMOVED_REF_UPDATER (removal marker). A node is removed when its next holds a
// bd.Removed marker; correctPrev(op) then unlinks it from its predecessor.
package kotlinx.coroutines.internal

import bd.Removed
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class LockFreeLinkedListNode {
    /** The next node, or a bd.Removed marker wrapping it once this node is removed. */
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

    fun next(): Any = _next

    /**
     * Walks back from this node's prev to its first predecessor that is not removed, unlinking
     * the removed nodes on the way, and makes it this node's prev. Returns it, or null when this
     * node is itself removed. A predecessor whose next is op is returned as it is.
     */
    fun correctPrev(op: Any?): LockFreeLinkedListNode? {
        val oldPrev = _prev
        var prev = oldPrev
        var last: LockFreeLinkedListNode? = null // the node whose next is prev
        while (true) {
            val prevNext = prev._next
            when {
                prevNext === this -> {
                    // This stub writes _prev plainly; kotlinx-coroutines sets it by
                    // compare-and-set from oldPrev and starts over when that fails.
                    if (prev !== oldPrev) _prev = prev
                    return prev
                }
                _next is Removed -> return null
                prevNext === op -> return prev
                prevNext is Removed -> {
                    if (last == null) {
                        prev = prev._prev
                    } else {
                        // prev is removed: link its predecessor to its successor
                        if (!NEXT_UPDATER.compareAndSet(last, prev, prevNext.ref)) return correctPrev(op)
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
        val NEXT_UPDATER: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_next")

        @JvmField
        val REMOVED_REF_UPDATER: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_removedRef")
    }
}
