/*
 * Shows a modal overlay asking whether to apply or discard pending close-out changes, sliding a
 * centered panel up from below the screen on entry and back down on exit. Each of the three
 * buttons (close icon, Discard, Apply) stores its choice in isClosing and sets isShown to false.
 * That starts the slide-out, and the animation's finish listener then calls animateOut to carry
 * out the stored choice. All state that animateOut changes is passed in by the caller, so the
 * dialog hides itself by writing showUploadBraroTiaDialog rather than returning a result.
 */
package ui.composables

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.MealStatus
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.braroTia.CloseOutCreateModel
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDeleteModel
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto
import app.booking.model.CloseOut2
import app.booking.model.CloseOutInfo
import app.booking.model.CloseOutSummary
import app.booking.model.TableBookingSlot
import app.booking.model.TablePlanTable

/**
 * Each MutableState, list and map parameter belongs to the caller and is written directly here.
 * closeOutAddAndRemove receives the create models first and the delete models second.
 */
@Composable
fun CreateOrDeleteCloseOutReminderDialog(
    showUploadBraroTiaDialog: MutableState<Boolean>,
    isCloseOutMode: MutableState<Boolean>,
    selectedCloseOutTable: MutableState<Int?>,
    selectedTablePlanItems: SnapshotStateMap<Int, TablePlanTable>,
    isCreateTableCloseOutOpen: MutableState<Boolean>,
    gridSelectedCloseOutTable: MutableState<TableBookingSlot?>,
    tableSelectedForCloseOutEditMode: MutableState<Boolean>,
    listOfBraroTiaToRemoveFromBackend: SnapshotStateList<CloseOut2>,
    listOfBraroTiaToAddToBackend: SnapshotStateList<CloseOut2>,
    closeOutAddAndRemove: (List<CloseOutSummary>, List<CloseOutInfo>) -> Unit,
    isClosing: MutableState<MealStatus.Phase>
){
    // Starts false so the first frame places the panel off-screen; the LaunchedEffect below then
    // sets it true, which makes the animation slide the panel in from that position.
    val isShown = remember {mutableStateOf(false)}
    val boxWidth = remember{ mutableIntStateOf(0) }
    val contentHeight = remember { mutableIntStateOf(0) }
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val density = LocalDensity.current
    // Pixel distance for the hidden position, so the panel starts one full screen height below its
    // centered spot; for example, 800 dp at density 2.0 gives 1600 px.
    val screenHeightPx = with(density) { screenHeight.toPx() }

    // Keyed on Unit, so it runs once when the dialog enters composition and not on recomposition.
    LaunchedEffect (Unit) {
        isShown.value = true
    }

    // Runs when the offset animation finishes and carries out the pending action
    fun animateOut(){
        // The finish listener also fires after the entry slide. With a phase other than CLOSE,
        // UPDATE or DISCARD, the else branch does nothing and only the reset to NONE below takes
        // effect.
        when(isClosing.value) {
            MealStatus.Phase.CLOSE -> {
                showUploadBraroTiaDialog.value = false
            }

            MealStatus.Phase.UPDATE -> {
                val removeList: MutableList<CloseOutDeleteModel> = mutableListOf()
                listOfBraroTiaToRemoveFromBackend.forEach {
                    // Every element of the remove list must be a CloseOutDto, because the delete
                    // model needs its id; any other CloseOut2 would throw ClassCastException here.
                    val removeItem = (it as CloseOutDto)
                    removeList.add(
                        CloseOutDeleteModel(
                            id = removeItem.id,
                            closeOutDate = it.closeOutDate,
                            closeOutType = it.closeOutType
                        )
                    )
                }

                val addList: MutableList<CloseOutCreateModel> = mutableListOf()
                // Iterates a copy of the snapshot list, so the clear() calls below cannot disturb
                // the models built here.
                listOfBraroTiaToAddToBackend.toList().forEach {
                    addList.add(
                        CloseOutCreateModel(
                            name = it.name ?: "null",
                            description = it.description,
                            closeOutDate = it.closeOutDate,
                            closeOutType = it.closeOutType,
                            serviceId = it.serviceId,
                            startDateTime = it.startDateTime,
                            endDateTime = it.endDateTime,
                            areaId = it.areaId,
                            tableID = it.tableID
                        )
                    )
                }
                // Both pending lists are emptied and the dialog hidden before the callback runs,
                // so the caller sees cleared state while it handles addList and removeList.
                listOfBraroTiaToAddToBackend.clear()
                listOfBraroTiaToRemoveFromBackend.clear()
                showUploadBraroTiaDialog.value = false
                closeOutAddAndRemove(addList, removeList)
            }

            MealStatus.Phase.DISCARD -> {
                // Discard drops the pending lists without sending anything and resets every piece
                // of close-out selection and mode state. This leaves the caller in normal,
                // non-close-out mode.
                selectedCloseOutTable.value = null
                selectedTablePlanItems.clear()
                isCreateTableCloseOutOpen.value = false
                gridSelectedCloseOutTable.value = null
                tableSelectedForCloseOutEditMode.value = false
                isCloseOutMode.value = false
                listOfBraroTiaToRemoveFromBackend.clear()
                listOfBraroTiaToAddToBackend.clear()
                showUploadBraroTiaDialog.value = false }
            else -> {}
        }
        // Resetting after every finished animation keeps a later settle from repeating an action
        // that has already been carried out.
        isClosing.value = MealStatus.Phase.NONE
    }

    // Animates between (0, 0) and (0, screenHeightPx) whenever isShown changes. finishedListener
    // runs each time the offset settles, in both directions.
    val boxOffset by animateIntOffsetAsState(
        targetValue = if (isShown.value) IntOffset(0, 0) else IntOffset(0, screenHeightPx.toInt()),
        label = "boxOffset",
        finishedListener = {
            animateOut()
        }
    )


    // Full-screen translucent scrim behind the panel.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f))
            .onSizeChanged { boxWidth.value = it.width }
            // Consumes taps so they don't reach the content behind the overlay
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {},
    ) {

        // The panel is 40% of the scrim's width and height. The offset is applied after layout, so
        // sliding moves only where it is drawn, not its size or centered slot.
        Box(
            modifier = Modifier
                .fillMaxSize(0.4f)
                .onGloballyPositioned { layoutCoordinates ->
                    contentHeight.value = layoutCoordinates.size.height
                }
                .offset { boxOffset }
                .align(Alignment.Center)
                .background(colorResource(R.color.panelBackground))
        ) {
            TopAppBar(
                contentColor = colorResource(R.color.titleBarContent),
                backgroundColor = colorResource(R.color.barBackground)
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = "Unsaved Changes",
                        modifier = Modifier.align(Alignment.Center),
                        style = TextStyle(fontSize = 20.sp)
                    )
                    // Unlike Discard, the close icon leaves all pending lists and selections as
                    // they are and only hides the dialog once the slide-out ends.
                    IconButton(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        onClick = {
                            isClosing.value = MealStatus.Phase.CLOSE
                            isShown.value = false
                        }
                    ) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            }

            // Centered in the panel and drawn between the top and bottom bars, which sit above and
            // below it in the same Box.
            Text(
                text = "There are brarotia that have not been applied\n\nApply changes or discard?",
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(fontSize = 20.sp, color = Color.Unspecified, textAlign = TextAlign.Center)
            )

            // Pinned to the panel's bottom edge so the two action buttons stay below the message.
            TopAppBar(
                modifier = Modifier.align(Alignment.BottomStart),
                backgroundColor = colorResource(R.color.barBackground)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Equal weights give Discard and Apply half the row each. The asymmetric
                    // padding leaves a 30 dp gap between them and 5 dp at the outer edges.
                    Button(
                        modifier = Modifier
                            .padding(start = 5.dp, end = 15.dp)
                            .wrapContentSize()
                            .weight(1f),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(
                            contentColor = Color.Black,
                            backgroundColor = colorResource(R.color.discardButtonBackground)
                        ),
                        onClick = {
                            isClosing.value = MealStatus.Phase.DISCARD
                            isShown.value = false
                        }
                    ) {
                        Text(text = "Discard")
                    }

                    // Apply triggers the UPDATE branch, which sends both lists to the backend
                    // callback.
                    Button(
                        modifier = Modifier
                            .padding(start = 15.dp, end = 5.dp)
                            .wrapContentSize()
                            .weight(1f),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.applyButtonBackground),
                            contentColor = Color.Unspecified
                        ),
                        onClick = {
                            isClosing.value = MealStatus.Phase.UPDATE
                            isShown.value = false
                        }
                    ) {
                        Text(text = "Apply")
                    }
                }
            }
        }

    }

}
