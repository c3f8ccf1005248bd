/*
 * Loads a customer by id online or offline, either through calls that return nothing or through
 * fetch calls that return a nullable customer. It also caches customers locally.
 */
package com.renvirel.resdiaryplus.contracts.repository

import app.model.booking.Customer2

interface IGetCustomerRepository<T> : IRemoteRepository<T> {
     suspend fun getCustomerRemotely(customerId: Int)
     suspend fun getCustomerOffline(customerId: Int)
     suspend fun fetchCustomerRemotely(customerId: Int, deploymentId: Int): Customer2?
     suspend fun fetchCustomerOffline(customerId: Int): Customer2?
     suspend fun insertIntoLocalRepository(customer: Customer2)
 }
