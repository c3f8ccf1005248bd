/*
 * Draws Material 3 text-field chrome around caller-supplied content and shows the fixed label
 * string as the field value. renderDropDown is composable, so it must be called during
 * composition.
 */
package ui.composables

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

internal class ServiceAreaDropDownContent(private val label: String) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderDropDown(content: @Composable () -> Unit) {
        // DecorationBox only draws decoration, and the content lambda sits where the inner text
        // field would go. The remembered interaction source keeps focus and press state across
        // recompositions, and a fresh one on each pass would lose it. White text and trailing icon
        // on a transparent container, with transparent indicators, hide the usual background and
        // underline. Zero content padding lets the content fill the box.
        TextFieldDefaults.DecorationBox(
            value = label,
            innerTextField = content,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = remember { MutableInteractionSource() },
            isError = false,
            colors = ExposedDropdownMenuDefaults.textFieldColors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                focusedTrailingIconColor = Color.White,
                unfocusedTrailingIconColor = Color.White
            ),
            contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(0.dp, 0.dp, 0.dp, 0.dp)
        )
    }
}
