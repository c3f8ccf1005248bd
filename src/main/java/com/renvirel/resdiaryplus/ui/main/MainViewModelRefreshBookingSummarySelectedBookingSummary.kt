/*
 * Rebuilds the booking summary card from the given booking item.
 */
package com.renvirel.resdiaryplus.ui.main

import com.renvirel.resdiaryplus.models.bookings.BookingItem

private suspend fun MainViewModel.refreshBookingSummarySelectedBookingSummaryAction(bookingItem: BookingItem) {
    setUpBookingSummaryCard(bookingItem)
}
