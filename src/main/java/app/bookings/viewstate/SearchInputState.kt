package app.bookings.viewstate

import l0.v_2
import li.u_2

/**
 * View state for managing search input functionality.
 * This state holds search data, search values, and keyboard visibility.
 */
interface SearchInputState {
    /**
     * Matches CustomerSearchState member for member, so one class can implement both together.
     */
    val searchData: v_2<Any>
    val searchValue: u_2<String>
    val hideKeyboard: u_2<Boolean>

    /**
     * Sets the state when customer search is cleared.
     */
    fun setCustomerSearchClearedState()
}
