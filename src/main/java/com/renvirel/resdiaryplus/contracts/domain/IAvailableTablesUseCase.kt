/*
 * Extends UseCase with a suspend lookup that turns a TimeSlotRequest into a nullable
 * AllocationPlan, and a reset.
 */
package com.renvirel.resdiaryplus.contracts.domain

import app.model.booking.AllocationPlan
import app.model.booking.TimeSlotRequest

interface IAvailableTablesUseCase<S, F, U, A> : UseCase<S, F, U, A> {
    suspend fun getJoinedTables(availableTableRequest: TimeSlotRequest): AllocationPlan?

    fun reset()
}
