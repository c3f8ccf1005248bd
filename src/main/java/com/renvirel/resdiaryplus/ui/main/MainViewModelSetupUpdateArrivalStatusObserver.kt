/*
 * Fetches, remotely and for the calendar, the booking whose Int id a successful arrival-status
 * update returned, widened to Long.
 */
package com.renvirel.resdiaryplus.ui.main

import com.renvirel.resdiaryplus.contracts.sealed.Response

private suspend fun MainViewModel.setupUpdateArrivalStatusObserverAction(response: Response<Int, String, String>) {
    tablePlanUseCase.getSingleBookingItemByIdRemotely((response as Response.Success).result.toLong(), calendar)
}
