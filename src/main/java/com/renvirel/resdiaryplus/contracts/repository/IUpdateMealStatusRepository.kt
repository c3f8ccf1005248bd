/*
 * Adds a suspending meal status change, keyed by booking ID, to IRemoteRepository.
 */
package com.renvirel.resdiaryplus.contracts.repository

interface IUpdateMealStatusRepository<T> : IRemoteRepository<T> {
    suspend fun updateMealStatus(bookingID: Int, newMealStatus:String)
}
