/*
 * Requests time slots for a date; the call returns nothing, so any RESPONSE is read through
 * asLiveData().
 */
package app.repository

import java.util.Date

interface AvailabilityService<REQUEST, RESPONSE> : LiveDataProvider<RESPONSE> {

    suspend fun getAvailabilityTimeSlots(date: Date, availabilityTimeSlotsRequestModel: REQUEST)

}
