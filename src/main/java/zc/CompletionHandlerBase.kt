package zc

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * A completion handler that can be linked into a job's node list.
 */
abstract class CompletionHandlerBase : LockFreeLinkedListNode()
