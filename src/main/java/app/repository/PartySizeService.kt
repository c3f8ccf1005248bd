/*
 * Edits a booking's party size; returns nothing, so any result is read through asLiveData().
 */
package app.repository

import app.model.booking.PartyBooking

interface PartySizeService<T> : LiveDataProvider<T> {

    suspend fun editPartySize(editPartySizeRequest: PartyBooking)

}
