/*
 * Reallocates bookings for a given date and gives nothing back through its return value.
 */
package com.renvirel.resdiaryplus.contracts.repository

import java.util.Date

interface IReallocateAllBookingsRepository<T> : IRemoteRepository<T> {
    suspend fun reallocateAllBookingsAsync(date: Date)
}
