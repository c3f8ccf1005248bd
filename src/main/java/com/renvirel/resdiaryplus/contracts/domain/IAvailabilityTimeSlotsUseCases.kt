/*
 * Adds a nullable availability request that callers can set, plus a reset hook, to UseCase.
 */
package com.renvirel.resdiaryplus.contracts.domain

import app.booking.model.AvailabilityRequest

interface IAvailabilityTimeSlotsUseCases<S, F, U, A> : UseCase<S, F, U, A> {
    var availabilityTimeSlotsRequest: AvailabilityRequest?
    fun reset()
}
