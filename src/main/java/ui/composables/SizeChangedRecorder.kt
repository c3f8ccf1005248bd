/*
 * Callback given LayoutCoordinates that records only the width, in pixels, into a MutableIntState,
 * so a 320 by 48 node stores 320.
 */
package ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class SizeChangedRecorder(val holder: MutableIntState) : Function1<LayoutCoordinates, Unit> {
     fun onSizeChanged(it: LayoutCoordinates) {
        holder.intValue = it.size.width
    }

    override fun invoke(p1: LayoutCoordinates) {
        onSizeChanged(p1)
    }
}
