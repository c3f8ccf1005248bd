package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.TableSelection
import app.bookings.viewstate.DinerSelectionState
import app.bookings.viewstate.WalkInBookingState
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel

/**
 * This composable function displays the walk-in covers and tables layout.
 *
 * @param onDinersChanged A callback that is called when the number of diners is changed.
 * @param onDurationChanged A callback that is called when the duration is changed.
 * @param duration The duration of the booking.
 * @param dinerSelectionModel The diner selection model.
 * @param walkInBookingProcessStateModel The walk-in booking process state model.
 * @param onTableSelected A callback that is called when a table is selected.
 * @param tableList The list of tables.
 * @param selectedIndex The index of the selected table.
 * @param onConfirm A callback that is called when the confirm button is clicked.
 * @param onDurationLabelChanged A callback that is called when the duration label changes.
 */
@Composable
fun WalkInCoversTablesComposable(
    onDinersChanged: (Int) -> Unit = {},
    onDurationChanged: (Int) -> Unit = {},
    duration: MutableState<String> = mutableStateOf("0"),
    dinerSelectionModel: DinerSelectionState =
        NumberOfDinersStateModel().apply {
            // Default diner choices one through seven are held in a snapshot state list, so the
            // covers list recomposes when they change; these values are used only when the caller
            // passes no state of its own.
            dinerNumbersState = mutableStateListOf(1, 2, 3, 4, 5, 6, 7)
        },
    walkInBookingProcessStateModel: WalkInBookingState =
        WalkInBookingProcessStateModel().apply {
            dateString = "Wed,\n18 Sept"
            // With greyed-out cells on, the table list below is drawn with enabled set to false,
            // and the launched effect does not preselect a table.
            displayGreyedOutCells = true
        },
    onTableSelected: (TableSelectionModel, Int) -> Unit = { _, _ -> },
    tableList: SnapshotStateList<TableSelection> = sampleTables(),
    selectedIndex: MutableIntState = mutableIntStateOf(0),
    onConfirm: () -> Unit = {},
    onDurationLabelChanged: (String) -> Unit = {}
) {
    // The key is a copy of the list's current contents, so the effect runs on first composition
    // and runs again whenever those contents differ from the previous key. Mutating the same list
    // object therefore still restarts it, for example when the list is cleared by
    // resetSelectionAndNotify and later refilled.
    LaunchedEffect(tableList.toList()) {
        // Preselect the first table once real tables are shown
        if (!walkInBookingProcessStateModel.displayGreyedOutCells)
            // Only the first entry's flag is set. Other tables' flags and selectedIndex are left
            // untouched, and an empty list makes this a no-op through firstOrNull.
            tableList.firstOrNull()?.tableSelected?.value = true
    }

    // Remembered per callback and list, so FullBookingPartyListComposable gets the same lambda across
    // recompositions and a new one is built only when either key changes.
    val resetSelectionAndNotify = remember(onDinersChanged, tableList) {
        { index: Int ->
            tableList.clear()
            // The list is cleared before the callback runs, so tables listed for the previous
            // party size are gone before the caller reacts to the new index. The list is emptied
            // in place, so TableListComposable, which holds the same instance, recomposes with it
            // empty.
            onDinersChanged(index)
        }
    }

    // From top to bottom the screen holds the prompt text, the duration picker, a row with covers
    // on the left and tables on the right, and the confirm button at the bottom.
    Column(modifier = Modifier.fillMaxSize().background(color = colorResource(ResIdsPrimary.secondary_100))) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(ResIdsTertiary.please_select_a_date),
            color = colorResource(ResIdsPrimary.secondary_400),
            fontSize = 14.sp
        )
        // The picker receives the caller's own MutableState as its label rather than a copy. Value
        // changes go straight to onDurationChanged and label changes to onDurationLabelChanged.
        DurationPickComposable(
            modifier = Modifier.background(color = colorResource(ResIdsPrimary.secondary_100)),
            onValueChanged = onDurationChanged,
            label = duration,
            onLabelChanged = onDurationLabelChanged
        )
        // weight(1f) gives this row all the height the text, picker and button leave over, so the
        // button stays below the two lists instead of being pushed off screen.
        Row(
            Modifier.fillMaxWidth().weight(1f)
        ) {
            // Each half has weight 0.5f, so the row width is split equally between covers and
            // tables.
            Box(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxHeight()
                    .weight(0.5f)
            ) {
                // This column is aligned TopEnd with end padding, and the tables column mirrors it
                // with TopStart and start padding. Both 75%-wide columns are therefore drawn
                // toward the centre line between the halves.
                Column(
                    modifier = Modifier
                        .padding(end = 40.dp)
                        .fillMaxWidth(.75f)
                        .align(Alignment.TopEnd)
                ) {
                    Text(
                        text = stringResource(ResIdsTertiary.heading_covers),
                        modifier = Modifier.padding(start = 10.dp, top = 5.dp, bottom = 5.dp),
                        color = colorResource(ResIdsPrimary.secondary_400),
                        fontSize = 16.sp
                    )

                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shadow(3.dp),
                        thickness = 1.dp,
                        color = colorResource(ResIdsPrimary.secondary_200)
                    )

                    // Picking a party size goes through resetSelectionAndNotify rather than
                    // onDinersChanged directly, so the table list is emptied first.
                    // fillMaxHeight(.9f) leaves room for the closing divider below.
                    FullBookingPartyListComposable(
                        modifier = Modifier
                            .fillMaxHeight(.9f),
                        state = dinerSelectionModel,
                        onSizeSelected = resetSelectionAndNotify
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shadow(3.dp),
                        thickness = 1.dp,
                        color = colorResource(ResIdsPrimary.secondary_200)
                    )
                }
            }
            Box(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxHeight()
                    .weight(0.5f)
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 40.dp)
                        .fillMaxWidth(.75f)
                        .align(Alignment.TopStart)
                ) {
                    Text(
                        text = stringResource(ResIdsTertiary.heading_tables),
                        modifier = Modifier.padding(start = 10.dp, top = 5.dp, bottom = 5.dp),
                        color = colorResource(ResIdsPrimary.secondary_400),
                        fontSize = 16.sp
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shadow(3.dp),
                        thickness = 2.dp,
                        color = colorResource(ResIdsPrimary.secondary_200)
                    )
                    // Reading showTablesLoading.value here subscribes this scope to that state, so
                    // flipping it swaps between the skeleton and the real list on the next
                    // recomposition.
                    if (walkInBookingProcessStateModel.showTablesLoading.value) {
                        SkeletonTablesLayout()
                    } else {
                        // tables and selectedIndex are the same state objects the caller holds, so
                        // selections made inside are visible to the caller without a return value.
                        // enabled is false while greyed-out cells are shown.
                        TableListComposable(
                            modifier = Modifier.fillMaxWidth().fillMaxHeight(.9f),
                            tables = tableList,
                            selectedIndex = selectedIndex,
                            onTableSelected = onTableSelected,
                            enabled = !walkInBookingProcessStateModel.displayGreyedOutCells
                        )
                    }

                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shadow(3.dp),
                        thickness = 2.dp,
                        color = colorResource(ResIdsPrimary.secondary_200)
                    )
                }
            }
        }
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The button only forwards onConfirm. Its width of 0.3f of the box is centred by
            // align(Alignment.Center) inside the full-width box.
            Button(
                onClick = onConfirm,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = 30.dp, top = 10.dp, end = 30.dp, bottom = 10.dp)
                    .fillMaxWidth(0.3f),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(ResIdsPrimary.button_primary_default_60),
                )
            ) {
            }
        }

    }

}
