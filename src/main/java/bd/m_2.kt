package bd

import kotlinx.coroutines.internal.Node

/**
 * The marker a removed node holds as its next, wrapping the node that was next.
 */
class m_2(@JvmField val ref: Node)
