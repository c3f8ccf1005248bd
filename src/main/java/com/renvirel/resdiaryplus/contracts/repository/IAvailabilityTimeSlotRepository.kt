/*
 * Fetches availability time slots for a date, with separate online and offline variants. None of
 * the calls return a value, so the only output this contract exposes is the inherited result
 * LiveData.
 */
package com.renvirel.resdiaryplus.contracts.repository

import java.util.Date

interface IAvailabilityTimeSlotRepository<REQUEST, RESPONSE> : IRemoteRepository<RESPONSE> {
    suspend fun getAvailabilityTimeSlots(date:Date, availabilityTimeSlotsRequestModel: REQUEST)

    suspend fun getAvailabilityTimeSlotsOnline(date: Date, availabilityTimeSlotsRequestModel: REQUEST)

    suspend fun getAvailabilityTimeSlotsOffline(date: Date, availabilityTimeSlotsRequestModel: REQUEST)
}
