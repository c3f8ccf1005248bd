/*
 * After a successful meal status change, re-fetches that one booking remotely, using the Int
 * result as its id.
 */
package com.renvirel.resdiaryplus.ui.main

import com.renvirel.resdiaryplus.contracts.sealed.Response

suspend fun updateMealStatus(model: MainViewModel, response: Response.Success<Int, String, String>){

    model.tablePlanUseCase.getSingleBookingItemByIdRemotely(response.result.toLong(), model.calendar)
}
