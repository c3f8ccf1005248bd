package com.renvirel.resdiaryplus.contracts.domain

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IPaymentInformation

interface IUpdateBookingUseCase<S, F, U, A> : UseCase<S, F, U, A> {
    /**
     * Unlike execute, this returns its result directly instead of Unit.
     */
    suspend fun getPaymentInformationFromBookingId(bookingId: Int): IPaymentInformation
    suspend fun executeWithUserNameAndPassword(username: String, password: String)
}
