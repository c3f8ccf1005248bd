/*
 * Takes LayoutCoordinates and writes only the pixel width into the held int state; readers of that
 * state recompose when it changes.
 */
package ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class SizeChangedRecorderAlt(val holder: MutableIntState) : Function1<LayoutCoordinates, Unit>{
     fun onSizeChanged(it: LayoutCoordinates) {
        holder.intValue = it.size.width
    }

    override fun invoke(p1: LayoutCoordinates) {
        onSizeChanged(p1)
    }

}
