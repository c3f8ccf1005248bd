/*
 * Stores size.width of the given LayoutCoordinates into a MutableIntState and ignores the height,
 * so a 200 by 60 pixel layout stores 200.
 */
package ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class SizeChangedStateSetter(val holder: MutableIntState) : Function1<LayoutCoordinates, Unit> {
     fun onSizeChanged(it: LayoutCoordinates) {
        holder.intValue = it.size.width
    }

    override fun invoke(p1: LayoutCoordinates) {
        onSizeChanged(p1)
    }
}
