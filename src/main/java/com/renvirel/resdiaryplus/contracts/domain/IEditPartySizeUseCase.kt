/*
 * Adds a single suspend call that submits an IEditPartySizeRequest.
 */
package com.renvirel.resdiaryplus.contracts.domain

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IEditPartySizeRequest

interface IEditPartySizeUseCase<S, F, U, A> : UseCase<S, F, U, A> {
    suspend fun editPartySize(editPartySizeRequest: IEditPartySizeRequest)
}
