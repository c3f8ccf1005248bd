/*
 * Records the restaurant id selected in shared preferences, then posts a no-segment failure.
 * postValue allows calling from any thread.
 */
package com.renvirel.resdiaryplus.domain.usecases.tableplan

import com.renvirel.resdiaryplus.contracts.sealed.Response

internal fun TablePlanUseCaseImpl.postNoSegmentExists() {
    restaurantData.currentRestaurantId = sharedPreferencesRepo.selectedRestaurantId
    responseLiveData.postValue(Response.Fail("NO SEGMENT EXISTS"))
}
