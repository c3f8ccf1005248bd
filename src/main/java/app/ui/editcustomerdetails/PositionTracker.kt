/*
 * Layout callback that, while visibleState is true, stores the parent layout's window bounds in
 * boundsState as an android Rect. Each float edge is truncated by toInt, so 10.7 becomes 10. When
 * the flag is false or there is no parent, the last stored bounds stay.
 */
package app.ui.editcustomerdetails

import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

class PositionTracker(private val visibleState: MutableState<Boolean>, private val boundsState: MutableState<Rect>) : (LayoutCoordinates) -> Unit {
    override fun invoke(p: LayoutCoordinates) {
        if (visibleState.value) p.parentLayoutCoordinates?.let { parentCoordinates ->
            parentCoordinates.boundsInWindow()?.let { bounds ->
                boundsState.value = Rect(
                    bounds.left.toInt(),
                    bounds.top.toInt(),
                    bounds.right.toInt(),
                    bounds.bottom.toInt()
                )
            }
        }
    }
}
