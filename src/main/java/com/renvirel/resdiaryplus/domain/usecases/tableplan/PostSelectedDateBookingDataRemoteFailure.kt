/*
 * Relays a failed booking-data fetch as Response.Fail with the repository's error. The argument
 * must be RepositoryResult.Fail, or the cast throws ClassCastException.
 */
package com.renvirel.resdiaryplus.domain.usecases.tableplan

import app.model.booking.RestaurantBookings
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response

internal fun TablePlanUseCaseImpl.postSelectedDateBookingDataRemoteFailure(repositoryResult: RepositoryResult<RestaurantBookings, String, String>) {
    // Assigning value requires the main thread and delivers immediately.
    responseLiveData.value = Response.Fail((repositoryResult as RepositoryResult.Fail).error)
}
