/*
 * Stores the bottom edge of the laid-out element's window bounds into ratioState, replacing the
 * previous value on every call.
 */
package app.ui.editcustomerdetails

import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

internal class ValueChangeCallback(
    private val ratioState: MutableFloatState,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(it: LayoutCoordinates) {
        ratioState.floatValue = it.boundsInWindow().bottom
    }
}
