/*
 * Takes the id of a created booking and passes it with the status FULLYSEATED to the
 * arrival-status use case.
 */
package com.renvirel.resdiaryplus.ui.main

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import com.renvirel.resdiaryplus.contracts.sealed.Response

// Marks the newly created booking as fully seated
private suspend fun MainViewModel.setupCreateBookingObserverAction(response: Response<IBookingItem, String, String>) {
    // The response must be a Success; the cast throws ClassCastException for any other variant.
    updateArrivalStatusUseCaseImpl.execute(
        Pair(
            (response as Response.Success).result.id,
            "FULLYSEATED"
        )
    )

}
