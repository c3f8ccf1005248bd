/*
 * Refetches remotely the booking returned by a successful update, using its id as a Long and the
 * calendar.
 */
package com.renvirel.resdiaryplus.ui.main

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import com.renvirel.resdiaryplus.contracts.sealed.Response

private suspend fun MainViewModel.setupUpdateBookingObserverAction(response: Response<IBookingItem, String, String>) {
    // Only a Success response fits this cast; any other variant throws.
    tablePlanUseCase.getSingleBookingItemByIdRemotely((response as Response.Success).result.id.toLong(), calendar)
}
