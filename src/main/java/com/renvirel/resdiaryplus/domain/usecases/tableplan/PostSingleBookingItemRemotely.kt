/*
 * Clears shouldUpdateTime and posts restaurantData as success. postValue permits calling from a
 * background thread.
 */
package com.renvirel.resdiaryplus.domain.usecases.tableplan

import com.renvirel.resdiaryplus.contracts.sealed.Response

internal fun TablePlanUseCaseImpl.postSingleBookingItemRemotely() {
    restaurantData.shouldUpdateTime = false
    responseLiveData.postValue(Response.Success(restaurantData))
}
