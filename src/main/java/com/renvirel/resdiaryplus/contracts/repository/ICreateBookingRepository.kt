package com.renvirel.resdiaryplus.contracts.repository

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICreatedBookingItem
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IProvisionalBooking

interface ICreateBookingRepository<T> : IRemoteRepository<T> {
    /**
     * Both variants return Unit; outcomes reach callers through the result LiveData.
     */
    suspend fun createBookingAsync(provisionalBooking: IProvisionalBooking)
    suspend fun createBookingOffline(provisionalBooking: IProvisionalBooking)
    suspend fun insertIntoLocalRepository(createdBookingDto: ICreatedBookingItem)
}
