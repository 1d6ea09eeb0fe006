// Stand-in for kotlinx-coroutines' kotlinx.coroutines.JobSupport (kotlinx-coroutines is not on the
// class path). Only what zc/l0_2.kt names: the state, read by c(), and its field updater o.
package kotlinx.coroutines

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class JobSupport {
    /** The job's state: a single node, a node list, an empty state, or null before any is set. */
    @Volatile
    @JvmField
    var _state: Any? = null

    fun c(): Any? = _state

    companion object {
        @JvmField
        val o: AtomicReferenceFieldUpdater<JobSupport, Any> =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, Any::class.java, "_state")
    }
}
