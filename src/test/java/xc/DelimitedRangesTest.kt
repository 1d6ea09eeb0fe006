/*
 * Pins how DelimitedRangesSequence cuts a string into the index ranges between delimiter matches,
 * given a finder that returns each match's start and length, or null when there is none.
 */
package xc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class DelimitedRangesTest {

    /**
     * Each comma is reported as (index, 1); when no comma is left the finder gives null, which
     * ends the matches.
     */
    private fun commas(input: String, start: Int = 0, limit: Int = 0) =
        DelimitedRangesSequence(input, start, limit) { s, from ->
            s.indexOf(',', from).takeIf { it >= 0 }?.let { it to 1 }
        }

    @Test
    fun rangesLieBetweenDelimiterMatches() {
        // Commas sit at 2, 4 and 5, so the range between the adjacent ones at 4 and 5 is empty.
        assertEquals(listOf(0..1, 3..3, 5 until 5, 6..7), commas("ab,c,,de").toList())
    }

    @Test
    fun limitMakesTheLastRangeTheWholeRestAndStartIsClamped() {
        assertEquals(listOf(0..1, 3..7), commas("ab,c,,de", limit = 2).toList())
        assertEquals(listOf(3..3, 5 until 5, 6..7), commas("ab,c,,de", start = 3).toList())
        // Start 20 lies past the 8 characters and is clamped to 8, leaving one empty range.
        assertEquals(listOf(8 until 8), commas("ab,c,,de", start = 20).toList())
    }

    @Test
    fun anEmptyMatchIsNotFoundTwiceAndEndsWithAnEmptyRange() {
        val everywhere = DelimitedRangesSequence("abc", 0, 0) { s, from -> if (from <= s.length) from to 0 else null }

        assertEquals(listOf(0 until 0, 0..0, 1..1, 2..2, 3 until 3), everywhere.toList())
    }

    @Test(expected = NoSuchElementException::class)
    fun nextAfterTheLastRangeThrows() {
        val iterator = commas("a").iterator()
        iterator.next()
        assertFalse(iterator.hasNext())
        iterator.next()
    }
}
