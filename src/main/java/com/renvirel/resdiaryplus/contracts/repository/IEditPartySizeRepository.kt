/*
 * Changes a booking's party size through either an offline or a remote path, both taking the same
 * request.
 */
package com.renvirel.resdiaryplus.contracts.repository

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IEditPartySizeRequest

interface IEditPartySizeRepository<T> : IRemoteRepository<T> {
    suspend fun editPartySizeOffline(editPartySizeRequest: IEditPartySizeRequest)
    suspend fun editPartySizeRemotely(editPartySizeRequest: IEditPartySizeRequest)
}
