/*
 * Keeps SaveBookingRequest objects in a mutable map keyed by Long, and adds a suspend run that
 * takes a username and password.
 */
package com.renvirel.resdiaryplus.contracts.domain

import app.model.booking.SaveBookingRequest

interface ICreateBookingUseCase<S, F, U, A> : UseCase<S, F, U, A> {
    var provisionalBookingDto: MutableMap<Long, SaveBookingRequest>
    suspend fun executeWithUserNameAndPassword(username: String, password: String)
}
