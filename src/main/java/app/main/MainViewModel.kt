package app.main

import app.resource.Resource
import app.date.copyDateTo
import app.model.booking.Booking
import app.model.booking.BookingBilling
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import com.renvirel.resdiaryplus.resources.WalkInBookingProcessPage
import com.renvirel.resdiaryplus.resources.ClearableEditText
import com.renvirel.resdiaryplus.resources.FullBookingProcessPage
import app.model.status.ResIdsPrimary
import app.time.DateUtils
import com.renvirel.resdiaryplus.models.timeline.TimeLineUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import w.T_2

class MainViewModel {

    inner class SelectedDinersUpdater {
        suspend operator fun invoke() =
            forwardPartSize(dinerState.selectedNumberOfDiners)
    }

    /** Orders pairs by the time of the timeline item they hold as second value. */
    class TimeLineComparator<T> : Comparator<Any?> {
        /**
         * Throws ClassCastException unless both items are Pairs whose second value is a
         * TimeLineUIModel. compareValues places a null time before any non-null time.
         */
        override fun compare(o1: Any?, o2: Any?): Int {
            val a = (o1 as Pair<*, *>).second as TimeLineUIModel
            val b = (o2 as Pair<*, *>).second as TimeLineUIModel
            return compareValues(a.time, b.time)
        }
    }

    inner class ArrivalStatusObserver {
        suspend operator fun invoke(response: Resource<Int, String, String>) {
            // The seated message appears only when the seat-now button started the request. A
            // plain status change reloads availability silently.
            if (response is Resource.ApiResultSuccess<Int, String, String>) {
                uiState.seatNowButtonClicked.let { seatNowButtonClicked ->
                    if (seatNowButtonClicked == true) {
                        uiState.setStateForCloseBookingSummaryAndEditCustomer()
                        uiState.showMessage("Booking seated successfully.")
                    }
                }
                // The reload runs in its own IO scope and is not awaited, so invoke returns before
                // availability has been reloaded.
                CoroutineScope(
                    Dispatchers.IO + getRoutine(
                        routineName = "setupUpdateArrivalStatusObserver"
                    )
                ).launch {
                    authRepository.loadAvailability(uiState.tablePlanCalendar)
                }

            } else if (response is Resource.ApiResultFailure<Int, String, String>) {
                uiState.setShowSnackbar(response.value, ResIdsPrimary.ERROR)
            }
            // This runs for every response, including ones that are neither success nor failure,
            // so a later response never sees a stale seat-now click.
            uiState.seatNowButtonClicked = false
        }
    }

    inner class PaymentFailureHandler(private val response: Resource<BookingBilling, String, String>) {
        suspend operator fun invoke() {
            // Throws ClassCastException unless this handler was built with a failure response.
            val failureResp =
                (response as Resource.ApiResultFailure<BookingBilling, String, String>).value
            uiState.setShowSnackbar(failureResp, ResIdsPrimary.ERROR)
        }
    }

    inner class PaymentCompletionHandler(private val response: Resource<BookingBilling, String, String>) {
        suspend operator fun invoke() {
            // The response is forwarded before the edit is reset. The title is read from
            // storeCardState after resetBookingEdit and before forwardResetBooking, so reordering
            // these calls can change the title shown.
            forwardRequestResponse(response)
            resetBookingEdit()
            uiState.showMessage(getBookingTitleFor(storeCardState.bookingItem.value))
            forwardResetBooking()
            forwardClearStripeToken(true)
            floorPlan.onAction("completeBooking")
        }
    }

    inner class PaymentFinishHandler {
        suspend operator fun invoke() {
            closeBookingsAndClear()
            uiState.showProgressOverlayState.f(false)
            uiState.showCreateFullBooking.f(false)
        }
    }

    inner class BookingUpdateObserver(private val scope: CoroutineScope) {
        /**
         * Whatever the response, invoke ends by setting bookingItemsResult back to SearchLoading.
         */
        suspend operator fun invoke(response: Resource<Booking, String, String>) {
            if (response is Resource.ApiResultSuccess<Booking, String, String>) {
                // The elvis branch runs when no booking is being edited, or when handleBooking's
                // result is null.
                getBookingBeingEdited()?.let {
                    storeCardState.setBookingDetails(
                        booking = response.value,
                    )
                    handleBooking(response.value)
                }
                    ?: if (walkInBookingState.addingCustomerToWalkInBooking) {
                        uiState.showMessage(
                            message = "Successfully added customer to walk-in booking."
                        )
                        walkInBookingState.addingCustomerToWalkInBooking = false
                    } else {
                        uiState.showMessage("Booking updated successfully.")
                    }
                bookingEditState.updatedBookingItem.value?.let { bookingItemCopy ->
                    bookingEditState.selectedBookingItem = bookingItemCopy
                    uiState.selectedBookingItem.value = bookingItemCopy
                    bookingEditState.bookingTable.value =
                        bookingItemCopy.bookedTableNumbers.joinToString(",") {
                            it
                        }
                }
                (bookingEditState.updatedBookingItem.value?.visitDateTime)?.let {
                    // The edit date, calendar selection and table-plan calendar all move to the
                    // updated visit time. The list title and calendar labels are then derived from
                    // the table-plan calendar.
                    bookingEditState.bookingVisitDate.value = it
                    uiState.calendarDateSelected.time = it
                    copyDateTo(it, uiState.tablePlanCalendar)
                    uiState.tablePlanCalendar.time = it
                    uiState.bookingListTitleDate =
                        DateUtils.toShortDate(uiState.tablePlanCalendar)
                    // The pattern gives the short weekday, day of month without a leading zero and
                    // short month name, in the device locale.
                    uiState.calendarDate =
                        SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(
                            DateUtils.toDate(
                                uiState.tablePlanCalendar
                            )
                        )
                    uiState.calendarDateState.value =
                        SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(
                            DateUtils.toDate(uiState.tablePlanCalendar)
                        )
                }
                // On success this message follows the one shown above, so two messages are shown.
                uiState.showMessage(message = "Booking has been updated")
                resetBookingEdit()
                CoroutineScope(
                    Dispatchers.IO + getRoutine(
                        routineName = "setupCreateBookingObserver"
                    )
                ).launch {
                    // The table plan is refreshed for the returned booking id on the date just
                    // copied into the table-plan calendar.
                    authRepository.refreshTablePlan(
                        response.value.id, uiState.tablePlanCalendar
                    )
                }
            } else if (response is Resource.CredentialsRequired) {
                // A tablet asks for credentials. A migrated user on a non-tablet device retries
                // with the stored session credentials. Any other device does neither.
                if (mainScreenState.value.isTablet) {
                    (uiState.showCredentialsDialog as T_2<Any?>).f(response.value)
                } else if (mainScreenState.value.isMigratedUser) {
                    updateBookingWithCredentials(
                        username = session.username,
                        password = session.getPassword(session.username)
                    )
                }
                (bookingRepository.bookingItemsResult as MutableStateFlow<Resource<Booking, String, String>>).value =
                    Resource.SearchLoading()
            } else if (response is Resource.ApiResultFailure<Booking, String, String>) {
                uiState.setShowSnackbar(response.value, ResIdsPrimary.ERROR)
                (bookingRepository.bookingItemsResult as MutableStateFlow<Resource<Booking, String, String>>).value =
                    Resource.SearchLoading()
            }
            (bookingRepository.bookingItemsResult as MutableStateFlow<Resource<Booking, String, String>>).value =
                Resource.SearchLoading()
        }
    }

    /**
     * Steps not listed below do nothing.
     */
    inner class ClearButtonHandler(private val step: ClearableEditText) : () -> Unit {
        override fun invoke() {
            when (step) {
                ClearableEditText.UNIVERSAL_SEARCH -> {
                    logButtonClick("Universal Search Clear Text Button Clicked")
                    getUniversalSearchState().setUniversalSearchClearedState()
                }

                ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_SEARCH -> {
                    logButtonClick("Compact Booking Customer Search Clear Text Button Clicked")
                    getReservationState().setCustomerSearchClearedState()
                }

                ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS -> {
                    logButtonClick("Compact Booking Customer Details Clear customer details Button Clicked")
                    customerDetailsState.resetState()
                    getReservationState().setCustomerSearchClearedState()
                    compactBookingState.page = CompactBookingProcessPage.CUSTOMER_SEARCH
                }

                ClearableEditText.FULL_BOOKING_PROCESS_CUSTOMER_DETAILS -> {
                    logButtonClick("Full Booking Process Customer Details Clear customer details Button Clicked")
                    resetCustomerSearch()
                    // The page is reset on the walk-in flow when it is open, otherwise on the full
                    // booking flow.
                    if (walkInBookingState.walkInBookingProcessOpen) {
                        walkInBookingState.page.value = WalkInBookingProcessPage.CUSTOMER_SEARCH
                    } else {
                        fullBookingProcess.page.value = FullBookingProcessPage.CUSTOMER_SEARCH
                    }
                }

                else -> {}
            }
        }
    }
}
