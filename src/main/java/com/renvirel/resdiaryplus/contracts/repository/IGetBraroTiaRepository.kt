package com.renvirel.resdiaryplus.contracts.repository

import com.renvirel.resdiaryplus.contracts.model.ICloseOut

import java.util.Date

interface IGetBraroTiaRepository<T> : IRemoteRepository<T> {
    /**
     * Returns nothing; close-outs for the date reach callers through result.
     */
    suspend fun getBraroTia(date: Date)
    suspend fun insertIntoLocalRepository(closeOut: ICloseOut)
}
