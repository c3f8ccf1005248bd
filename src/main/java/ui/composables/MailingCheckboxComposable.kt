/*
 * Shows a content-sized Material 3 checkbox tied to a single Boolean holder and uses the primary
 * checked color from resources. Reading state.value inside composeCheckbox subscribes the
 * composition to the holder, so the box redraws whenever the holder changes. A tap runs the
 * remembered toggle, which inverts the holder.
 */
package ui.composables

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.model.status.ResIdsPrimary

private class MailingCheckboxComposable(
    private val state: MutableState<Boolean>
) {

    @Composable
    fun composeCheckbox() {
        val modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
        val flag = state.value
        val checkedColor = colorResource(ResIdsPrimary.checkboxChecked)
        // The positional colors are checked (the resource color), unchecked (white) and checkmark
        // (dark gray).
        val colors = CheckboxDefaults.colors(
            checkedColor,
            Color.White,
            Color.DarkGray
        )
        // The toggle is created once and then reused across recompositions.
        val checkboxToggle = remember { CheckboxToggle(state) }
        Checkbox(
            checked = flag,
            onCheckedChange = checkboxToggle,
            modifier = modifier,
            colors = colors
        )
    }

    private class CheckboxToggle(
        private val state: MutableState<Boolean>
    ) : (Boolean) -> Unit {
        /**
         * p1, the value Checkbox proposes, is not used. Flipping the current value matches it
         * unless the holder changed between composition and the tap.
         */
        override fun invoke(p1: Boolean) {
            state.value = !state.value
        }
    }
}
