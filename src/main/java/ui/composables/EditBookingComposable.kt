/*
 * Draws a modal edit-booking panel over a dimmed screen and hands each user action to a
 * caller-supplied callback. Most of what it shows comes from BookingState: its step value picks
 * the editor in the right-hand area, its field values and step titles key four LaunchedEffects
 * that each run a coroutine object built from bookingState, and its updateButtonEnabled flag
 * drives the update button. Beyond that, it keeps a little UI state of its own: whether the
 * booking is locked to a table, whether the table join view is open when the caller passes no
 * holder, and a party-size loading flag. Data goes down as state holders and lambdas. Changes come
 * back through the callbacks or through holders that child composables receive.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.BookingLimit
import app.booking.model.RestaurantMessage
import app.booking.model.TableSelection
import app.booking.model.TimeslotAvailability
import app.bookings.viewstate.BookingState
import com.renvirel.resdiaryplus.resources.EditBookingSteps
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import java.util.Date

/**
 * Hosts the whole edit-booking dialog: a dimmed backdrop, a centred panel with a header, a left
 * summary, a right step area and an update bar. Default state holders other than showTableJoinList
 * are not wrapped in remember, so a caller that omits one gets a fresh state on every
 * recomposition. Pass hoisted state for any value that must survive recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditBookingComposableMain(
    bookingState: BookingState = EditBookingStateModel(),
    tableSelections: SnapshotStateList<TableSelection> = mutableStateListOf(),
    onTimeSlotSelected: (TimeslotAvailability, Int) -> Unit = { _, _ -> },
    showWarning: MutableState<Boolean> = mutableStateOf(false),
    timeText: (TimeslotAvailability) -> String = {""},
    onDurationChanged: (Int) -> Unit = {},
    getCurrentTimeSlot: () -> Date? = {null},
    onDateChanged: () -> Unit = {},
    dinerNumbers: SnapshotStateList<Int> = mutableStateListOf(),
    tableCapacity: MutableIntState = mutableIntStateOf(0),
    selectedDiners: MutableIntState = mutableIntStateOf(0),
    onPartySizeChanged: (Int) -> Unit = {},
    showTableJoinList: MutableState<Boolean> = remember { mutableStateOf(false) },
    selectedTablePosition: MutableIntState = mutableIntStateOf(0),
    onTableSelection: (TableSelectionModel, Int) -> Unit = {_,_ ->},
    onPopulateTableJoins: () -> Unit = {},
    onTableJoinBack: () -> Unit = {},
    timesPromotionsModel: TimesPromotionsDurationStateModel = TimesPromotionsDurationStateModel(),
    onPromotionSelected: (BookingLimit, Int) -> Unit = {_,_->},
    onClose: () -> Unit = {},
    onUpdate: () -> Unit = {},
    onResetValues: () -> Unit = {},
    messages: SnapshotStateList<RestaurantMessage> = mutableStateListOf(),
    unreadMessageCount: MutableIntState = mutableIntStateOf(0),
    onShowMessages: () -> Unit = {}
) {

    // Because remember has no key, updatedBookingItem is read only on first composition, and a
    // later change to that item does not reset the switch. A null item or a null flag starts the
    // switch off. After that, the switch changes only this local holder, which TableListComposable
    // and the lock overlay read; nothing in this function copies it back into bookingState.
    val lockedToTable = remember { mutableStateOf(bookingState.updatedBookingItem.value?.isLockedToTable ?: false) }

    // LaunchedEffect cancels the running coroutine and launches a new one whenever any of these
    // five values changes. For example, a date change quickly followed by a table change leaves
    // only the run started by the table change.
    LaunchedEffect(
        bookingState.bookingDate.value,
        bookingState.bookingDurationString.value,
        bookingState.bookingTable.value,
        bookingState.bookingPromotion.value,
        bookingState.bookingStartTime.value
    ) {
        // Builds a ResetButtonCheckCoroutine from bookingState and invokes it with the effect's
        // CoroutineScope. Anything it launches in that scope ends when the effect restarts or
        // leaves composition.
        ResetButtonCheckCoroutine(bookingState)(this)
    }

    // Keyed on bookingTable alone, so a table change restarts both this effect and the reset check
    // above, each in its own effect.
    LaunchedEffect (bookingState.bookingTable.value){
        // Invoked with this effect's scope in the same way as the reset check, so its work is tied
        // to the current bookingTable value.
        BookedTablesSyncCoroutine(bookingState)(this)
    }

    // Keyed on the five step titles, not on the booking values behind them. A value change that
    // leaves every title equal does not restart this effect.
    LaunchedEffect(bookingState.bookingCalendarTitle.value,
            bookingState.bookingTimeAndDurationTitle.value,
            bookingState.bookingDinerTitle.value,
            bookingState.bookingTableTitle.value,
            bookingState.bookingPromotionTitle.value){
        // Runs a ButtonEnabledCoroutine built from the same bookingState, scoped to this effect.
        ButtonEnabledCoroutine(bookingState)(this)
    }

    // bookingVisitDate is the same state holder that EditBookingCalendar receives in the date
    // step. Any write through that holder restarts this effect.
    LaunchedEffect (bookingState.bookingVisitDate.value){
        // Runs a BookingDateSyncCoroutine in the effect scope. A new visit date cancels the run
        // for the previous date.
        BookingDateSyncCoroutine(bookingState)(this)
    }

    // Full-screen layer that swallows clicks behind the dialog
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clickable (
                remember { MutableInteractionSource() },
                indication = null
            ) {
            }
    )
    {

        // The backdrop has no click handler of its own, so taps on it fall through to the outer
        // clickable. Because it is declared before the panel, it is drawn underneath it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.Black.copy(alpha = 0.8f))
        )

        // The panel is sized as fractions of the screen and centred through the parent Box. On a
        // 1280 by 800 dp window it is 832 dp wide and 680 dp tall.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.85f)
                .fillMaxWidth(0.65f)
                .background(colorResource(R.color.panel_background))
                .align(Alignment.Center)
        ) {

            // The header has no title text; its title slot holds only the two icon buttons.
            TopAppBar(
                title = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Close calls onResetValues and the refresh icon calls onClose; neither changes
                        // local state here.
                        IconButton(onClick = onResetValues) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                        IconButton(onClick = onClose) {
                            Icon(Icons.Filled.Refresh, contentDescription = null)
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.panel_background)
                )
            )

            // A 1dp divider between the header and the content. The gradient runs across its
            // thickness.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color(android.graphics.Color.parseColor("#B42E2F2E")),
                                Color(android.graphics.Color.parseColor("#652E2F2E")),
                                Color(android.graphics.Color.parseColor("#00000000"))
                            )
                        )
                    )
            )

            // The Column measures the header and the divider first, then splits the remaining
            // height between this row and the update bar by weight, 0.85 to 0.15. With 600 dp
            // left, the row gets 510 dp and the bar gets 90 dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.85f)
            ) {
                // The summary takes 40% of the row width, for example 332.8 dp of an 832 dp panel.
                // It receives only bookingState and no callbacks.
                EditBookingComposableLeftSide(
                    modifier = Modifier
                        .fillMaxWidth(0.4f),
                    bookingState
                )

                // The vertical divider uses a horizontal gradient, so the fade runs across its 1dp
                // width rather than along its length.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(
                            Brush.horizontalGradient(
                                colors = listOf(
                                    Color(android.graphics.Color.parseColor("#B42E2F2E")),
                                    Color(android.graphics.Color.parseColor("#652E2F2E")),
                                    Color(android.graphics.Color.parseColor("#00000000"))
                                )
                            )
                        )
                )

                // This column has no width modifier. Row gives it whatever width is left after the
                // summary and the divider. It stacks the messages badge above either the message
                // list or the current step editor.
                Column(
                    modifier = Modifier.background(colorResource(R.color.step_content_background))
                ){
                    //Messages badge
                    if (messages.size > 0 && bookingState.showMessagesListState.value.not()) {
                        // The badge appears only when there is at least one message and the list
                        // is closed, so opening the list hides it. The background switches to the
                        // unread colour whenever the count is above zero.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(70.dp)
                                .background(colorResource(
                                    if (unreadMessageCount.intValue > 0) R.color.unread_messages_background else R.color.messages_background))
                        ) {
                            // A count of 3 shows "Messages (3)". A count of 0, or any value not
                            // above zero, shows plain "Messages".
                            Text(
                                text = if (unreadMessageCount.intValue > 0) "Messages (${unreadMessageCount.intValue})" else "Messages",
                                modifier = Modifier
                                    .padding(start = 20.dp)
                                    .align(Alignment.CenterStart),
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )

                            // The arrow calls onShowMessages. The shown code never sets
                            // showMessagesListState to true, so that must happen in the caller.
                            Button(
                                onClick = { onShowMessages() },
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .padding(top = 10.dp, end = 10.dp, bottom = 10.dp),
                                shape = RoundedCornerShape(4.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = colorResource(R.color.panel_background),
                                    contentColor = Color.White
                                )
                            ) {
                                Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
                            }
                        }
                    }
                    // While the list is open, the step editor is removed from composition. State
                    // remembered inside a step, such as partySizeLoading, therefore starts over
                    // when the list closes.
                    if(bookingState.showMessagesListState.value){
                        // The list receives the unreadMessageCount holder itself, the same one the
                        // badge reads. Its close lambda writes false straight into bookingState,
                        // which brings the step editor back without calling any caller callback.
                        EditBookingMessageList(
                            messages,
                            unreadMessageCount
                        ) { bookingState.showMessagesListState.value = false }
                    }else {
                        // Exactly one editor is composed for each EditBookingSteps value handled
                        // here. Any other step value leaves the area under the badge empty.
                        when (bookingState.step.value) {
                            EditBookingSteps.DATE_STEP -> {
                                // The calendar gets the bookingVisitDate holder, not its value,
                                // together with onDateChanged, so it can both read and write the
                                // date that keys the sync effect above.
                                EditBookingCalendar(
                                    bookingState.bookingVisitDate,
                                    onDateChanged
                                )
                            }

                            EditBookingSteps.TIMES_DURATION_STEP -> {
                                // This editor receives bookingState and also its
                                // bookingDurationString holder as a separate argument, along with
                                // the caller's time and duration callbacks passed through
                                // unchanged.
                                EditBookingTimesPromotionsDurationComposable(bookingState,
                                    onTimeSlotSelected,
                                    bookingState.bookingDurationString,
                                    showWarning,
                                    timeText,
                                    getCurrentTimeSlot,
                                    onDurationChanged
                                )
                            }

                            EditBookingSteps.DINERS_STEP -> {

                                // The same panel background as the header, drawn behind the party
                                // size list.
                                Box(
                                    modifier = Modifier
                                        .background(
                                            colorResource(
                                                R.color.panel_background
                                            )
                                        )
                                ){
                                    // This flag is remembered inside this branch, so it starts
                                    // false each time the diners step is entered and is dropped
                                    // when another step shows. Nothing in this function sets it;
                                    // only PartySizeListComposable receives it.
                                    val partySizeLoading = remember { mutableStateOf(false) }
                                    // dinerNumbers, tableCapacity and selectedDiners are the
                                    // caller's holders, passed through unchanged. A chosen party
                                    // size is reported through onPartySizeChanged.
                                    PartySizeListComposable(
                                        modifier = Modifier,
                                        dinerNumbers,
                                        tableCapacity,
                                        selectedDiners,
                                        partySizeLoading,
                                        onPartySizeChanged
                                    )
                                }

                            }

                            EditBookingSteps.TABLES_STEP -> {

                                // showTableJoinList lives at the top of the function, either the
                                // caller's holder or the remembered default, not inside this
                                // branch. Leaving the tables step and coming back therefore keeps
                                // whichever view was open.
                                Box(
                                    modifier = Modifier
                                        .background(
                                            colorResource(
                                                R.color.panel_background
                                            )
                                        )
                                ){

                                    // showTableJoinList switches between the table list and the
                                    // join view. The two branches are never shown together.
                                    if(!showTableJoinList.value) {
                                        Column(
                                            modifier = Modifier.background(colorResource(R.color.panel_background))
                                        ) {
                                            TopAppBar(
                                                title = {
                                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                                        // Toggling the switch changes only the local
                                                        // lockedToTable holder. Turning it on raises the
                                                        // overlay over the list below, and turning it off
                                                        // removes the overlay.
                                                        Switch(
                                                            checked = lockedToTable.value,
                                                            onCheckedChange = { lockedToTable.value = it }
                                                        )
                                                        // Switches to the join view before calling
                                                        // onPopulateTableJoins, so the view change happens even if the
                                                        // callback does nothing.
                                                        IconButton(onClick = {
                                                            showTableJoinList.value = true
                                                            onPopulateTableJoins()
                                                        }) {
                                                            Icon(Icons.Filled.Add, contentDescription = null)
                                                        }
                                                    }
                                                },
                                                colors = TopAppBarDefaults.topAppBarColors(
                                                    containerColor = colorResource(R.color.table_list_header_background)
                                                )
                                            )

                                            // This Box stacks the overlay on the list. Because the
                                            // overlay is declared after the list, it is drawn
                                            // above it and receives taps first.
                                            Box {
                                            // The list also receives lockedToTable, so it sees the
                                            // lock directly as well as being covered by the
                                            // overlay. Row taps are reported through
                                            // onTableSelection, with selectedTablePosition as the
                                            // shared holder.
                                            TableListComposable(
                                                modifier = Modifier.fillMaxHeight(),
                                                lockedToTable,
                                                tableSelections,
                                                selectedTablePosition,
                                                onTableSelection
                                            )

                                            // Dims the table list and blocks input while the booking is locked to a table
                                            if (lockedToTable.value) {
                                                // The overlay's empty clickable consumes taps so
                                                // they never reach the rows beneath. Its tint is the
                                                // table_lock_overlay colour at 40% opacity.
                                                Box(
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .fillMaxHeight()
                                                        .background(colorResource(R.color.table_lock_overlay).copy(alpha = 0.4f))
                                                        .clickable(
                                                            remember { MutableInteractionSource() },
                                                            indication = null,
                                                            enabled = true
                                                        ) {
                                                        }
                                                )
                                            }
                                            }
                                        }
                                    }
                                    else {
                                        // The join view replaces the table list entirely while
                                        // showTableJoinList is true.
                                        Column(
                                            modifier = Modifier.background(colorResource(R.color.panel_background))
                                        ) {
                                            // Back returns to the table list first and then calls
                                            // onTableJoinBack, mirroring the order of the add button.
                                            TopAppBar(
                                                title = {
                                                    IconButton(onClick = {
                                                        showTableJoinList.value = false
                                                        onTableJoinBack()
                                                    }) {
                                                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                                                    }
                                                },
                                                colors = TopAppBarDefaults.topAppBarColors(
                                                    containerColor = colorResource(R.color.step_content_background)
                                                )
                                            )

                                            // Joins are reported by calling updateWithSelectedTableJoins
                                            // on bookingState; this view keeps no join state of
                                            // its own.
                                            TableListJoin(
                                                items = bookingState.availableJoinedTables,
                                                onNoop = { bookingState.updateWithSelectedTableJoins() }
                                            )
                                        }
                                    }
                                }
                            }

                            EditBookingSteps.PROMOTIONS_STEP -> {
                                // onPromotionSelected is passed straight through as onSelect, so
                                // the BookingLimit and Int it receives reach the caller unchanged.
                                // The list reads its slots from timesPromotionsModel.
                                PromotionsListComposable(
                                    timeSlotState = timesPromotionsModel,
                                    onSelect = onPromotionSelected
                                )
                            }

                            else -> {

                            }
                        }
                    }

                }
            }

            // A divider above the update bar, drawn with the same gradient as the header divider.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color(android.graphics.Color.parseColor("#B42E2F2E")),
                                Color(android.graphics.Color.parseColor("#652E2F2E")),
                                Color(android.graphics.Color.parseColor("#00000000"))
                            )
                        )
                    )
            )

            // The update bar takes the 0.15 weight share of the panel height left after the
            // fixed-height rows.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.15f)
                    .background(colorResource(R.color.panel_background))
            ) {
                val isUpdating = false
                // The enabled flag is read from updateButtonEnabled during composition, so the
                // button recomposes whenever that state changes. While the button is disabled,
                // taps never reach onUpdate and the disabled background shows. The button takes a
                // fifth of the bar width, with its 24dp end padding inside that fifth: in an 832
                // dp bar that is 166.4 dp, of which 142.4 dp is the button itself.
                Button(
                    onClick = { onUpdate() },
                    modifier = Modifier
                        .fillMaxWidth(0.2f)
                        .align(Alignment.CenterEnd)
                        .padding(end = 24.dp),
                    enabled = bookingState.updateButtonEnabled.value,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.update_button_background),
                        contentColor = Color.White,
                        disabledContainerColor = colorResource(R.color.update_button_disabled_background)
                    )
                ) {
                    UpdateButtonContent(isUpdating)
                }
            }
        }
    }
}
