package com.renvirel.resdiaryplus.contracts.repository

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomer

interface IGetCustomerRepository<T> : IRemoteRepository<T> {
     suspend fun getCustomerRemotely(customerId: Int)
     suspend fun getCustomerOffline(customerId: Int)
     /**
      * The fetch variants return the customer, possibly null; the get variants post to result.
      */
     suspend fun fetchCustomerRemotely(customerId: Int, deploymentId: Int): ICustomer?
     suspend fun fetchCustomerOffline(customerId: Int): ICustomer?
     suspend fun insertIntoLocalRepository(customer: ICustomer)
 }
