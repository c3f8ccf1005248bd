/*
 * Booking update use case with two extra calls: one looks up billing for a booking id, and one
 * runs the update with a username and password.
 */
package com.renvirel.resdiaryplus.contracts.domain

import app.model.booking.BookingBilling

interface IUpdateBookingUseCase<S, F, U, A> : UseCase<S, F, U, A> {
    suspend fun getPaymentInformationFromBookingId(bookingId: Int): BookingBilling
    /**
     * Returns Unit, so any outcome must reach callers through means other than a return value.
     */
    suspend fun executeWithUserNameAndPassword(username: String, password: String)
}
