package bd

import kotlinx.coroutines.internal.Node

/**
 * The marker a removed node holds as its next, wrapping the node that was next.
 */
class Removed(@JvmField val ref: Node)
