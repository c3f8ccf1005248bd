/*
 * Adds a suspend cancellation by booking id with a nullable reason id, plus a variant that takes a
 * username and password.
 */
package com.renvirel.resdiaryplus.contracts.domain

interface ICancelBookingUseCase<S, F, U, A> : UseCase<S, F, U, A> {
    suspend fun cancelBooking(bookingId: Int, cancellationReasonId : Long?, shouldNotifyUser: Boolean)

    suspend fun cancelBookingWithUsernameAndPassword(username: String, password : String)
}
