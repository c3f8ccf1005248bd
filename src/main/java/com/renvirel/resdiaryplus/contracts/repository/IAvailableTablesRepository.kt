/*
 * Queries available tables for a time slot request. One call returns nothing, one returns a
 * nullable joined allocation plan, and one gives a yes/no answer.
 */
package com.renvirel.resdiaryplus.contracts.repository

import app.model.booking.AllocationPlan
import app.model.booking.TimeSlotRequest

interface IAvailableTablesRepository<T> : IRemoteRepository<T> {
    suspend fun getAvailableTables(availableTablesRequest: TimeSlotRequest)
    suspend fun getJoinedAvailableTables(availableTablesRequest: TimeSlotRequest): AllocationPlan?
    suspend fun hasAvailableTables(availableTablesRequest: TimeSlotRequest): Boolean
}
