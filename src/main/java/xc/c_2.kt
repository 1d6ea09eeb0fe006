package xc

import java.util.NoSuchElementException

/**
 * A sequence of the ranges of [a] that lie between the matches found by [d], starting at [b].
 * When [c] is positive, at most [c] ranges are produced.
 */
class c_2(
    @JvmField val a: CharSequence,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    /**
     * Each value is computed lazily by hasNext or next and cleared once next hands it out.
     */
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        private var o: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        private var r: IntRange? = null
        private var p: Int = b.coerceIn(0, a.length)
        private var q: Int = p
        private var s: Int = 0

        private fun b() {
            if (q < 0) {
                o = 0
                r = null
            } else {
                // Counts ranges; with c = 2 the second range is the whole rest, and an empty match
                // at the end leaves q = a.length + 1.
                if (c > 0 && ++s >= c || q > a.length) {
                    r = p..a.lastIndex
                    q = -1
                } else {
                    val match = d(a, q)
                    if (match == null) {
                        r = p..a.lastIndex
                        q = -1
                    } else {
                        val (index, length) = match
                        r = p until index
                        p = index + length
                        // After an empty match the search resumes one char later: an empty match
                        // at 3 gives p = 3, q = 4, so it is not found again.
                        q = p + (if (length == 0) 1 else 0)
                    }
                }
                o = 1
            }
        }

        override fun next(): IntRange {
            if (o == -1)
                b()
            if (o == 0)
                throw NoSuchElementException()
            val result = r
            r = null
            // Reset so the following call computes a new range.
            o = -1
            return result as IntRange
        }

        override fun hasNext(): Boolean {
            if (o == -1)
                b()
            return o == 1
        }
    }
}
