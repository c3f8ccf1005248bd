/*
 * Provides a close icon and a wrapper that draws Material 3 text-field decoration around content
 * supplied by the caller. The wrapper passes that content as the inner text field, so the caller
 * owns the actual input; the file-level opt-in covers the experimental Material 3 APIs used.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ui.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.model.status.ResIdsSecondary
import androidx.compose.ui.graphics.Color

object CustomerDetailLambdas {

    /**
     * Color.Unspecified as the tint draws the icon in the drawable's own colours.
     */
    val closeIconLambda: @Composable () -> Unit = {
         Icon(
            painter = painterResource(id = ResIdsSecondary.closeIcon),
            contentDescription = "country code modal close",
            tint = Color.Unspecified
        )
    }

    /**
     * The interaction source is remembered so that it survives recomposition, and the content
     * padding is 10dp on all four sides.
     */
    val modalContentLambda: @Composable (content: @Composable () -> Unit) -> Unit  = { content ->
        val visualTransformation = VisualTransformation.None
        val interactionSource = remember { MutableInteractionSource() }
        TextFieldDefaults.DecorationBox(
            value = "test",
            innerTextField = content,
            enabled = true,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = false,
            contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                10.dp,
                10.dp,
                10.dp,
                10.dp
            )
        )
    }
}
