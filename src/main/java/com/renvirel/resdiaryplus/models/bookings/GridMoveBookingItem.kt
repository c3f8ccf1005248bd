/*
 * Non-serializable booking reallocation for a grid move, defaulting to table 0, a new BookingItem
 * and a Calendar set to the current time.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.Booking
import app.model.booking.BookingReallocation
import java.util.Calendar

data class GridMoveBookingItem(
    override var newTableId: Int? = 0,
    override var bookingItem: Booking? = BookingItem(),
    override var visitDateCal: Calendar = Calendar.getInstance()
) : BookingReallocation
