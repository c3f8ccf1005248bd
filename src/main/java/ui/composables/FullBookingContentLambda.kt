/*
 * Captures every input of the full booking screen in one object, then hands them unchanged to
 * CreateFullBookingComposable when content() runs inside composition. Control goes one way: the
 * constructor stores 38 private vals, and content() reads each one and forwards it, with no
 * branching, checks or conversion of its own. The mutable holders among them are kept by
 * reference, so anything the callee or other code writes into them is seen by every holder of the
 * same objects. These are the MutableState fields, editCustomerCardOpen as a MutableStateFlow,
 * phoneCodeCountries as a SnapshotStateList, and the Calendar, and this class never reads or
 * writes their contents. Since the fields are vals, swapping a callback or a state holder means
 * building a new instance. The no-op singletons in this package match the () -> Unit, (Int) ->
 * Unit and (FullBookingProcessPage) -> Unit parameter types, so they can fill those slots.
 */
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
    private val onStart: () -> Unit,
    private val dinerSelectionState: DinerSelectionState,
    private val tablePlanState: TablePlanState,
    private val bookingCompletionState: BookingCompletionState,
    private val timeSlotState: TimeSlotState,
    private val customerDetailsState: CustomerDetailsState,
    private val snackbarHostState: SnackbarHostState,
    private val snackbarColorState: MutableState<Int>,
    private val onNextClicked: () -> Unit,
    private val onPageSelected: (FullBookingProcessPage) -> Unit,
    private val onTableLockClicked: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onDinersSelected: (Int) -> Unit,
    private val onMessagesClick: () -> Unit,
    private val onDurationChanged: (Int) -> Unit,
    private val selectedDurationState: MutableState<String>,
    private val onTimeslotClick: (TimeslotAvailability, Int) -> Unit,
    private val timeslotLabel: (TimeslotAvailability) -> String,
    private val currentDate: () -> Date,
    private val onLimitSelected: (BookingLimit, Int) -> Unit,
    private val onTableJoinComplete: () -> Unit,
    private val onTableSelected: (TableSelectionModel, Int) -> Unit,
    private val searchInputState: SearchInputState,
    private val customerSearchSettings: CustomerInterfaceSettings,
    private val searchCategoriesFlow: suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>>,
    private val onCustomerSelected: (Int?) -> Unit,
    private val calendar: Calendar,
    private val onCustomerSectionSelected: () -> Unit,
    private val onCreateOrUpdateBooking: (Boolean) -> Unit,
    private val editCustomerCardOpen: MutableStateFlow<Boolean>,
    private val customerDetailSettings: CustomerInterfaceSettings,
    private val editCustomerState: EditCustomerState,
    private val onClearTextPressed: (ClearableEditText) -> Unit,
    private val phoneCountries: List<PhoneCountry>,
    private val phoneCodeCountries: SnapshotStateList<PhoneCountry>,
    private val onPhoneCodeSelected: (String, CustomerDetailsState.PhoneType, MealStatus.Mode) -> Unit,
    private val onDurationSelected: (Int, MutableTransitionState<Boolean>) -> Unit,
    private val onPromotionChanged: (String) -> Unit,
) {
    // Must be called from a composable scope, and it remembers nothing itself, so each
    // recomposition rereads the same fields and passes the same references again. The only
    // argument whose name differs from its field is dinerSelectionState, which arrives as
    // dinerState. currentDate, timeslotLabel and searchCategoriesFlow are forwarded as functions
    // and are not called here, so whatever Date, label or Flow they produce is made when the
    // callee invokes them, not when this object was built. searchCategoriesFlow is a suspend
    // function, so it can only run from a coroutine.
    @Composable
    fun content() {
        // Every argument is passed by name, so parameter order is free. A new parameter on
        // CreateFullBookingComposable needs a matching constructor field and an entry here. Naming
        // matters most for customerSearchSettings and customerDetailSettings. Both are CustomerInterfaceSettings, and so are
        // onNextClicked, onTableLockClicked and other () -> Unit callbacks of one type. A positional call could
        // swap any of them and still compile.
        CreateFullBookingComposable(
            onStart = onStart,
            dinerState = dinerSelectionState,
            tablePlanState = tablePlanState,
            bookingCompletionState = bookingCompletionState,
            timeSlotState = timeSlotState,
            customerDetailsState = customerDetailsState,
            snackbarHostState = snackbarHostState,
            snackbarColorState = snackbarColorState,
            onNextClicked = onNextClicked,
            onPageSelected = onPageSelected,
            onTableLockClicked = onTableLockClicked,
            onDismiss = onDismiss,
            onDinersSelected = onDinersSelected,
            onMessagesClick = onMessagesClick,
            onDurationChanged = onDurationChanged,
            selectedDurationState = selectedDurationState,
            onTimeslotClick = onTimeslotClick,
            timeslotLabel = timeslotLabel,
            currentDate = currentDate,
            onLimitSelected = onLimitSelected,
            onTableJoinComplete = onTableJoinComplete,
            onTableSelected = onTableSelected,
            searchInputState = searchInputState,
            customerSearchSettings = customerSearchSettings,
            searchCategoriesFlow = searchCategoriesFlow,
            onCustomerSelected = onCustomerSelected,
            calendar = calendar,
            onCustomerSectionSelected = onCustomerSectionSelected,
            onCreateOrUpdateBooking = onCreateOrUpdateBooking,
            editCustomerCardOpen = editCustomerCardOpen,
            customerDetailSettings = customerDetailSettings,
            editCustomerState = editCustomerState,
            onClearTextPressed = onClearTextPressed,
            phoneCountries = phoneCountries,
            phoneCodeCountries = phoneCodeCountries,
            onPhoneCodeSelected = onPhoneCodeSelected,
            onDurationSelected = onDurationSelected,
            onPromotionChanged = onPromotionChanged,
        )
    }
}
