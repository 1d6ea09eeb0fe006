package zc

import bd.m_2
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class JobNodeTest {

    private class TestJob : JobSupport(), i0_2
    private class TestNode(job: TestJob) : l0_2<TestJob>(job)

    private val job = TestJob()

    /** Links [head] and [nodes] into a ring, in order. */
    private fun ring(head: LockFreeLinkedListNode, vararg nodes: LockFreeLinkedListNode) {
        val all = listOf(head, *nodes)
        all.forEachIndexed { i, node ->
            val next = all[(i + 1) % all.size]
            node._next = next
            next._prev = node
        }
    }

    private fun order(head: LockFreeLinkedListNode): List<Any> {
        val seen = mutableListOf<Any>()
        var node = head.k()
        while (node !== head) {
            seen += node
            node = (node as LockFreeLinkedListNode).k()
        }
        return seen
    }

    @Test
    fun nodeInTheStateListUnlinksItself() {
        val list = p0_2()
        val (a, node, b) = List(3) { TestNode(job) }
        ring(list, a, node, b)
        JobSupport.o.set(job, list)

        node.i()

        assertSame(list, job.c())
        assertEquals(listOf(a, b), order(list))
        assertSame(a, b._prev)
        assertTrue(node.k() is m_2)
    }

    @Test
    fun nodeThatIsTheStateLeavesAnEmptyActiveState() {
        val node = TestNode(job)
        val other = TestNode(job)
        JobSupport.o.set(job, other)
        node.i()
        assertSame(other, job.c())

        JobSupport.o.set(job, node)
        node.i()
        assertSame(n0_2.f, job.c())
        node.i()
        assertSame(n0_2.f, job.c())
    }

    @Test
    fun lastNodeEmptiesTheListAndASecondRemovalChangesNothing() {
        val list = p0_2()
        val node = TestNode(job)
        ring(list, node)
        JobSupport.o.set(job, list)

        node.i()
        node.i()

        assertEquals(emptyList<Any>(), order(list))
        assertSame(list, list._prev)
        assertSame(list, job.c())
    }
}
