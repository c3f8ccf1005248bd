/*
 * Refreshes the current restaurant id from shared preferences, then posts restaurantData as
 * success from any thread.
 */
package com.renvirel.resdiaryplus.domain.usecases.tableplan

import com.renvirel.resdiaryplus.contracts.sealed.Response

internal fun TablePlanUseCaseImpl.postSelectedRestaurantData() {
    restaurantData.currentRestaurantId = sharedPreferencesRepo.selectedRestaurantId
    responseLiveData.postValue(Response.Success(restaurantData))
}
