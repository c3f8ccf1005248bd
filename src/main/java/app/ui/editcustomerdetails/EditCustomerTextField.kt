/*
 * Draws a single-line white-text input by wrapping BasicTextField in Material 3's
 * TextFieldDefaults.DecorationBox, so the caller's modifier and callback control layout and state
 * while the decoration supplies container colours and padding. The same remembered interaction
 * source goes to both, letting the decoration react to focus and presses on the inner field. The
 * text is hoisted: what shows is only the value the caller passes back after valueChange runs.
 */
package app.ui.editcustomerdetails

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.AppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditCustomerTextField(
    modifier: Modifier,
    textFieldValue: String,
    valueChange: (String) -> Unit
) {
    val cursorBrush = SolidColor(Color.White)
    val fontSize = 16.sp
    val textStyle = TextStyle(fontSize = fontSize, color = Color.White)
    val imeAction = ImeAction.Done
    val keyboardType = KeyboardType.Text
    val keyboardOptions = KeyboardOptions(imeAction = imeAction, keyboardType = keyboardType)
    // Remembered so one interaction source survives recomposition; a new instance on each pass
    // would drop the interaction state the decoration relies on.
    val mutableInteractionSource = remember { MutableInteractionSource() }

    // The decoration receives the inner field as it, and its value, singleLine and
    // visualTransformation are kept equal to the BasicTextField's so both agree on how the text is
    // laid out.
    val decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = {
        val visualTransformation = VisualTransformation.None
        // The decoration box shares the field's interaction source
        val interactionSource = mutableInteractionSource

        val colors = TextFieldDefaults.colors(
            unfocusedContainerColor = colorResource(AppColors.fieldBackground),
            focusedContainerColor = colorResource(AppColors.fieldBackground),
            unfocusedTextColor = colorResource(AppColors.fieldText),
            unfocusedPlaceholderColor = colorResource(AppColors.fieldPlaceholder)
        )

        val verticalPadding = 8.dp

        var contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
            8.dp,
            verticalPadding,
            8.dp,
            verticalPadding
        )
        TextFieldDefaults.DecorationBox(
            value = textFieldValue,
            innerTextField = it,
            enabled = true,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            colors = colors,
            contentPadding = contentPadding
        )
    }

    // singleLine with maxLines and minLines of 1 keeps the field one line high, and ImeAction.Done
    // shows a Done key instead of a newline key.
    BasicTextField(
        value = textFieldValue,
        onValueChange = valueChange,
        modifier = modifier,
        enabled = true,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        maxLines = 1,
        minLines = 1,
        interactionSource = mutableInteractionSource,
        cursorBrush = cursorBrush,
        decorationBox = decorationBox
    )
}
