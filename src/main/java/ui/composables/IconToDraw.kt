/*
 * Pairs a Painter with a mutable Float left position for an icon to draw.
 */
package ui.composables

import androidx.compose.ui.graphics.painter.Painter

data class IconToDraw(val drawable: Painter, var leftPosition: Float) {
    override fun toString(): String {
        return "IconsToDraw(drawable=$drawable, leftPosition=$leftPosition)"
    }
}
