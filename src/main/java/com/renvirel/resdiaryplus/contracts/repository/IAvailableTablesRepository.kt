package com.renvirel.resdiaryplus.contracts.repository

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IAvailableTables
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IAvailableTablesRequest

interface IAvailableTablesRepository<T> : IRemoteRepository<T> {
    /**
     * Posts to result; the two calls below return their values directly instead.
     */
    suspend fun getAvailableTables(availableTablesRequest: IAvailableTablesRequest)
    suspend fun getJoinedAvailableTables(availableTablesRequest: IAvailableTablesRequest): IAvailableTables
    suspend fun hasAvailableTables(availableTablesRequest: IAvailableTablesRequest): Boolean
}
