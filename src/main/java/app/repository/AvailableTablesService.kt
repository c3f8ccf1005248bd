/*
 * Three suspend queries over one TimeSlotRequest: a one-shot AllocationPlan that may be null, a
 * Flow of nullable T, and a Boolean availability check.
 */
package app.repository

import app.model.booking.AllocationPlan
import app.model.booking.TimeSlotRequest
import kotlinx.coroutines.flow.Flow

interface AvailableTablesService<T> : LiveDataProvider<T> {

    suspend fun fetchAvailableTables(availableTablesRequest: TimeSlotRequest): AllocationPlan?

    suspend fun observeAvailableTables(availableTablesRequest: TimeSlotRequest): Flow<T?>

    suspend fun hasAvailableTables(availableTablesRequest: TimeSlotRequest): Boolean

}
