/*
 * Relays a failed single-booking fetch as Response.Fail with the repository error. The cast
 * requires a Fail result, and setting value requires the main thread.
 */
package com.renvirel.resdiaryplus.domain.usecases.tableplan

import app.model.booking.Booking
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response

internal fun TablePlanUseCaseImpl.postSingleBookingItemRemoteFailure(repositoryResult: RepositoryResult<Booking, String, String>) {
    responseLiveData.value = Response.Fail((repositoryResult as RepositoryResult.Fail).error)
}
