package app.bookings.viewstate

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View state for managing universal search functionality.
 * This state holds global search data, search values, and keyboard visibility
 * that applies across the entire application.
 */
interface UniversalSearchState {
    val searchData: SnapshotStateList<Any>

    /**
     * Named apart from searchValue, so a shared implementer keeps the two values separate.
     */
    val universalSearchValue: MutableStateFlow<String>

    val hideKeyboard: MutableStateFlow<Boolean>

}
