/*
 * Draws the booking screen's footer and picks which buttons it holds from shared MutableState
 * flags. A single full-width button takes priority. Otherwise, while the action-row or walk-in
 * flag is on, a row shows a secondary button next to a create button. Each click goes to a
 * separate action object built from the states passed in, and the create button's label comes from
 * CreateBookingButton, which reads the same walk-in flag and customer details.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.TimeSlotState
import com.renvirel.resdiaryplus.R
import androidx.compose.animation.core.MutableTransitionState

/**
 * The bar itself reads only the three visibility flags; the transition states, table map, apply
 * callback and customer details are passed on to the click actions and labels.
 */
class BookingBottomBar constructor(
    val showSingleButton: MutableState<Boolean>,
    val singleButtonState: MutableTransitionState<Boolean>,
    val showActionRow: MutableState<Boolean>,
    val isWalkInFlag: MutableState<Boolean>,
    val secondaryButtonState: MutableTransitionState<Boolean>,
    val timeSlotState: TimeSlotState,
    val createButtonState: MutableTransitionState<Boolean>,
    val selectedTableMap: SnapshotStateMap<String, MutableState<String>>,
    val onApply: () -> Unit,
    val customerDetails: CustomerDetailsState,
) {

    /**
     * Reads the flag values during composition, so changing any of them recomposes the bar into
     * the matching layout.
     */
    @Composable
    operator fun invoke(
        rowScope: RowScope,
    ) {
        Box(
            modifier = Modifier
                .shadow(2.dp)
                .background(colorResource(R.color.footer)),
        ) {
            // The order of the checks sets precedence: when showSingleButton is true the row is
            // never shown, whatever the other two flags hold, and when all three are false the box
            // gets no content.
            if (showSingleButton.value) {
                // Full width with 10dp padding on each side. Its content is the shared
                // ComposableSingletons3.buttonLabelContent.
                Button(
                    onClick = SetFlagTrueAction(singleButtonState),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 10.dp, end = 10.dp),
                    shape = RoundedCornerShape(3.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(R.color.button_background),
                    ),
                    content = ComposableSingletons3.buttonLabelContent,
                )
            } else if (showActionRow.value || isWalkInFlag.value) {
                // Secondary action next to the create button, which takes the remaining width
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                ) {
                    Button(
                        onClick = SetFlagTrueAction(secondaryButtonState),
                        modifier = Modifier.padding(end = 10.dp),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.button_background),
                        ),
                    ) {
                        // The label is built from the time-slot state and drawn in this button's
                        // row scope.
                        TableTextButtonContent(timeSlotState)(this)
                    }
                    // weight(1f) gives this button all the width left after the secondary button
                    // and its 10dp end padding. For example, on a 360dp bar with a 100dp secondary
                    // button it gets 360 − 20 − 100 − 10 = 230dp.
                    Button(
                        onClick = ApplyCustomFieldsAction(createButtonState, selectedTableMap, onApply, customerDetails),
                        modifier = Modifier
                            .wrapContentHeight()
                            .weight(1f),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.confirm_button),
                        ),
                    ) {
                        CreateBookingButton(customerDetails, isWalkInFlag)(this)
                    }
                }
            }
        }
    }
}
