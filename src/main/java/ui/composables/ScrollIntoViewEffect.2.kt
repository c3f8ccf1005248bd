/*
 * Works out the scroll offset from the keyboard height, the field's bounds shifted by wrapperY,
 * bottomY and the content bottom, and clears scrollPosition when the keyboard is not open.
 */
package ui.composables

import android.graphics.Rect
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Scrolls the focused field so that it stays visible above the opened keyboard.
private suspend fun ScrollIntoViewEffect(
    isFocused: MutableState<Boolean>,
    fieldRect: MutableState<Rect>,
    wrapperY: MutableIntState,
    bottomY: MutableIntState,
    contentHeight: MutableFloatState,
    scrollState: ScrollState,
    keyboardStateChange: State<Pair<Int, OpenState>>,
    scrollPosition: MutableIntState
) {
    if (keyboardStateChange.value.second == OpenState.Opened) {
        if (isFocused.value && fieldRect.value.bottom > 0) {
            val fieldTop = fieldRect.value.top + wrapperY.intValue
            // Keyboard height minus the gap below the content; e.g. keyboard 800, bottomY 2000 and
            // content bottom 1500 give 300.
            scrollPosition.intValue =
                keyboardStateChange.value.first -
                        (bottomY.intValue - contentHeight.floatValue.toInt())
            // How far the keyboard reaches past the field's bottom edge; e.g. 800 - (2000 - 1400)
            // = 200.
            val keyboardOver = keyboardStateChange.value.first -
                    (bottomY.intValue - fieldRect.value.bottom)
            val scrollAmount = if (fieldTop > contentHeight.floatValue.toInt()) {
                // The two keyboardOver terms cancel, so this equals the keyboard height minus
                // bottomY plus fieldTop.
                keyboardOver + (keyboardStateChange.value.first -
                        (bottomY.intValue - fieldTop) - keyboardOver)
            } else {
                keyboardOver
            }

            // A negative target is skipped, not clamped to zero.
            if (scrollState.value + scrollAmount >= 0) {
                scrollState.animateScrollTo(scrollState.value + scrollAmount)
            }
        }
    } else {
        scrollPosition.intValue = 0
    }
}
