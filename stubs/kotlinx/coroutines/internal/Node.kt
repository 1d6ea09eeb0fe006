// Stand-in for kotlinx-coroutines' kotlinx.coroutines.internal.Node (kotlinx-coroutines is not on
// the class path): as in the library, another name of LockFreeLinkedListNode.
package kotlinx.coroutines.internal

typealias Node = LockFreeLinkedListNode
