/*
 * Gives a thin composable entry point that hands the booking, customer, table-plan, settings,
 * search and edit states, plus the UI callbacks, straight through to EditCustomerDetailsComposable
 * with no changes. Nothing is stored or remembered here, so recomposition and behaviour are
 * entirely those of the target composable.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.Composable
import app.booking.state.BookingViewState
import kotlinx.coroutines.flow.Flow
import app.booking.model.CustomerInterfaceSettings2
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import java.util.Calendar
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.CustomerSearchState
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TablePlanState
import app.resource.Resource

/**
 * Forwards every argument positionally to EditCustomerDetailsComposable. Parameter order here must
 * match that function's signature, since same-typed parameters such as the two (Int?) callbacks would
 * silently swap if reordered.
 */
@Composable
internal fun EditCustomerDetailsScreenWrapper(
    bookingState: BookingViewState,
    customerDetailsState: CustomerDetailsState,
    state: TablePlanState,
    settings: CustomerInterfaceSettings2,
    customerSearchState: CustomerSearchState,
    editState: EditCustomerState,
    onPhoneCodeClick: (CustomerDetailsState.PhoneType) -> Unit,
    onUpdateCustomer: () -> Unit,
    onCustomerChosen: (Int?) -> Unit,
    onSearchItemSelected: (Int?) -> Unit,
    searchCustomers: suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>>,
    onDismiss: () -> Unit,
) {
    // searchCustomers is a suspend function returning a Flow, so the wrapper never calls it
    // itself; the callee decides when a query with its term list and Calendar runs.
    EditCustomerDetailsComposable(
        bookingState,
        customerDetailsState,
        state,
        settings,
        customerSearchState,
        editState,
        onPhoneCodeClick,
        onUpdateCustomer,
        onCustomerChosen,
        onSearchItemSelected,
        searchCustomers,
        onDismiss
    )
}
