/*
 * One-method contract for releasing something, such as a job's completion node.
 */
package zc

/**
 * Something that can be disposed of; [dispose] disposes of it.
 */
interface DisposableHandle {
    fun dispose()
}
