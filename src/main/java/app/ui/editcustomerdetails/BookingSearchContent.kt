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
 * match that function's signature, since same-typed parameters such as onClose and unit would
 * silently swap if reordered.
 */
@Composable
internal fun EditCustomerDetailsScreenWrapper(
    viewModel: BookingViewState,
    customerDetailsState: CustomerDetailsState,
    state: TablePlanState,
    settings: CustomerInterfaceSettings2,
    vm: CustomerSearchState,
    editState: EditCustomerState,
    onEvent: (CustomerDetailsState.PhoneType) -> Unit,
    onConfirmClick: () -> Unit,
    onClose: (Int?) -> Unit,
    unit: (Int?) -> Unit,
    search: suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>>,
    function0: () -> Unit,
) {
    EditCustomerDetailsComposable(
        viewModel,
        customerDetailsState,
        state,
        settings,
        vm,
        editState,
        onEvent,
        onConfirmClick,
        onClose,
        unit,
        search,
        function0
    )
}
