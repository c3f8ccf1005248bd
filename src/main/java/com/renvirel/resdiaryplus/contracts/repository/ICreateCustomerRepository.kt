/*
 * Creates a customer remotely or offline from the same request type, and stores a customer
 * locally. None of the calls return a value.
 */
package com.renvirel.resdiaryplus.contracts.repository

import app.model.booking.Customer2
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest

interface ICreateCustomerRepository<T> : IRemoteRepository<T> {
     suspend fun createCustomerRemotely(createCustomerRequest: ICustomerRequest)
     suspend fun createCustomerOffline(createCustomerRequest: ICustomerRequest)
     suspend fun insertIntoLocalRepository(customer: Customer2)
 }
