package ui.composables

import android.graphics.Rect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize

class FocusChangeHandler(
    private val selected: MutableState<Boolean>,
) : (FocusState) -> Unit {
    /**
     * Mirrors focus into selected; the position and size handlers act only while it is true.
     */
    fun handle(focusState: FocusState) {
        selected.value = focusState.isFocused
    }

    override fun invoke(focusState: FocusState) = handle(focusState)
}

class GlobalPositionHandler(
    private val selected: MutableState<Boolean>,
    private val distance: MutableState<Offset>,
    private val bounds: MutableState<Rect>,
) : (LayoutCoordinates) -> Unit {
    fun handle(coordinates: LayoutCoordinates) {
        // While unfocused, bounds, distance and offset keep their last recorded values.
        if (selected.value) {
            coordinates.parentLayoutCoordinates?.let { parent ->
                val b = parent.boundsInRoot()
                bounds.value =
                    Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt())
            }
            distance.value = coordinates.positionInRoot()
        }
    }

    override fun invoke(coordinates: LayoutCoordinates) = handle(coordinates)
}

class PointerPositionHandler(
    private val selected: MutableState<Boolean>,
    private val offset: MutableIntState,
) : (IntSize) -> Unit {
    fun handle(size: IntSize) {
        // Stores the measured width in pixels, and only while selected.
        if (selected.value) offset.intValue =
            size.width
    }

    override fun invoke(size: IntSize) = handle(size)
}

class TextValueHandler(
    private val text: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
    }
}

class FocusStateHandler(
    private val selected: MutableState<Boolean>,
) : (FocusState) -> Unit {
    fun handle(focusState: FocusState) {
        selected.value = focusState.isFocused
    }

    override fun invoke(focusState: FocusState) = handle(focusState)
}
