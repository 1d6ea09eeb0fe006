// Stand-in for kotlinx-coroutines' kotlinx.coroutines.JobSupport (kotlinx-coroutines is not on the
// class path). Only what zc/JobNode.kt names: the state, read by state(), and its field updater STATE_UPDATER.
package kotlinx.coroutines

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * In kotlinx-coroutines, JobSupport(active) starts in an empty state, never null.
 */
open class JobSupport {
    /** The job's state: a single node, a node list, an empty state, or null before any is set. */
    @Volatile
    @JvmField
    var _state: Any? = null

    fun state(): Any? = _state

    companion object {
        @JvmField
        val STATE_UPDATER: AtomicReferenceFieldUpdater<JobSupport, Any> =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, Any::class.java, "_state")
    }
}
