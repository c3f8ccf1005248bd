package com.renvirel.resdiaryplus.contracts.repository

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICreatedBookingItem
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IPaymentInformation
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IUpdateBookingRequest

interface IUpdateBookingRepository<T> : IRemoteRepository<T> {
    suspend fun updateBookingAsync(updateBookingRequest: IUpdateBookingRequest)
    /**
     * The offline update takes the full booking item, while the remote one takes a request.
     */
    suspend fun updateBookingOffline(booking: ICreatedBookingItem)
    suspend fun getPaymentInformationForBookingId(bookingId: Int): IPaymentInformation
}
