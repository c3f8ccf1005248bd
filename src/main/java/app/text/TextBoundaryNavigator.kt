/*
 * Wraps a segment iterator over the whole text to step from an offset to the previous or next
 * boundary. When the iterator reports -1, the offset itself comes back.
 */
package app.text

import java.util.Locale

internal class TextBoundaryNavigator(locale: Locale, text: CharSequence) {
    private val iter = TextSegmentIterator(text, 0, text.length, locale)

    fun previousBoundary(offset: Int): Int {
        val currPos = iter.followingBoundary(offset);
        val pos =
            if (iter.isBoundary(currPos))
                iter.previousBoundaryAt(offset)
            else iter.previousBoundaryBefore(offset)

        // -1 means no boundary was found
        return if (pos != -1) pos else offset;
    }

    /**
     * Mirrors previousBoundary, testing the preceding position with isEndBoundary instead.
     */
    fun nextBoundary(offset: Int): Int {
        val currPos = iter.precedingBoundary(offset);
        val pos =
            if (iter.isEndBoundary(currPos))
                iter.nextBoundaryAt(offset)
            else iter.nextBoundaryAfter(offset)

        return if (pos != -1) pos else offset;
    }
}
