package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.booking.model.BookingLimit
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import app.booking.model.PhoneCountry
import app.booking.model.TimeslotAvailability
import app.bookings.viewstate.BookingCompletionState
import app.bookings.viewstate.SearchInputState
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.DinerSelectionState
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TablePlanState
import app.bookings.viewstate.TimeSlotState
import app.resource.Resource
import com.renvirel.resdiaryplus.resources.ClearableEditText
import com.renvirel.resdiaryplus.resources.FullBookingProcessPage
import app.model.status.MealStatus
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.material3.SnackbarHostState

/**
 * Holds the captured arguments of the full booking screen and re-invokes it on recomposition.
 */
internal class FullBookingContentLambda(
    private val onBack: () -> Unit,
    private val dinerSelectionState: DinerSelectionState,
    private val tablePlanState: TablePlanState,
    private val bookingCompletionState: BookingCompletionState,
    private val timeSlotState: TimeSlotState,
    private val customerDetailsState: CustomerDetailsState,
    private val snackbarHostState: SnackbarHostState,
    private val selectedIndex: MutableState<Int>,
    private val onRetry: () -> Unit,
    private val onPageSelected: (FullBookingProcessPage) -> Unit,
    private val onSubmit: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onEventIndex: (Int) -> Unit,
    private val onReset: () -> Unit,
    private val onIndexChanged: (Int) -> Unit,
    private val searchText: MutableState<String>,
    private val onTimeslotSelected: (TimeslotAvailability, Int) -> Unit,
    private val timeslotLabel: (TimeslotAvailability) -> String,
    private val dateProvider: () -> Date,
    private val onLimitSelected: (BookingLimit, Int) -> Unit,
    private val onTableClear: () -> Unit,
    private val onTableSelected: (TableSelectionModel, Int) -> Unit,
    private val searchInputState: SearchInputState,
    private val settings: CustomerInterfaceSettings,
    private val searchCategories: suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>>,
    private val onSearchIndex: (Int?) -> Unit,
    private val calendar: Calendar,
    private val onCalendarClick: () -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val editCustomerCardOpen: MutableStateFlow<Boolean>,
    private val settings2: CustomerInterfaceSettings,
    private val editCustomerState: EditCustomerState,
    private val onClearTextPressed: (ClearableEditText) -> Unit,
    private val phoneCountries: List<PhoneCountry>,
    private val countryCodes: SnapshotStateList<PhoneCountry>,
    private val onPhoneCodeSelected: (String, CustomerDetailsState.PhoneType, MealStatus.Mode) -> Unit,
    private val onRowChanged: (Int, MutableTransitionState<Boolean>) -> Unit,
    private val onMessage: (String) -> Unit,
) {
    // Must be called from inside a composition, since it is marked @Composable. Every field is a
    // val fixed at construction, so later changes reach the screen only through the MutableState
    // and StateFlow instances passed in, not by swapping fields. Each call passes the same
    // captured values, so repeated calls during recomposition see identical arguments unless those
    // state holders have changed.
    @Composable
    fun content() {
        // Every argument is passed by name, so parameter order is free. A new parameter on
        // CreateFullBookingComposable needs a matching constructor field and an entry here. Naming
        // matters most for settings and settings2. Both are CustomerInterfaceSettings, and so are
        // onRetry, onSubmit and other () -> Unit callbacks of one type. A positional call could
        // swap any of them and still compile.
        CreateFullBookingComposable(
            onBack = onBack,
            dinerState = dinerSelectionState,
            tablePlanState = tablePlanState,
            bookingCompletionState = bookingCompletionState,
            timeSlotState = timeSlotState,
            customerDetailsState = customerDetailsState,
            snackbarHostState = snackbarHostState,
            tableColorState = selectedIndex,
            onRefresh = onRetry,
            onPageSelected = onPageSelected,
            onRetry = onSubmit,
            onDismiss = onDismiss,
            onIndexSelected = onEventIndex,
            onAction = onReset,
            onSlotIndex = onIndexChanged,
            searchTextState = searchText,
            onTimeslotClick = onTimeslotSelected,
            labelFor = timeslotLabel,
            currentDate = dateProvider,
            onLimitSelected = onLimitSelected,
            onFullBookingTap = onTableClear,
            onTableSelected = onTableSelected,
            searchInputState = searchInputState,
            settings = settings,
            searchCategoriesFlow = searchCategories,
            onCategoryIndex = onSearchIndex,
            calendar = calendar,
            onSearch = onCalendarClick,
            onSearchOpenChanged = onToggle,
            showBottomSheetState = editCustomerCardOpen,
            customerSettings = settings2,
            editCustomerState = editCustomerState,
            onStepSelected = onClearTextPressed,
            phoneCountries = phoneCountries,
            phoneCodeCountries = countryCodes,
            onPhoneCodeSelected = onPhoneCodeSelected,
            onDurationSelected = onRowChanged,
            onStringSelected = onMessage,
        )
    }
}
