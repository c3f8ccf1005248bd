/*
 * Singleton Offset callback for tap handlers that must accept a position but do nothing with it.
 */
package ui.composables

import androidx.compose.ui.geometry.Offset

internal object EmptyLongConsumer : (Offset) -> Unit {
    override fun invoke(p1: Offset) {
        consume(p1)
    }

    // Taps are deliberately ignored.
    private fun consume(offset: Offset)  {

    }
}
