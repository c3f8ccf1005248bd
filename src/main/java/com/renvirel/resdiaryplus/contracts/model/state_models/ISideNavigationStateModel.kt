/*
 * Contract for side navigation state: Int visibility values for the bookings and search panels,
 * setters that show or hide those panels and their buttons, and an unallocated-bookings icon
 * driven by the bookings map.
 */
package com.renvirel.resdiaryplus.contracts.model.state_models

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import com.renvirel.resdiaryplus.resources.BookingListType

interface ISideNavigationStateModel {
    val visibilityStateForBookings: Int
    val visibilityStateForSearch: Int

    fun setBookingButtonGoneState()
    fun setBookingGoneState()
    fun setBookingVisibleState()
    fun setButtonsGoneState()
    fun setSearchButtonGoneState()
    fun setSearchGoneState()
    fun setSearchVisibleState()
    /**
     * The map is keyed by BookingListType, then by a String, down to booking lists, the same shape
     * as ITablePlanRestaurantModel.bookings.
     */
    fun setShowUnallocatedBookingsIconForUnallocatedBookings(bookings: Map<BookingListType, Map<String, List<IBookingItem>>>)
    fun stateForAfterChangingDateWhenUnallocatedBookingsArePresent()
}
