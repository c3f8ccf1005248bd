package app.bookings.viewstate

import app.model.booking.Booking
import com.renvirel.resdiaryplus.resources.BookingListType
import androidx.compose.runtime.MutableState

/**
 * State interface for managing booking visibility state.
 * This interface holds all the UI state related to booking visibility and
 * the different booking view modes.
 */
interface BookingVisibilityState : androidx.databinding.Observable {
    /**
     * Indicates whether the full bookings view is visible.
     * True displays the full bookings view, false hides it.
     */
    val bookingsVisibleState: MutableState<Boolean>

    /**
     * Indicates whether the compact bookings view is visible.
     * True displays the compact bookings view, false hides it.
     */
    val compactBookingsVisibleState: MutableState<Boolean>

    /**
     * The visibility state for bookings view.
     */
    val visibilityStateForBookings: Int

    /**
     * The visibility state for the bookings button.
     * True indicates the bookings button is visible.
     */
    val bookingsButtonVisibleState: MutableState<Boolean>

    /**
     * The visibility state for search functionality.
     */
    val visibilityStateForSearch: Int

    /**
     * The visibility state for the search button.
     * True indicates the search button is visible.
     */
    val searchButtonVisibleState: MutableState<Boolean>

    /**
     * Indicates whether the unallocated bookings icon should be shown.
     */
    val showUnallocatedBookingsIconState: MutableState<Boolean>

    /**
     * Sets the visibility state to show the bookings view.
     */
    fun setBookingVisibleState()

    /**
     * Sets the visibility state to hide the bookings view.
     */
    fun setBookingGoneState()

    /**
     * Sets the visibility state to hide the bookings button.
     */
    fun setBookingButtonGoneState()

    /**
     * Sets the visibility state to show the search view.
     */
    fun setSearchVisibleState()

    /**
     * Sets the visibility state to hide the search view.
     */
    fun setSearchGoneState()

    /**
     * Sets the visibility state to hide the search button.
     */
    fun setSearchButtonGoneState()

    /**
     * Sets the visibility state to hide all button groups.
     */
    fun setButtonsGoneState()
    /**
     * Sets the state for unallocated bookings icon visibility.
     */
    fun setShowUnallocatedBookingsIconForUnallocatedBookings(bookings: Map<BookingListType, Map<String, List<Booking>>>)

    /**
     * Indicates whether the unallocated bookings icon is shown.
     */
    val showUnallocatedBookingsIcon: Boolean

    /**
     * Sets the state for after changing the date when unallocated bookings are present.
     */
    fun stateForAfterChangingDateWhenUnallocatedBookingsArePresent()
}
