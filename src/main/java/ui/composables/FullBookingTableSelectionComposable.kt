/*
 * Shows a modal table picker for a booking time slot: a dialog sized to part of the screen, whose
 * top bar puts back and forward arrows around a title, above a list of the slot's tables.
 * Selection state lives in the passed TimeSlotState, which both the startup effect and
 * TableListComposable read and write. Every way out sets tableSelectedFlag.targetState to false:
 * the back arrow, the forward arrow and picking a table. The forward arrow also raises showDialog
 * first, and picking a table first reports it through onTableSelected.
 */
package ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import app.bookings.viewstate.TimeSlotState
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.imePadding

/**
 * Callers drive visibility through tableSelectedFlag and can ask for a follow-up dialog through
 * showDialog; onTableSelected receives the chosen table model and its list position.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FullBookingTableSelectionComposable(timeSlotState: TimeSlotState = TimesPromotionsDurationStateModel(), tableSelectedFlag: MutableTransitionState<Boolean> = MutableTransitionState(false),
                                        showDialog:MutableState<Boolean> = mutableStateOf(false),
                                        onTableSelected:(TableSelectionModel, Int)->Unit ={_,_ -> }){


    // Marks the table at the current position as selected once the dialog is shown
    LaunchedEffect(Unit){
        // Runs once when the composable enters composition, not on recomposition. It requires
        // selectedTableItemPositionState to hold a valid index into timeSlotSelectedTables,
        // otherwise the lookup throws; with position 2, the third table's tableSelected is set to
        // true.
        timeSlotState.timeSlotSelectedTables[timeSlotState.selectedTableItemPositionState.intValue].tableSelected.value = true
    }

    // The dismiss callback is empty, so a back press or an outside tap leaves the dialog as it is;
    // only the arrows or a table pick set the closing flag.
    Dialog(onDismissRequest = {}, ) {
        // Takes 70 percent of the available width at a fixed 530 dp height, and imePadding adds
        // bottom padding while the on-screen keyboard is showing.
        Box(modifier = Modifier.imePadding().fillMaxWidth(0.7f).height(530.dp)) {

            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {

                            Box(modifier = Modifier.fillMaxWidth()) {

                                // The back arrow only clears the flag and does not ask for the
                                // next dialog.
                                IconButton(onClick = { tableSelectedFlag.targetState = false }, modifier = Modifier.padding(end = 10.dp).align(Alignment.CenterStart)) {
                                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                                }


                                Text(text = "Table", modifier = Modifier.align(Alignment.Center), style = TextStyle(color = Color.White, fontSize = 22.sp))


                                // The forward arrow sets showDialog before clearing the flag, so
                                // the caller can tell that the next step was asked for when this
                                // picker reports closing.
                                IconButton(onClick = { showDialog.value = true;tableSelectedFlag.targetState = false; }, modifier = Modifier.padding(end = 10.dp).align(Alignment.CenterEnd)) {
                                    Icon(imageVector = Icons.Default.ArrowForward, contentDescription = null)
                                }


                            }
                        },
                        windowInsets = WindowInsets(0, 0, 0, 0),
                        colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(id = R.color.top_bar_background))
                    )
                }
            ) { padding ->

                TableListComposable(
                    modifier = Modifier.padding(padding),
                    tables = timeSlotState.timeSlotSelectedTables,
                    selectedIndex = timeSlotState.selectedTableItemPositionState,
                    onTableSelected = onTableSelectedHandler(onTableSelected, tableSelectedFlag)
                )

            }
        }
    }


}


/**
 * Wraps the caller's callback so that a pick is reported first and the picker closes after: for
 * position 3, onTableSelected(model, 3) runs, then targetState becomes false.
 */
private fun onTableSelectedHandler(onTableSelected: (TableSelectionModel, Int)->Unit, tableSelectedFlag: MutableTransitionState<Boolean>): (TableSelectionModel, Int) -> Unit = {
    value, position ->
    onTableSelected.invoke(value, position)
    tableSelectedFlag.targetState = false

}
