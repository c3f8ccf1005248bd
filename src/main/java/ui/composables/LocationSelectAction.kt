/*
 * Stores a layout's horizontal centre, relative to its parent, and its top y, relative to the
 * root, at a fixed index in offsets. The index must already exist in the list.
 */
package ui.composables

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.layout.positionInRoot

class LocationSelectAction(
    private val offsets: MutableList<Offset>,
    private val index: Int
) : (LayoutCoordinates) -> Unit {
    override fun invoke(location: LayoutCoordinates) {
        offsets[index] = (Offset(
                location.positionInParent().x + location.size.width / 2,
                location.positionInRoot().y
            )
        )
    }
}
