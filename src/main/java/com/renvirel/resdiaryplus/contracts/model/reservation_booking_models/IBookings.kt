/*
 * Groups a booking list, an unallocated booking list and a writable restaurant id.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface IBookings {
    val bookings: List<IBookingItem>
    val unallocatedBookings: List<IBookingItem>
    var restaurantId : Long
}
