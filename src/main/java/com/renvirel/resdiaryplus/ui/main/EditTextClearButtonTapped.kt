/*
 * Handles a tap on the clear button of one of several text fields, picked by the ClearableEditText
 * value passed in. Each handled case first logs a button-click analytics event and then resets the
 * matching view-model state. The search fields post an event asking the UI to clear the view with
 * the given resource id and hide the keyboard, then reset the search state model. The
 * customer-details fields reset the customer details and send the booking flow back to its
 * customer-search page, posting a side-navigation event. The class is a function object: build it
 * with the field and view model, then call it with no arguments.
 */
package com.renvirel.resdiaryplus.ui.main

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.resources.ClearableEditText
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import com.renvirel.resdiaryplus.resources.FullBookingProcessPage
import com.renvirel.resdiaryplus.resources.WalkInBookingProcessPage

internal class EditTextClearButtonTapped(
    private val clearableEditText: ClearableEditText,
    private val viewModel: MainViewModel
): () -> Unit {

    override operator fun invoke() {
        // Any ClearableEditText value not listed here reaches the empty else branch, so the tap
        // does nothing, not even analytics.
        when (clearableEditText) {
            ClearableEditText.UNIVERSAL_SEARCH -> {
                viewModel.buttonClickAnalytics(
                    "Button_Clicked",
                    "Button_Clicked",
                    "Universal Search Clear Text Button Clicked"
                )
                viewModel.responseLiveData.value = UILiveDataResponse.EditTextClearAndHideKeyboard(R.id.search_field)
                viewModel.universalSearchStateModel.setUniversalSearchClearedState()
            }
            ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_SEARCH -> {
                viewModel.buttonClickAnalytics(
                    "Button_Clicked",
                    "Button_Clicked",
                    "Compact Booking Customer Search Clear Text Button Clicked"
                )
                // The compact and full customer searches both use the same search-bar resource id.
                viewModel.responseLiveData.value = UILiveDataResponse.EditTextClearAndHideKeyboard(R.id.booking_process_customer_search_bar)
                viewModel.customerSearchStateModel.setCustomerSearchClearedState()
            }
            ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS -> {
                viewModel.buttonClickAnalytics(
                    "Button_Clicked",
                    "Button_Clicked",
                    "Compact Booking Customer Details Clear customer details Button Clicked"
                )
                viewModel.setStateForBookingProcessCustomerDetails()
                // The compact page is a plain property, unlike the full and walk-in pages, which
                // are set through value, so the UI learns of the change only from the event posted
                // next.
                viewModel.compactBookingProcessStateModel.page = CompactBookingProcessPage.CUSTOMER_SEARCH
                viewModel.responseLiveData.value = UILiveDataResponse.CompactBookingSideNavSelected(CompactBookingProcessPage.CUSTOMER_SEARCH)
            }
            ClearableEditText.FULL_BOOKING_PROCESS_CUSTOMER_DETAILS -> {
                viewModel.buttonClickAnalytics(
                    "Button_Clicked",
                    "Button_Clicked",
                    "Full Booking Process Customer Details Clear customer details Button Clicked"
                )
                viewModel.setStateForBookingProcessCustomerDetails()
                // The full-booking details field also serves the walk-in flow. While the walk-in
                // process is open, the walk-in page and side navigation are reset; otherwise the
                // full-booking ones are.
                if (viewModel.walkInBookingProcessStateModel.walkInBookingProcessOpen) {
                    viewModel.walkInBookingProcessStateModel.page.value = WalkInBookingProcessPage.CUSTOMER_SEARCH
                    viewModel.responseLiveData.value = UILiveDataResponse.WalkInBookingSideNavSelected(WalkInBookingProcessPage.CUSTOMER_SEARCH)
                } else {
                    viewModel.fullBookingProcessStateModel.page.value = FullBookingProcessPage.CUSTOMER_SEARCH
                    viewModel.responseLiveData.value = UILiveDataResponse.FullBookingSideNavSelected(FullBookingProcessPage.CUSTOMER_SEARCH)
                }
            }
            // This matches the compact customer-search case apart from the analytics label.
            ClearableEditText.FULL_BOOKING_PROCESS_CUSTOMER_SEARCH -> {
                viewModel.buttonClickAnalytics(
                    "Button_Clicked",
                    "Button_Clicked",
                    "Full Booking Process Customer Search Clear Text Button Clicked"
                )
                viewModel.responseLiveData.value = UILiveDataResponse.EditTextClearAndHideKeyboard(R.id.booking_process_customer_search_bar)
                viewModel.customerSearchStateModel.setCustomerSearchClearedState()
            }
            else -> {}
        }
    }
}
