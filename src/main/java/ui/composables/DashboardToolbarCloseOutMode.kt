/*
 * Draws the top bar shown while close out mode is active. It has a date row with left and right
 * arrow callbacks, an upload button for queued close out changes, and a close button that leaves
 * the mode. All state is hoisted: the caller owns the pending add and remove lists, the selection
 * holders and the date text, and this composable reads and writes them in place. One effect
 * rebuilds the service or area names for the current view and copies the entry at the stored
 * position into selectedOptionText. Another effect fills an empty date text with today's date.
 * Upload turns the pending lists into create and delete models, clears both lists, then passes the
 * models to closeOutAddAndRemove.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.models.braroTia.CloseOutCreateModel
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDeleteModel
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto
import com.renvirel.resdiaryplus.R
import app.model.status.MealStatus
import app.booking.model.CloseOut2
import app.booking.model.CloseOutInfo
import app.booking.model.CloseOutSummary
import app.booking.model.TablePlanTable
import app.booking.model.TableBookingSlot
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The MutableState and snapshot parameters are written directly by the handlers below, so changes
 * made here appear in every other composable that reads the same holders.
 */
@Composable
fun DashboardToolbarCloseOutMode(
    modifier: Modifier = Modifier,
    leftCalendarArrowClick: () -> Unit,
    rightCalendarArrowClick: () -> Unit,
    selectAreaService: (Int) -> Unit,

    isCloseOutMode: MutableState<Boolean>,
    selectedCloseOutTable: MutableState<Int?>,
    isCreateTableCloseOutOpen: MutableState<Boolean>,
    gridSelectedCloseOutTable:  MutableState<TableBookingSlot?>,
    tableSelectedForCloseOutEditMode:  MutableState<Boolean>,
    selectedTablePlanItems: SnapshotStateMap<Int, TablePlanTable>,


    calendarClick: () -> Unit,

    calendarText: MutableState<String>,
    serviceAreas: SnapshotStateList<String>,
    serviceTimes: SnapshotStateList<String>,
    selectedOptionText: MutableState<String>,
    selectedViewState: MutableState<String>,
    timesOfServices: MutableState<LinkedHashMap<Int, String>>,
    serviceAreaPosition: MutableIntState,
    serviceTimePosition: MutableIntState,
    listOfBraroTiaToAddToBackend: SnapshotStateList<CloseOut2>,
    listOfBraroTiaToRemoveFromBackend: SnapshotStateList<CloseOut2>,
    closeOutAddAndRemove: (mutableListOfBraroTiaToAddToBackend: List<CloseOutSummary>, mutableListOfBraroTiaToRemoveFromBackend: List<CloseOutInfo>) -> Unit,
    showUploadBraroTiaDialog: MutableState<Boolean>


) {

    val modifierValue = modifier

    // Holds the labels for the active view; serviceTimePosition or serviceAreaPosition indexes
    // into it, and it is rebuilt from scratch each time the effect below runs.
    var selectedServiceAreaNames = remember { mutableStateListOf<String>() }



    // Keys are compared by equality, so the toList copies restart the effect whenever list
    // contents change, not only when a different list object is passed in.
    LaunchedEffect(timesOfServices.value, serviceTimes.toList(), selectedViewState.value, serviceAreas.toList()) {
        // Runs only when the view is the service times view and at least one service is known; an
        // empty map leaves the names and selected text as they were.
        if (timesOfServices.value.isNotEmpty() && selectedViewState.value == MealStatus.serviceTimesView) {
            selectedServiceAreaNames.clear()
            // Index 0 is reserved for the catch-all entry, so the stored position is offset by one
            // from the map. For {5:"Lunch", 7:"Dinner"}, position 0 gives "All Services" and
            // position 2 gives "Dinner", in the map's insertion order.
            selectedServiceAreaNames.add("All Services")
            selectedServiceAreaNames.addAll(timesOfServices.value.values)
            // A position beyond the rebuilt list keeps the previous selected text rather than
            // throwing.
            if (selectedServiceAreaNames.size > serviceTimePosition.intValue) {
                selectedOptionText.value = selectedServiceAreaNames[serviceTimePosition.intValue]
            }
        } else if (serviceAreas.isNotEmpty() && selectedViewState.value == MealStatus.areaView) {
            selectedServiceAreaNames.clear()
            selectedServiceAreaNames.addAll(serviceAreas)
            // Area positions have no "All" entry, so they index serviceAreas directly; a stored
            // position past the list leaves the text as it was.
            if (selectedServiceAreaNames.size > serviceAreaPosition.intValue) {
                selectedOptionText.value = selectedServiceAreaNames[serviceAreaPosition.intValue]
            }
            // In area view the stored position goes to selectAreaService on every run of this
            // branch, even when the bounds check above skipped the text update.
            selectAreaService(serviceAreaPosition.intValue)
        }
    }


    // After today's date is written, the key changes and the effect runs once more, but the text
    // is no longer empty, so it stops there.
    LaunchedEffect(calendarText.value) {
        if (calendarText.value.isEmpty()) {
            // Gives an abbreviated weekday, the day number without padding and an abbreviated
            // month, with names in the device's default locale.
            val sdf = SimpleDateFormat("EEE, d MMM", Locale.getDefault())
            val currentDate = sdf.format(Date())
            calendarText.value = currentDate
        }
    }
    // Measured height of the calendar row, used for the divider heights
    var selectedIndexState by remember { mutableIntStateOf(0) }

    TopAppBar(
        modifier = modifierValue.fillMaxWidth().fillMaxHeight(),
        backgroundColor = colorResource(R.color.toolbar_background),
        contentColor = Color.White
    ) {
        // Bottom-aligned inside the app bar; the content box takes 80% of the height and the
        // accent strip below it takes the other 20%.
        Column(
            modifier = Modifier.align(Alignment.Bottom)
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f)
            ) {
                Text(
                    text = "Close out Mode",
                    modifier = Modifier.align(Alignment.BottomStart).padding(start = 20.dp),
                    color = colorResource(R.color.close_out_mode_accent)
                )
                // Each layout reports this row's pixel height into selectedIndexState, which
                // triggers recomposition so the dividers can size to it.
                Row(
                    modifier = Modifier.align(Alignment.Center).onGloballyPositioned {
                        selectedIndexState = it.size.height
                    }
                ) {
                    // The date control is limited to 22% of the bar width, with the arrows pushed
                    // to its ends and the date text between them.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(0.22f)
                            .background(colorResource(R.color.calendar_background), RoundedCornerShape(3.dp))
                            .align(Alignment.CenterVertically),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconButton(
                            onClick = { leftCalendarArrowClick() },
                            modifier = Modifier.wrapContentWidth()
                        ) {
                            Icon(Icons.Default.KeyboardArrowLeft, contentDescription = null)
                        }
                        // Converts the measured pixel height to dp with the current density; the
                        // value starts at 0, so the divider has no height until the first layout
                        // reports one.
                        Box(
                            modifier = Modifier
                                .width(2.dp)
                                .height(with(LocalDensity.current) { selectedIndexState.toDp() })
                                .background(colorResource(R.color.toolbar_background))
                        )
                        // Remembered so the same source survives recomposition; pairing it with a
                        // null indication makes the date text tappable without a ripple.
                        val interactionSource = remember { MutableInteractionSource() }
                        Text(
                            text = calendarText.value,
                            modifier = Modifier
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = { calendarClick() }
                                )
                                .wrapContentHeight(),
                            color = Color.Unspecified,
                            fontSize = 14.sp
                        )
                        Box(
                            modifier = Modifier
                                .height(with(LocalDensity.current) { selectedIndexState.toDp() })
                                .width(2.dp)
                                .background(colorResource(R.color.toolbar_background))
                        )
                        IconButton(
                            onClick = { rightCalendarArrowClick() },
                            modifier = Modifier.wrapContentWidth()
                        ) {
                            Icon(Icons.Default.KeyboardArrowRight, contentDescription = null)
                        }
                    }
                }
                Row(
                    modifier = Modifier.align(Alignment.CenterEnd).padding(end = 20.dp)
                ) {
                    // Enabled only while at least one close out is queued for creation or removal.
                    Button(
                        onClick = {
                            val braroTiaToDelete = mutableListOf<CloseOutInfo>()
                            for (closeOut in listOfBraroTiaToRemoveFromBackend) {
                                // Each queued removal must be a CloseOutDto, because its id is
                                // what the delete model needs, together with the date and type.
                                val dto = closeOut as CloseOutDto
                                braroTiaToDelete.add(CloseOutDeleteModel(dto.id, closeOut.closeOutDate, closeOut.closeOutType))
                            }
                            val braroTiaToCreate = mutableListOf<CloseOutSummary>()
                            for (closeOut in listOfBraroTiaToAddToBackend.toList()) {
                                braroTiaToCreate.add(
                                    CloseOutCreateModel(
                                        closeOut.name.toString(),
                                        closeOut.description,
                                        closeOut.closeOutDate,
                                        closeOut.closeOutType,
                                        closeOut.serviceId,
                                        closeOut.startDateTime,
                                        closeOut.endDateTime,
                                        closeOut.areaId,
                                        closeOut.tableID
                                    )
                                )
                            }
                            listOfBraroTiaToAddToBackend.clear()
                            listOfBraroTiaToRemoveFromBackend.clear()
                            closeOutAddAndRemove(braroTiaToCreate, braroTiaToDelete)
                        },
                        modifier = Modifier
                            .padding(start = 30.dp, end = 30.dp)
                            .wrapContentHeight()
                            .fillMaxWidth(0.2f),
                        enabled = listOfBraroTiaToAddToBackend.isNotEmpty() || listOfBraroTiaToRemoveFromBackend.isNotEmpty(),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.upload_button_background),
                            contentColor = Color.Unspecified
                        )
                    ) {
                        Icon(imageVector = Icons.Filled.Done, contentDescription = null)
                    }
                    IconButton(
                        onClick = {
                            // Leave close out mode directly when nothing is pending, otherwise ask to upload first
                            if (listOfBraroTiaToAddToBackend.isEmpty() && listOfBraroTiaToRemoveFromBackend.isEmpty()) {
                                // Resets every close out selection holder along with the mode
                                // flag, so re-entering the mode starts with no table, grid slot,
                                // plan items or create panel carried over.
                                isCloseOutMode.value = false
                                selectedCloseOutTable.value = null
                                selectedTablePlanItems.clear()
                                isCreateTableCloseOutOpen.value = false
                                gridSelectedCloseOutTable.value = null
                                tableSelectedForCloseOutEditMode.value = false
                            } else {
                                // Only the dialog flag changes here; the pending lists, mode and
                                // selections stay as they are until the dialog's caller acts on
                                // them.
                                showUploadBraroTiaDialog.value = true
                            }
                        }
                    ) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
            // A flat strip in the accent colour, filling the lower 20% of the bar under the
            // content box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.2f)
                    .background(colorResource(R.color.close_out_mode_accent), RectangleShape)
            )
        }
    }
}
