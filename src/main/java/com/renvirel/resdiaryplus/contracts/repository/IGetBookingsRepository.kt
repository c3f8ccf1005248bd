package com.renvirel.resdiaryplus.contracts.repository

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookings

import java.util.Calendar
import java.util.Date

interface IGetBookingsRepository<T> : IRemoteRepository<T> {
    /**
     * Returns T directly rather than only posting it to result.
     */
    suspend fun getBookingsRemotely(deploymentId: Int, restaurantId: Long, date: Date): T
    suspend fun insertIntoLocalRepository(bookingsDto: IBookings)
    suspend fun bookingsWithinTimePeriod(restaurantId: Long, startDateTime: Date, endDateTime: Date): List<IBookingItem>
    suspend fun getRestaurantBookingsForRestaurantOfSelectedDate(restaurantId: Long, calendar: Calendar): IBookings
    suspend fun getRestaurantBookingsForRestaurantForCurrentDate(restaurantId: Long): IBookings
    /**
     * Nullable, so callers must handle a booking id with no item.
     */
    suspend fun getBookingItemByBookingId(bookingId: Int): IBookingItem?
    suspend fun clearAllBookingsByRestaurantId(restaurantId: Long)
    /**
     * A booking can map to several table numbers, hence a list.
     */
    suspend fun getTableNumbersByBookingId(bookingId: Int): List<String>
}
