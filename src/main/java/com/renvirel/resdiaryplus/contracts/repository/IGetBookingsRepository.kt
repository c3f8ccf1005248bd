/*
 * Loads restaurant bookings from the server by deployment, restaurant and date, and stores them
 * locally. It also answers local queries by time window, by day, by booking id or for table
 * numbers.
 */
package com.renvirel.resdiaryplus.contracts.repository

import app.model.booking.Booking
import app.model.booking.RestaurantBookings

import java.util.Calendar
import java.util.Date

interface IGetBookingsRepository<T> : IRemoteRepository<T> {
    /**
     * Returns the fetched payload directly as T, rather than returning nothing as the insert and
     * clear calls do.
     */
    suspend fun getBookingsRemotely(deploymentId: Int, restaurantId: Long, date: Date): T
    suspend fun insertIntoLocalRepository(bookingsDto: RestaurantBookings)
    suspend fun bookingsWithinTimePeriod(restaurantId: Long, startDateTime: Date, endDateTime: Date): List<Booking>
    suspend fun getRestaurantBookingsForRestaurantOfSelectedDate(restaurantId: Long, calendar: Calendar): RestaurantBookings
    suspend fun getRestaurantBookingsForRestaurantForCurrentDate(restaurantId: Long): RestaurantBookings
    /**
     * The nullable return lets a lookup report that it found no booking.
     */
    suspend fun getBookingItemByBookingId(bookingId: Int): Booking?
    suspend fun clearAllBookingsByRestaurantId(restaurantId: Long)
    suspend fun getTableNumbersByBookingId(bookingId: Int): List<String>
}
