/*
 * Clears shouldUpdateTime, then publishes restaurantData as success. Because it sets value
 * directly, it must run on the main thread.
 */
package com.renvirel.resdiaryplus.domain.usecases.tableplan

import com.renvirel.resdiaryplus.contracts.sealed.Response

internal fun TablePlanUseCaseImpl.postSelectedDateBookingDataRemotely() {
    restaurantData.shouldUpdateTime = false
    responseLiveData.value = Response.Success(restaurantData)
}
