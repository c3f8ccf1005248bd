/*
 * Clears shouldUpdateTime, then posts restaurantData as success. postValue lets this run on a
 * background thread.
 */
package com.renvirel.resdiaryplus.domain.usecases.tableplan

import com.renvirel.resdiaryplus.contracts.sealed.Response

internal fun TablePlanUseCaseImpl.postSelectedDateBookingLocally() {
    restaurantData.shouldUpdateTime = false
    responseLiveData.postValue(Response.Success(restaurantData))
}
