package zc

/**
 * Something that can be disposed of; [i] disposes of it.
 */
interface v_2 {
    fun i()
}
