package app.bookings.viewstate

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View state for managing customer search functionality.
 * This state holds search data, search values, and keyboard visibility.
 */
interface CustomerSearchState {
    /**
     * Matches SearchInputState member for member, so one class can implement both with single
     * overrides.
     */
    val searchData: SnapshotStateList<Any>
    val searchValue: MutableStateFlow<String>
    val hideKeyboard: MutableStateFlow<Boolean>

    /**
     * Sets the state when customer search is cleared.
     */
    fun setCustomerSearchClearedState()
}
