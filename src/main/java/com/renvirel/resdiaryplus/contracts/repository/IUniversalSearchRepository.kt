package com.renvirel.resdiaryplus.contracts.repository

import java.util.Date

/**
 * The search call may return null as well as posting to result.
 */
interface IUniversalSearchRepository<T> : IRemoteRepository<T> {
    //we will need Date and Search Text to perform a universal search
    suspend fun getUniversalSearchResultsRemotely(date: Date, searchText: String): T?
}
