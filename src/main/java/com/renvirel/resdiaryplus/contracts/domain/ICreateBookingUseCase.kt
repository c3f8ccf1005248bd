package com.renvirel.resdiaryplus.contracts.domain

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IProvisionalBooking

interface ICreateBookingUseCase<S, F, U, A> : UseCase<S, F, U, A> {
    /**
     * This is a mutable map keyed by Long. Changes to it are shared with every holder.
     */
    var provisionalBookingDto: MutableMap<Long, IProvisionalBooking>
    suspend fun executeWithUserNameAndPassword(username: String, password: String)
}
