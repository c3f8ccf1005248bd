/*
 * Declares the customer update contract on top of IRemoteRepository: store a Customer2 locally, or
 * apply an ICustomerRequest offline or remotely.
 */
package com.renvirel.resdiaryplus.contracts.repository

import app.model.booking.Customer2
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest

interface IUpdateCustomerRepository<T> : IRemoteRepository<T> {
    suspend fun insertIntoLocalRepository(customer: Customer2)
    suspend fun updateCustomerOffline(updateCustomerRequest: ICustomerRequest)
    suspend fun updateCustomerRemotely(updateCustomerRequest: ICustomerRequest)
}
