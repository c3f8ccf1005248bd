/*
 * Renders an indented Material 3 checkbox whose checked state mirrors a Boolean holder; a tap
 * inverts that holder. composeCheckbox reads state.value while composing, so writes to the holder
 * from anywhere trigger recomposition. Colors come from the primary checked resource plus fixed
 * white and dark gray.
 */
package ui.composables

import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import app.model.status.ResIdsPrimary

private class GroupSmsCheckboxComposable(
    private val state: MutableState<Boolean>
) {

    @Composable
    fun composeCheckbox() {
        // Like the restaurant SMS checkbox, this modifier starts with a 40dp start padding.
        val modifier = Modifier
                .padding(start = 40.dp)
                .wrapContentHeight()
                .wrapContentWidth()
        val flag = state.value
        val checkedColor = colorResource(ResIdsPrimary.checkboxChecked)
        // The arguments are, by position, checkedColor, uncheckedColor and checkmarkColor.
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

    private class CheckboxToggle(private val state: MutableState<Boolean>) : (Boolean) -> Unit {

        /**
         * The requested value p1 is unused. The new value is the negation of the holder's current
         * value, so a tap from unchecked gives true and a tap from checked gives false.
         */
        override fun invoke(p1: Boolean) {
            state.value = !state.value
        }
    }
}
