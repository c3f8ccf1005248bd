/*
 * An offset callback that discards the offset it receives and does nothing.
 */
package ui.composables

import androidx.compose.ui.geometry.Offset

private object LongValueConsumer : (Offset) -> Unit {
    override fun invoke(distanceCalc: Offset) {
    }
}
