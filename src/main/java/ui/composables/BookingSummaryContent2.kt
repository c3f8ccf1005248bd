package ui.composables

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.main.MainViewModel
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import androidx.compose.animation.core.MutableTransitionState
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.colorResource
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.resources.EditBookingSteps

// Fixed-size box holding the booking summary option picker.
class BookingSummaryContent2(
    private val summaryOptions: MutableTransitionState<BookingSummarySelectedOption>,
    private val mainViewModel: MainViewModel
) {
    @Composable
    fun content() {
        // Size is fixed at 530 by 300 dp whatever the content. The height and width are applied
        // after imePadding.
        Box(
            modifier = Modifier.imePadding()
                .height(300.dp)
                .width(530.dp)
        ) {
            // Notes are read from uiState each time this composes. Edits go back to mainViewModel
            // through UpdateNotesOrRoomNumberFunction.
            EditBookingNotesComposable(
                summaryOptions,
                noteText = mainViewModel.uiState.bookingSummarySelectedOptionText,
                onConfirm = UpdateNotesOrRoomNumberFunction(mainViewModel),
            )
        }
    }
}

/**
 * The notes dialog's confirm: its text goes to the booking's notes, the customer's notes or the room
 * number, as the dialog was opened for, and the changed booking (or customer) is sent.
 */
class UpdateNotesOrRoomNumberFunction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        val booking = BookingItem(viewModel.uiState.selectedBookingItem.value)
        val text = viewModel.uiState.bookingSummarySelectedOptionText.value
        when (viewModel.uiState.bookingSummarySelectedOptionType) {
            BookingSummarySelectedOption.BOOKING_NOTES -> booking.comments = text
            BookingSummarySelectedOption.CUSTOMER_NOTES -> booking.customer?.let {
                it.comments = text
                return viewModel.updateCustomer(it, booking)
            }
            BookingSummarySelectedOption.ROOM_NUMBER -> booking.roomNumber = text
            BookingSummarySelectedOption.NONE -> return
        }
        viewModel.updateBooking(booking)
    }
}

/**
 * The tablet's booking summary, sliding in over the plan inside its padding: the top bar (close,
 * cancel), the customer card with the seat-or-close and arrival-status buttons, the booking details
 * (edit, notes and room number, whose choice in sectionHolder opens the notes dialog) and the
 * payments row, all of the booking selected in the view model's state.
 */
class BookingSummaryPanelContent(
    private val padding: PaddingValues,
    private val mainViewModel: MainViewModel,
    private val sectionHolder: MutableTransitionState<BookingSummarySelectedOption>,
) {
    @Composable
    fun content() {
        val uiState = mainViewModel.uiState
        val booking = uiState.selectedBookingItem
        Column(
            Modifier.padding(padding).fillMaxSize().background(colorResource(R.color.booking_summary_background))
        ) {
            BookingSummaryTopBarComposable(
                onCancelClick = mainViewModel::confirmCancelBookingButtonTapped,
                onCloseClick = mainViewModel::closeBookingPanel,
            )
            // The card and the details fill their heights, so each gets its share of the panel.
            Box(Modifier.weight(1f)) {
                BookingSummaryTopComposable(
                    onArrivalStatusClick = {
                        // A seated booking moves on through its meal status, any other through its arrival.
                        if (booking.value.arrivalStatus == "FULLYSEATED") uiState.showMealStatusDialogModal.targetState = true
                        else uiState.showArrivalStatusDialogModal.targetState = true
                    },
                    onCustomerClick = { mainViewModel.getCustomerForEditing(booking.value.customer?.id) },
                    onSeatOrCloseClick = {
                        if (uiState.displaySeatNowOnButton) {
                            uiState.setSeatNowButtonClicked(true)
                            mainViewModel.onArrivalStatusChosen("FULLYSEATED", booking.value)
                        } else {
                            mainViewModel.newMealStatusChosenForSelectedBooking("CLOSED")
                        }
                    },
                    bookingViewState = uiState,
                    booking = booking.value,
                )
            }
            Box(Modifier.weight(2f)) {
                BookingSummaryDetailsComposable(
                    onEditClick = {
                        mainViewModel.openEditBookingProcessForManagersApp(EditBookingSteps.NO_SELECTED_STEP, mutableStateOf(booking.value))
                        uiState.showEditBooking.targetState = true
                    },
                    onSectionSelected = uiState::setBookingSummarySelectedOptionText,
                    sectionState = sectionHolder,
                    viewState = uiState,
                    bookingState = booking,
                )
            }
            // The summary's load filled the payment lists and the reload appends to them: they are emptied first.
            BookingSummaryPaymentComposable(onClick = { mainViewModel.forwardResetBooking(); mainViewModel.handleBooking(booking.value) }, bookingModel = booking.value)
        }
    }
}
