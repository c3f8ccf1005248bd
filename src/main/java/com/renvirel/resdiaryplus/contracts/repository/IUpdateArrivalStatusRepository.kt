/*
 * Sets a booking's arrival status by id, passing the status as text.
 */
package com.renvirel.resdiaryplus.contracts.repository

interface IUpdateArrivalStatusRepository<T> : IRemoteRepository<T> {
    suspend fun updateArrivalStatus(bookingID: Int, newArrivalStatus: String)
}
