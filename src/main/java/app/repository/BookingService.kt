/*
 * Booking access for a restaurant. getBookingsByDate returns the generic T, while the other calls
 * use the concrete Booking and RestaurantBookings types. Those calls cover details by id, bookings
 * in a date range, references that may be null, a Calendar-based fetch, and writing or refreshing
 * RestaurantBookings.
 */
package app.repository

import app.model.booking.Booking
import app.model.booking.RestaurantBookings
import java.util.Calendar
import java.util.Date

interface BookingService<T> : LiveDataProvider<T> {

    suspend fun getBookingsByDate(
         deploymentId: Int, restaurantId: Long, date: Date,
    ): T

    suspend fun getBookingDetails(bookingId: Int): Booking
    suspend fun updateBookings(bookingsDto: RestaurantBookings)
    suspend fun getBookingsDto(restaurantId: Long): RestaurantBookings
    suspend fun refreshBookings(restaurantId: Long)
    suspend fun getBookingsBetween(
        restaurantId: Long,
        startDateTime: Date,
        endDateTime: Date
    ): List<Booking>

    suspend fun getBookingReferences(bookingId: Int): List<String>?
    suspend fun getBookingsForCalendar(restaurantId: Long, calendar: Calendar): RestaurantBookings

}
