package com.renvirel.resdiaryplus.contracts.domain

import com.renvirel.resdiaryplus.contracts.model.IAvailabilityTimeSlotsRequestModel

interface IAvailabilityTimeSlotsUseCases<S, F, U, A> : UseCase<S, F, U, A> {
    /**
     * This is nullable, so implementations must handle a missing request.
     */
    var availabilityTimeSlotsRequest: IAvailabilityTimeSlotsRequestModel?
    fun reset()
}
