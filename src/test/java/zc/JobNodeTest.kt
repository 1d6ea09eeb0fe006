/*
 * Drives JobNode.dispose against hand-built job states (a NodeList ring, the node itself or some
 * other node), then checks the job's state, the ring order and the prev links. The ring and order
 * helpers write and read the _next and _prev fields directly, and STATE_UPDATER plants the state.
 * Each test therefore starts from an exact shape without any insertion code.
 */
package zc

import bd.Removed
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class JobNodeTest {

    private class TestJob : JobSupport(), Job
    private class TestNode(job: TestJob) : JobNode<TestJob>(job)

    private val job = TestJob()

    /** Links [head] and [nodes] into a ring, in order. */
    private fun ring(head: LockFreeLinkedListNode, vararg nodes: LockFreeLinkedListNode) {
        val all = listOf(head, *nodes)
        all.forEachIndexed { i, node ->
            val next = all[(i + 1) % all.size]
            // Both links are set for each pair, so every node's next and prev agree; with head
            // alone, head points at itself.
            node._next = next
            next._prev = node
        }
    }

    private fun order(head: LockFreeLinkedListNode): List<Any> {
        val seen = mutableListOf<Any>()
        var node = head.next()
        while (node !== head) {
            seen += node
            node = (node as LockFreeLinkedListNode).next()
        }
        return seen
    }

    @Test
    fun nodeInTheStateListUnlinksItself() {
        val list = NodeList()
        val (a, node, b) = List(3) { TestNode(job) }
        ring(list, a, node, b)
        JobSupport.STATE_UPDATER.set(job, list)

        node.dispose()

        assertSame(list, job.state())
        assertEquals(listOf(a, b), order(list))
        // Disposing also repaired b's prev link so that it skips the removed node.
        assertSame(a, b._prev)
        assertTrue(node.next() is Removed)
    }

    @Test
    fun nodeThatIsTheStateLeavesAnEmptyActiveState() {
        val node = TestNode(job)
        val other = TestNode(job)
        // Here the state is a different node, which disposing this one must leave in place.
        JobSupport.STATE_UPDATER.set(job, other)
        node.dispose()
        assertSame(other, job.state())

        JobSupport.STATE_UPDATER.set(job, node)
        node.dispose()
        assertSame(Empty.ACTIVE, job.state())
        node.dispose()
        assertSame(Empty.ACTIVE, job.state())
    }

    @Test
    fun lastNodeEmptiesTheListAndASecondRemovalChangesNothing() {
        val list = NodeList()
        val node = TestNode(job)
        ring(list, node)
        JobSupport.STATE_UPDATER.set(job, list)

        node.dispose()
        node.dispose()

        assertEquals(emptyList<Any>(), order(list))
        assertSame(list, list._prev)
        assertSame(list, job.state())
    }
}
