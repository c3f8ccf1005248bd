package app.bookings.viewstate

import l0.v_2
import li.u_2

/**
 * View state for managing universal search functionality.
 * This state holds global search data, search values, and keyboard visibility
 * that applies across the entire application.
 */
interface UniversalSearchState {
    val searchData: v_2<Any>

    /**
     * Named apart from searchValue, so a shared implementer keeps the two values separate.
     */
    val universalSearchValue: u_2<String>

    val hideKeyboard: u_2<Boolean>

}
