/*
 * Lazily splits a CharSequence into the IntRanges between delimiter matches. Each iterator keeps
 * its own cursor, and getNextMatch supplies each delimiter as an index and a length. hasNext and
 * next call calcNext only when nextState is -1, so hasNext can be called any number of times
 * between calls to next.
 */
package xc

import java.util.NoSuchElementException

/**
 * A sequence of the ranges of [input] that lie between the matches found by [getNextMatch], starting at [startIndex].
 * When [limit] is positive, at most [limit] ranges are produced.
 */
class DelimitedRangesSequence(
    @JvmField val input: CharSequence,
    @JvmField val startIndex: Int,
    @JvmField val limit: Int,
    @JvmField val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    /**
     * Each value is computed lazily by hasNext or next and cleared once next hands it out.
     */
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        private var nextItem: IntRange? = null
        // A startIndex outside 0..input.length is clamped, so -5 starts at 0.
        private var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        private var nextSearchIndex: Int = currentStartIndex
        private var counter: Int = 0

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // Counts ranges; with limit = 2 the second range is the whole rest, and an empty match
                // at the end leaves nextSearchIndex = input.length + 1.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // For example, "a,b" split on "," gives the match (1, 1). That yields 0
                        // until 1, which is 0..0, and moves currentStartIndex to 2. The next
                        // search finds nothing, so the rest, 2..2, becomes the last range.
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // After an empty match the search resumes one char later: an empty match
                        // at 3 gives currentStartIndex = 3, nextSearchIndex = 4, so it is not found again.
                        nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                // Reached once calcNext has set 0, which happens after the final range has set
                // nextSearchIndex to -1.
                throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            // Reset so the following call computes a new range.
            nextState = -1
            return result as IntRange
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
