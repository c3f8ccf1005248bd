/*
 * Builds the walk-in action buttons inside a ConstraintLayout scope that the caller supplies. The
 * continue button is always shown, and a secondary button appears only while the walk-in options
 * flag is false. Both buttons take their enabled state and colour from selectedTables. Their click
 * handlers receive the caller's MutableState holders, so clicks write into state that the caller
 * owns.
 */
package ui.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.TimeSlotState
import com.renvirel.resdiaryplus.R

class WalkInOptionsContent(
    private val scope: ConstraintLayoutScope,
    private val onDone: () -> Unit,
    private val timeSlotState: TimeSlotState,
    private val selectedTables: SnapshotStateMap<*, Boolean>,
    private val customerDetails: CustomerDetailsState,
    private val firstName: MutableState<String>,
    private val lastName: MutableIntState,
    private val selectedTablesCopy: SnapshotStateMap<*, Boolean>,
    private val onSave: () -> Unit,
    private val onVip: (Boolean) -> Unit,
    private val vipChecked: MutableState<Boolean>,
    private val email: MutableState<String>,
    private val title: MutableState<String>,
    private val landline: MutableState<String>,
    private val company: MutableState<String>,
    private val notes: MutableState<String>,
    private val phone: MutableState<String>,
    private val flag: MutableState<Boolean>,
    private val walkIn: MutableState<Boolean>,
    private val extra: MutableState<String>,
    private val extra2: MutableState<String>,
    private val extra3: MutableState<String>
) {
    @Composable
    fun renderOptions() {
        // The hash is captured before reset, so the comparison at the end reflects only the
        // helpers created in this call.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (continueRef, secondaryRef) = createRefs()
            // When walk-in options are displayed, the continue button fills the available size
            // with 20dp side padding. Otherwise it takes the full width and its own height. The
            // same constraint object is applied either way, and it receives secondaryRef even when
            // no secondary button is composed.
            val continueModifier = if (timeSlotState.displayWalkInOptionsState.collectAsState().value) {
                Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp
                    )
                    .fillMaxSize()
            } else {
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            }.constrainAs(continueRef, ContinueButtonConstraints(timeSlotState, secondaryRef))

            // The continue button also needs the screen's own continue flag
            val continueEnabled = !selectedTables.values.contains(false) &&
                    timeSlotState.enableContinueButtonState.value
            // Colour follows only the table selection, not enableContinueButtonState. With every
            // table true but the screen flag false, the button shows the enabled colour while
            // being disabled. For {A=true, B=false}, contains(false) is true, so it gets the
            // disabled colour; an empty map gives the enabled colour.
            val continueColors = if (!selectedTables.values.contains(false)) {
                ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.button_enabled),
                    contentColor = Color.White
                )
            } else {
                ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.button_disabled),
                    contentColor = Color.White
                )
            }
            val continueShape = RoundedCornerShape(3.dp)
            val continueElevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)

            // Besides the customer form holders, ContinueButtonClick also gets the table copy,
            // timeSlotState and onSave. Its arguments are positional, and many share the
            // MutableState<String> type.
            Button(
                onClick = ContinueButtonClick(
                    customerDetails, firstName, lastName, selectedTablesCopy, timeSlotState, onSave, onVip,
                    vipChecked, email, title, landline, company, notes, phone, flag, walkIn, extra, extra2, extra3
                ),
                modifier = continueModifier,
                enabled = continueEnabled,
                shape = continueShape,
                colors = continueColors,
                elevation = continueElevation,
                content = OptionButtonContents.continueContent
            )

            // The secondary button exists only while walk-in options are hidden. When they are
            // shown, no composable is constrained to secondaryRef.
            if (!timeSlotState.displayWalkInOptionsState.collectAsState().value) {
                val secondaryModifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .constrainAs(secondaryRef, SecondaryButtonConstraints(continueRef))
                // Unlike the continue button, this button ignores enableContinueButtonState and
                // depends only on every table value being true.
                val secondaryEnabled = !selectedTables.values.contains(false)
                val secondaryColors = if (!selectedTables.values.contains(false)) {
                    ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.button_enabled),
                        contentColor = Color.White
                    )
                } else {
                    ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.button_disabled),
                        contentColor = Color.White
                    )
                }
                // SecondaryButtonClick receives only the customer form holders and onVip. It does
                // not get the table copy, timeSlotState or onSave.
                Button(
                    onClick = SecondaryButtonClick(
                        customerDetails, firstName, lastName, onVip, vipChecked, email, title, landline,
                        company, notes, phone, flag, walkIn, extra, extra2, extra3
                    ),
                    modifier = secondaryModifier,
                    enabled = secondaryEnabled,
                    shape = RoundedCornerShape(3.dp),
                    colors = secondaryColors,
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                    content = OptionButtonContents.secondaryContent
                )
            }
        }
        // onDone fires only when this pass created a helper set that differs from the previous
        // one; an unchanged layout triggers nothing.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onDone()
        }
    }
}
