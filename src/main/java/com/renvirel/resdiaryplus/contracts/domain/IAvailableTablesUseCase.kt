package com.renvirel.resdiaryplus.contracts.domain

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IAvailableTables
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IAvailableTablesRequest

interface IAvailableTablesUseCase<S, F, U, A> : UseCase<S, F, U, A> {
    /**
     * Unlike the inherited execute flow, this returns its result directly.
     */
    suspend fun getJoinedTables(availableTableRequest: IAvailableTablesRequest): IAvailableTables

    fun reset()
}
