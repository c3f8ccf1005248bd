/*
 * Holds reusable composable lambdas for a booking-summary screen: two close icons, edit and cancel
 * labels, two text-field decorations and white Discard/Update button labels. Each is a val on a
 * singleton object, so callers pass the same lambda instance as a slot argument rather than
 * building a new one. Colours and drawables come from ResIdsPrimary and ResIdsSecondary and are
 * resolved when the lambda is composed.
 */
package ui.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary

/**
 * The opt-in covers the experimental Material 3 APIs used inside this object's lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
object BookingSummaryComposables {

    /**
     * Color.Unspecified as tint draws the drawable with its own colours instead of the surrounding
     * content colour.
     */
    val closeIcon1Lambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = ResIdsSecondary.closeIcon),
            contentDescription = "close create booking",
            tint = Color.Unspecified
        )
    }

    /**
     * Differs from closeIcon1Lambda only in the drawable; the content description is the same.
     */
    val closeIcon2Lambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = ResIdsSecondary.editCloseIcon),
            contentDescription = "close create booking",
            tint = Color.Unspecified
        )
    }

    val editBookingLambda: @Composable () -> Unit = {
        Text("Edit Booking")
    }

    /**
     * The text colour is read from a resource each time this label is composed.
     */
    val cancelBookingLambda: @Composable () -> Unit = {
        Text("Cancel Booking", color = colorResource(id = ResIdsPrimary.cancelTextColor))
    }

    // Text field decoration with the shared container colour for focused and unfocused states
    val testLambda5: @Composable (@Composable () -> Unit) -> Unit = {
        val colors = TextFieldDefaults.colors(
            focusedContainerColor = colorResource(id = ResIdsPrimary.textFieldBackground),
            unfocusedContainerColor = colorResource(id = ResIdsPrimary.textFieldBackground),
        )
        TextFieldDefaults.DecorationBox(
            value = "test",
            innerTextField = it,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = remember { MutableInteractionSource() },
            colors = colors,
        )
    }

    /**
     * Same body as testLambda5. The fixed value "test" makes DecorationBox treat the field as
     * non-empty whatever is typed. remember keeps one interaction source per call site across
     * recompositions.
     */
    val testLambda6: @Composable (@Composable () -> Unit) -> Unit = {
        val colors = TextFieldDefaults.colors(
            focusedContainerColor = colorResource(id = ResIdsPrimary.textFieldBackground),
            unfocusedContainerColor = colorResource(id = ResIdsPrimary.textFieldBackground),
        )
        TextFieldDefaults.DecorationBox(
            value = "test",
            innerTextField = it,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = remember { MutableInteractionSource() },
            colors = colors,
        )
    }

    /**
     * The RowScope receiver lets this be passed directly as button content.
     */
    val discardButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text("Discard", style = TextStyle(color = Color.White, fontSize = 16.sp))
    }

    val updateButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text("Update", style = TextStyle(color = Color.White, fontSize = 16.sp))
    }
}
