/*
 * Counts of bookings reallocated and of bookings to reallocate.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface IReallocateAllBookingsResult
{
    val numberOfBookingsReallocated : Int
    val numberOfBookingsToReallocate : Int
}
