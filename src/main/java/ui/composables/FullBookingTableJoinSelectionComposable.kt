/*
 * Shows a fixed-size dialog where the user picks tables to join for a booking, and on confirmation
 * copies the picked tables into the time-slot state. Each entry in timeSlotSelectedJoinTablesState
 * holds its own tableSelected flag. The startup effect, the Clear action and the list callback all
 * work out the Clear and Complete enable flags in bookingCompletionState from those selection
 * flags. Complete is enabled only when more than one table is selected. Both the close icon and
 * Complete set triggerSubmit to false, but the close icon sets updateComplete's target to true and
 * Complete sets it to false, so the caller can tell the two exits apart.
 */
package ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.bookings.viewstate.BookingCompletionState
import app.bookings.viewstate.TimeSlotState
import app.model.status.ResIdsPrimary
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import androidx.compose.animation.core.MutableTransitionState

/**
 * Each parameter defaults to a new object made for this call. A caller that needs to read
 * triggerSubmit, updateComplete or the chosen tables afterwards has to pass in objects it keeps
 * itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FullBookingTableJoinSelectionComposable(
    bookingCompletionState: BookingCompletionState = FullBookingProcessStateModel(),
    timeSlotState: TimeSlotState = TimesPromotionsDurationStateModel(),
    triggerSubmit: MutableState<Boolean> = mutableStateOf(false),
    updateComplete: MutableTransitionState<Boolean> = MutableTransitionState(false),
    completeButtonLambdaIn: () -> Unit = {}
) {
    // Keyed on Unit, so this runs once when the dialog enters composition. It restores the
    // Complete button for a selection carried over from before; for example, two tables already
    // marked gives a count of 2, which is more than 1, so Complete is enabled. It does not set
    // clearButtonEnabled, which keeps whatever value it already had.
    LaunchedEffect(Unit) {
        bookingCompletionState.completeButtonEnabled.value =
            timeSlotState.timeSlotSelectedJoinTablesState.count { it.tableSelected.value } > 1
    }

    // The dismiss callback does nothing, so a back press or outside tap changes no state. Leaving
    // the dialog depends on the caller reacting to the values set by the close icon or the
    // Complete button.
    Dialog(
        onDismissRequest = {

        }
    ) {
        // The dialog uses a fixed 400 by 530 dp frame whatever the screen size, and the Scaffold
        // fills it.
        Box(
            modifier = Modifier
                .width(400.dp)
                .height(530.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                            ) {
                                // The close icon leaves selectedJoinTables and every tableSelected
                                // flag as they are. It only signals the exit, with
                                // updateComplete's target set to true.
                                IconButton(
                                    onClick = {
                                        triggerSubmit.value = false
                                        updateComplete.targetState = true
                                    },
                                    modifier = Modifier
                                        .padding(end = 10.dp)
                                        .align(Alignment.CenterStart)
                                ) {
                                    ComposableSingletons6.closeReassignIconLambda()
                                }
                                Text(
                                    text = "Table",
                                    modifier = Modifier
                                        .align(Alignment.Center),
                                    style = TextStyle(
                                        color = Color.White,
                                        fontSize = 22.sp
                                    )
                                )
                                // Clear is a clickable Text rather than a Button. Its enabled
                                // state comes from clearButtonEnabled, which is only written by
                                // the Clear action and the list callback.
                                Text(
                                    text = "Clear",
                                    modifier = Modifier
                                        .padding(end = 10.dp)
                                        .align(Alignment.CenterEnd)
                                        .border(BorderStroke(1.dp, Color.Black), RoundedCornerShape(3.dp))
                                        .clickable(enabled = bookingCompletionState.clearButtonEnabled.value) {
                                            // Every table is deselected here. Both flags are then
                                            // set to false directly, because no selection remains
                                            // and this path does not go through the list callback.
                                            timeSlotState.timeSlotSelectedJoinTablesState.forEach { it.tableSelected.value = false }
                                            bookingCompletionState.completeButtonEnabled.value = false
                                            bookingCompletionState.clearButtonEnabled.value = false
                                        },
                                    color = colorResource(ResIdsPrimary.accentColor)
                                )
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = colorResource(ResIdsPrimary.headerBackground)
                        ),
                        windowInsets = WindowInsets(0, 0, 0, 0)
                    )
                },
                bottomBar = {
                    Box(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            HorizontalDivider(
                                thickness = 2.dp,
                                color = colorResource(ResIdsPrimary.dividerColor)
                            )
                            // Complete rebuilds selectedJoinTables from the entries whose
                            // tableSelected is true, in list order. It does this before calling
                            // completeButtonLambdaIn, so the lambda sees the new list. It then
                            // resets triggerSubmit and sets updateComplete's target to false.
                            Button(
                                onClick = {
                                    timeSlotState.selectedJoinTables.clear()
                                    timeSlotState.selectedJoinTables.addAll(
                                        timeSlotState.timeSlotSelectedJoinTablesState.filter { it.tableSelected.value }
                                    )
                                    completeButtonLambdaIn()
                                    triggerSubmit.value = false
                                    updateComplete.targetState = false
                                },
                                modifier = Modifier
                                    .padding(10.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth(0.6f),
                                enabled = bookingCompletionState.completeButtonEnabled.value,
                                shape = RoundedCornerShape(3.dp),
                                colors = ButtonDefaults.buttonColors(
                                    colorResource(ResIdsPrimary.accentColor)
                                )
                            ) {
                                // Forwards the button's row scope receiver to the shared content
                                // lambda for the Complete label.
                                ComposableSingletons6.completeButtonLambda(this)
                            }
                        }
                    }
                },
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(ResIdsPrimary.listBackground)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // TableListJoin receives the same list whose flags the buttons read,
                        // together with onNoop. The callback works out both flags again from the
                        // current selection. For example, with one table selected Clear is enabled
                        // and Complete is disabled; with three selected both are enabled; with
                        // none selected both are disabled.
                        TableListJoin(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(it),
                            items = timeSlotState.timeSlotSelectedJoinTablesState,
                            onNoop = {
                                bookingCompletionState.clearButtonEnabled.value =
                                    timeSlotState.timeSlotSelectedJoinTablesState.any { table ->
                                        table.tableSelected.value
                                    }
                                if (timeSlotState.timeSlotSelectedJoinTablesState.count { it.tableSelected.value } > 1) {
                                    // Reached when two or more tables are selected, which is the
                                    // minimum for a join.
                                    bookingCompletionState.completeButtonEnabled.value = true
                                } else {
                                    // Covers both zero and one selected table, since a single
                                    // table cannot be joined.
                                    bookingCompletionState.completeButtonEnabled.value = false
                                }
                            }
                        )
                    }
                }
            )
        }
    }
}
