/*
 * Draws the edit-booking header as a callable composable object. A full-width Box places a Row at
 * its start with a back icon button and the title. While bookingState.resetButtonEnabled is true,
 * it also places a clickable reset label at its end. The back and reset callbacks run through
 * small wrapper objects that are remembered per callback.
 */
package ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bookings.viewstate.BookingState
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary

/** Header of the edit booking screen: a back button with the title, and a reset button while a reset is possible. */
private class EditBookingContent(
    private val bookingState: BookingState,
    private val onReset: () -> Unit,
    private val onBack: () -> Unit
) {

    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keyed on onBack, so the same wrapper is reused across recompositions and is
                // rebuilt only when a different callback is passed.
                val backPressAction = remember(onBack) { InvokeDelegateAction(onBack) }
                IconButton(
                    onClick = backPressAction,
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    // A null description gives accessibility services no label for this icon.
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }

                // Unspecified colour makes Text fall back to the surrounding content colour.
                val titleStyle = TextStyle(
                    color = Color.Unspecified,
                    fontSize = 16.sp
                )
                Text(
                    text = stringResource(ResIdsTertiary.editBookingTitle),
                    style = titleStyle
                )
            }

            // The flag is re-read on each composition; when it is false the label leaves
            // composition and its remembered objects are discarded, then recreated when it
            // returns.
            if (bookingState.resetButtonEnabled.value) {
                val resetInteractionSource = remember { MutableInteractionSource() }
                val resetAction = remember(onReset) { EnabledInvokeAction(onReset) }
                // Padding sits outside clickable, so the 5 dp margin is not tappable, and
                // indication = null shows no press feedback.
                Text(
                    text = stringResource(ResIdsTertiary.resetButtonLabel),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(5.dp)
                        .clickable(
                            interactionSource = resetInteractionSource,
                            indication = null,
                            onClick = resetAction
                        ),
                    style = TextStyle(
                        color = colorResource(ResIdsPrimary.resetButtonTextColor),
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}
