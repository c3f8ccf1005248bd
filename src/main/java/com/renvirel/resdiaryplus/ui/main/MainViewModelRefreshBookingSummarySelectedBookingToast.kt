/*
 * Posts a fixed toast message to responseLiveData reporting that the booking was closed.
 */
package com.renvirel.resdiaryplus.ui.main

private suspend fun MainViewModel.refreshBookingSummarySelectedBookingToastAction() {
    responseLiveData.value =
        UILiveDataResponse.ShowToastMessage("Booking has been closed successfully")
}
