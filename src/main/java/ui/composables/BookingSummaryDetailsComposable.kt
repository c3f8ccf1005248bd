/*
 * Renders a booking summary panel: a padded, full-height box holds a vertically scrolling column,
 * and inside it a ConstraintLayout places an edit icon button, a room number button and a
 * promotions switch. Each child gets its placement from a constraint object passed to constrainAs.
 * Each click goes through a small function object that forwards to one of the callback parameters.
 * On every layout pass the box height and content height are copied into remembered int state.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.bookings.BookedPromotion
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import app.model.booking.Booking
import app.booking.state.BookingViewState
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import com.renvirel.resdiaryplus.resources.EditBookingSteps

/**
 * Every parameter has a default, so the composable can be called with no arguments; sectionState
 * starts at NONE, and the sample booking has room number "5", so the room button shows that text.
 */
@Composable
fun BookingSummaryDetailsComposable(
    onEditClick: () -> Unit = {},
    onStepSelected: (EditBookingSteps) -> Unit = {},
    onPromotionsClick: () -> Unit = {},
    onSectionSelected: (BookingSummarySelectedOption) -> Unit = {},
    sectionState: MutableTransitionState<BookingSummarySelectedOption> = MutableTransitionState(BookingSummarySelectedOption.NONE),
    viewState: BookingViewState = TablePlanStateModel(MutableSharedFlow(), CoroutineScope(Dispatchers.IO)),
    bookingState: MutableState<Booking> =
        // sample booking
        mutableStateOf(
            BookingItem(
                customer =
                Customer(
                    phoneNumber = "12345677",
                    email = "12344567",
                    firstName = "Sam",
                    surname = "Sample",
                    id = 100
                ),
                promotions = listOf(BookedPromotion(name = "testing", quantity = 1)),
                bookingType = "INTERNAL",
                paymentStatus = "FREE",
                bookingCodes = listOf("2233er", "2324df"),
                roomNumber = "5"
            )
        )
) {

    // Pixel height of the outer box, written by its onGloballyPositioned callback; it stays 0
    // until the first layout.
    val boxHeight = remember { mutableIntStateOf(0) }
    val contentHeight = remember { mutableIntStateOf(0) }
    // The switch is checked only while this is nonzero, and it starts at 0.
    val selectedIndex = remember { mutableIntStateOf(0) }
    val scrollState = rememberScrollState()

    // onGloballyPositioned comes before padding, so it reports the size including the 10dp side
    // insets. background comes after padding, so the colour fills only the inner area.
    Box(
        Modifier
            .onGloballyPositioned { layoutCoordinates ->
                boxHeight.intValue = layoutCoordinates.size.height
            }
            .fillMaxHeight()
            .padding(start = 10.dp, end = 10.dp)
            .background(colorResource(R.color.booking_summary_background))
            .fillMaxWidth()
    ) {
        // verticalScroll comes before padding, so the 12dp side insets scroll together with the
        // content.
        Column(
            Modifier
                .verticalScroll(scrollState)
                .padding(start = 12.dp, end = 12.dp)
        ) {
            ConstraintLayout(
                Modifier.onGloballyPositioned {
                    // Records the ConstraintLayout's own height. Inside verticalScroll the height
                    // is unbounded, so this can be larger than boxHeight.
                    contentHeight.intValue = it.size.height
                }
            ) {
                // The three references are each bound once by constrainAs and also passed into the
                // other children's constraint objects, which makes the layout's links depend on
                // each other.
                val (editButton, roomNumberButton, promotionsSwitch) = createRefs()

                // Edit button: top pinned to the parent top, end placed 14dp before the room
                // number button's start.
                IconButton(
                    onClick = onEditClick,
                    modifier = Modifier.constrainAs(editButton, ConstrainTopToParent(roomNumberButton))
                ) {
                    Icon(Icons.Default.Edit, contentDescription = null)
                }

                // Room button: its top sits 20dp below the edit button's bottom and its end at the
                // switch's start. A click reports ROOM_NUMBER to the callback first, then sets the
                // transition target.
                Button(
                    onClick = NotesAndRoomClickAction(onSectionSelected, sectionState),
                    modifier = Modifier.constrainAs(
                        roomNumberButton,
                        ConstrainIconToTitle(editButton, promotionsSwitch)
                    )
                ) {
                    // The Button's content lambda supplies the RowScope as this. The inner text is
                    // clickable too, with the same ROOM_NUMBER effect.
                    RoomNumberButtonContent(bookingState, onSectionSelected, sectionState)
                        .RoomNumberContent(this)
                }

                // Its end links to the edit button's start. ToggleHandler ignores the new checked
                // value, so the shown state follows selectedIndex only.
                Switch(
                    checked = selectedIndex.intValue != 0,
                    onCheckedChange = ToggleHandler(onPromotionsClick),
                    modifier = Modifier.constrainAs(promotionsSwitch, ConstrainEndToStart(editButton))
                )
            }
        }
    }
}
