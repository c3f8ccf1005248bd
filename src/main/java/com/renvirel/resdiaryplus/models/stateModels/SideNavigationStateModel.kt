/*
 * Holds the side navigation's visibility flags in two forms: View visibility ints and booleans in
 * properties delegated to bindDelegate, and Compose MutableState values. Each setter method writes
 * both forms in the same call, so visibility should be changed through those methods rather than
 * by assigning one form alone. The two derived getters read only the MutableState button flags and
 * reduce them to a small code. The unallocated icon flag is computed from a booking map and then
 * mirrored into its MutableState.
 */
package com.renvirel.resdiaryplus.models.stateModels

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.BaseObservable
import app.model.booking.Booking
import com.renvirel.resdiaryplus.models.bindDelegate
import com.renvirel.resdiaryplus.resources.BookingListType
import app.bookings.viewstate.BookingVisibilityState

class SideNavigationStateModel : BaseObservable(), BookingVisibilityState {

    override var bookingsVisibleState: MutableState<Boolean> =
        mutableStateOf(true)

    override var compactBookingsVisibleState: MutableState<Boolean> =
        mutableStateOf(false)

    override var bookingsButtonVisibleState: MutableState<Boolean> =
        mutableStateOf(false)

    override var searchButtonVisibleState: MutableState<Boolean> =
        mutableStateOf(false)


    /**
     * This is not an interface override, but setSearchVisibleState and setSearchGoneState keep it
     * in step with searchVisible.
     */
    var searchVisibleState: MutableState<Boolean> =
        mutableStateOf(false)


    override var showUnallocatedBookingsIconState: MutableState<Boolean> = mutableStateOf(false)

    var bookingsVisible by bindDelegate(View.GONE)

    var bookingsButtonVisible by bindDelegate(View.GONE)

    var searchButtonVisible by bindDelegate(View.GONE)

    var searchVisible by bindDelegate(View.GONE)

    override var showUnallocatedBookingsIcon: Boolean by bindDelegate(false)

    // 0: neither button visible, 1: bookings button visible, 2: only the search button visible
    override val visibilityStateForBookings: Int
        get() {
            // The bookings button is checked first, so when both buttons are shown this returns 1,
            // and so does the search getter; with only search shown it returns 2.
            return if (bookingsButtonVisibleState.value) {
                1
            } else if (!bookingsButtonVisibleState.value && !searchButtonVisibleState.value) {
                0
            } else if (searchButtonVisibleState.value) {
                2
            } else {
                -1
            }
        }

    // 0: neither button visible, 1: search button visible, 2: only the bookings button visible
    override val visibilityStateForSearch: Int
        get() {
            // Mirrors the bookings getter with the roles swapped: search alone gives 1, bookings
            // alone gives 2, neither gives 0.
            return if (searchButtonVisibleState.value) {
                1
            } else if (!searchButtonVisibleState.value && !bookingsButtonVisibleState.value) {
                0
            } else if (bookingsButtonVisibleState.value) {
                2
            } else {
                -1
            }
        }

    /**
     * Hides only the button; the bookings panel keeps its current visibility.
     */
    override fun setBookingButtonGoneState() {
        bookingsButtonVisible = View.GONE
        bookingsButtonVisibleState.value = false
    }

    /**
     * Unlike setBookingButtonGoneState, this also hides the panel itself, in both forms.
     */
    override fun setBookingGoneState() {
        bookingsVisible = View.GONE
        bookingsButtonVisible = View.GONE

        bookingsButtonVisibleState.value = false
        bookingsVisibleState.value = false
    }

    override fun setBookingVisibleState() {
        bookingsVisible = View.VISIBLE
        bookingsButtonVisible = View.VISIBLE

        bookingsVisibleState.value = true
        bookingsButtonVisibleState.value = true
    }

    /**
     * Leaves both panels as they are, so both visibility getters then return 0.
     */
    override fun setButtonsGoneState() {
        bookingsButtonVisible = View.GONE
        searchButtonVisible = View.GONE

        bookingsButtonVisibleState.value = false
        searchButtonVisibleState.value = false
    }

    override fun setSearchButtonGoneState() {
        searchButtonVisible = View.GONE
        searchButtonVisibleState.value = false
    }

    override fun setSearchGoneState() {
        searchVisible = View.GONE
        searchButtonVisible = View.GONE

        searchVisibleState.value = false
        searchButtonVisibleState.value = false
    }

    /**
     * Sets the searchbar to visible state.
     */
    override fun setSearchVisibleState() {
        searchVisible = View.VISIBLE
        searchButtonVisible = View.VISIBLE

        searchVisibleState.value = true
        searchButtonVisibleState.value = true
    }

    /**
     * Shows the unallocated bookings icon when there are upcoming unallocated bookings.
     */
    override fun setShowUnallocatedBookingsIconForUnallocatedBookings(bookings: Map<BookingListType, Map<String, List<Booking>>>) {
        // A missing UPCOMING entry, a missing "Unallocated" key or an empty list all give false.
        showUnallocatedBookingsIcon = bookings[BookingListType.UPCOMING]?.get("Unallocated")?.isNotEmpty() ?: false
        // Copies the value just assigned, so the Compose state matches the bound property.
        showUnallocatedBookingsIconState.value = showUnallocatedBookingsIcon
    }

    /**
     * Sets the proper state after changing the date.
     */
    override fun stateForAfterChangingDateWhenUnallocatedBookingsArePresent() {
        // The two calls touch disjoint fields, so their order does not change the result: bookings
        // panel and button shown, search panel and button hidden, and visibilityStateForBookings
        // then returns 1.
        setBookingVisibleState()
        setSearchGoneState()
    }

}
