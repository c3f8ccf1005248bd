/*
 * Fetches the BraroTia data for a date and stores an identified close-out locally.
 */
package com.renvirel.resdiaryplus.contracts.repository

import app.booking.model.IdentifiedCloseOut

import java.util.Date

interface IGetBraroTiaRepository<T> : IRemoteRepository<T> {
    suspend fun getBraroTia(date: Date)
    suspend fun insertIntoLocalRepository(closeOut: IdentifiedCloseOut)
}
