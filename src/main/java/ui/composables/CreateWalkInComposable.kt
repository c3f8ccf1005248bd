/*
 * Runs a walk-in booking flow as a three-page vertical pager with a narrow side panel to its
 * right. Users cannot swipe the pager. Pages change only when walkInBookingState.page changes, and
 * an effect maps that value to a pager index. A DisposableEffect marks the process open on entry
 * and resets the shared state models when the composable leaves composition. Every parameter has a
 * default, many holding sample values, so the function can be called with no arguments.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditCustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import lorvavia.FullBookingCustomerSearch
import app.resource.Resource
import com.renvirel.resdiaryplus.resources.WalkInBookingProcessPage
import com.renvirel.resdiaryplus.resources.ClearableEditText
import com.renvirel.resdiaryplus.R
import app.booking.model.CustomField
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.TableSelection
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.DinerSelectionState
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.SearchInputState
import app.bookings.viewstate.TimeSlotState
import app.bookings.viewstate.WalkInBookingState
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * Two CustomerInterfaceSettings2 values arrive here. The search and details pages both get
 * settings, but only the details page gets interfaceSettings.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CreateWalkInComposable(
    onOpen: () -> Unit = {},
    searchInputState: SearchInputState = CustomerSearchStateModel(),
    customerDetailsState: CustomerDetailsState = CustomerDetailsStateModel(),
    settings: CustomerInterfaceSettings2 = CustomerInterfaceSettings(),
    searchCustomers: suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>> =
        { _, _, _ -> channelFlow { } },
    onDinersChanged: (Int?) -> Unit = {},
    calendar: Calendar = Calendar.getInstance(),
    editCustomerState: EditCustomerState = EditCustomerDetailsStateModel(),
    timeSlotState: TimeSlotState = TimesPromotionsDurationStateModel(),
    interfaceSettings: CustomerInterfaceSettings2 = CustomerInterfaceSettings(),
    customFields: List<CustomField> = ArrayList(),
    onEditCustomer: () -> Unit = {},
    onEditDetails: () -> Unit = {},
    onPhoneTypeSelected: (CustomerDetailsState.PhoneType) -> Unit = {},
    onStepChanged: (ClearableEditText) -> Unit = {},
    onTableSelect: (Int) -> Unit = {},
    dinerSelectionState: DinerSelectionState = NumberOfDinersStateModel().apply {
        // The default diner state is seeded with the counts 1 to 7.
        dinerNumbersState = mutableStateListOf(1, 2, 3, 4, 5, 6, 7)
    },
    walkInBookingState: WalkInBookingState = WalkInBookingProcessStateModel().apply {
        dateString = "Wed,\n18 Sept"
        // The default booking state starts with displayGreyedOutCells switched on.
        displayGreyedOutCells = true
    },
    tableSelections: SnapshotStateList<TableSelection> = mutableStateListOf<TableSelection>().apply {
        // This one model instance is added five times below, so the default list holds five
        // references to the same object. Changing its tableDescription state shows up in all five
        // entries.
        val model = TableSelectionModel(
            tableIds = listOf(1, 2, 3, 5),
            tableDescription = mutableStateOf("11(4)"),
            tableCovers = "10"
        )
        add(model)
        add(model)
        add(model)
        add(model)
        add(model)
    },
    isEnabled: Boolean = true,
    onTableSelected: (TableSelectionModel, Int) -> Unit = { _, _ -> },
    onDinerCountSelected: (Int) -> Unit = {},
    searchText: MutableState<String> = mutableStateOf("0"),
    onCancel: () -> Unit = {},
    onSaveCustomer: () -> Unit = {},
    onClearSearch: (String) -> Unit = {},
) {

    // The page count is fixed at 3 and the pager starts on index 0. Index 0 is also the index the
    // effect below uses for DINERS_DURATION_TABLES.
    val pageState = rememberPagerState(initialPage = 0) { 3 }

    // This index is remembered separately from pageState and passed only to page 0. Nothing in
    // this function syncs it with the pager.
    val pageIndexState = remember { mutableIntStateOf(0) }

    // The coroutine scope is tied to this composition and is used by the details page's
    // step-change callback below.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so it runs once each time the composable enters composition, not on
    // recomposition. onOpen is called before the open flag is set.
    DisposableEffect(Unit) {
        onOpen()
        walkInBookingState.walkInBookingProcessOpen = true

        // On exit, three models are reset before the open flag is cleared. searchInputState,
        // editCustomerState and timeSlotState are not reset here.
        onDispose {
            customerDetailsState.resetState()
            dinerSelectionState.resetState()
            walkInBookingState.resetState()
            walkInBookingState.walkInBookingProcessOpen = false
        }
    }

    // Keeps the pager on the page that belongs to the current booking step
    LaunchedEffect(walkInBookingState.page.value) {
        // The pager order differs from the step names. For example, setting page to
        // CUSTOMER_DETAILS animates to index 2, and setting it to DINERS_DURATION_TABLES animates
        // to index 0. Any other value leaves the pager where it is. Because the effect is keyed on
        // the value, writing the same value again does not scroll again.
        when (walkInBookingState.page.value) {
            WalkInBookingProcessPage.CUSTOMER_SEARCH -> {
                pageState.animateScrollToPage(1)
            }

            WalkInBookingProcessPage.CUSTOMER_DETAILS -> {
                pageState.animateScrollToPage(2)
            }

            WalkInBookingProcessPage.DINERS_DURATION_TABLES -> {
                pageState.animateScrollToPage(0)
            }

            else -> {}
        }
    }


    // The Scaffold has weight 1f and the side panel has weight 0.08f. The panel therefore gets
    // 0.08 / 1.08, about 7.4%, of the row's width.
    Row(modifier = Modifier) {

        // Zero content window insets mean the padding handed to the content reflects only the top
        // bar, with no system-bar space added.
        Scaffold(
            modifier = Modifier.fillMaxHeight().weight(1f),
            topBar = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.walk_in_background))
                ) {
                    // This button only calls onCancel. The state reset happens in onDispose, and
                    // only once the caller removes this composable.
                    IconButton(
                        onClick = { onCancel() },
                        modifier = Modifier
                            .height(44.dp)
                            .width(44.dp)
                            .align(Alignment.CenterVertically)
                    ) {
                        // The icon has no content description. The "Cancel booking" text beside it
                        // is a separate element.
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                    Text(
                        "Cancel booking",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 25.dp),
                        color = Color.White,
                        fontSize = 16.sp
                    )
                }
            },
            contentWindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
        ) { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .background(colorResource(R.color.walk_in_background))
            ) {
                Row {
                    // With three pages, a beyond-viewport count of 3 keeps every page composed
                    // while off-screen, so each page keeps its state across step changes. Since
                    // user scrolling is off, the pager moves only through animateScrollToPage in
                    // the effect above.
                    VerticalPager(
                        state = pageState,
                        modifier = Modifier.weight(1f),
                        beyondViewportPageCount = 3,
                        userScrollEnabled = false
                    ) { page ->
                        when (page) {
                            // The diner and table page receives both table callbacks
                            // (onTableSelect and onTableSelected), the shared searchText, and the
                            // local page index.
                            0 -> WalkInCoversTablesComposable(
                                onTableSelect,
                                onDinerCountSelected,
                                searchText,
                                dinerSelectionState,
                                walkInBookingState,
                                onTableSelected,
                                tableSelections,
                                pageIndexState,
                                onEditDetails,
                                onClearSearch
                            )

                            // The search page shares customerDetailsState with the details page
                            // and the side panel, so a customer picked here is visible to both.
                            1 -> FullBookingCustomerSearch(
                                searchInputState,
                                customerDetailsState,
                                settings,
                                searchCustomers,
                                onDinersChanged,
                                calendar
                            )

                            // The final lambda is the step-change callback. It forwards the
                            // ClearableEditText to onStepChanged and then returns the flow to the
                            // search step.
                            2 -> WalkInReservationCustomerDetailComposable.CustomerDetailContentWrapper(
                                customerDetailsState,
                                editCustomerState,
                                timeSlotState,
                                settings,
                                interfaceSettings,
                                customFields,
                                onEditCustomer,
                                onEditDetails,
                                onPhoneTypeSelected,
                                { clearEditedText ->
                                    onStepChanged(clearEditedText)
                                    scope.launch {
                                        // Setting CUSTOMER_SEARCH makes the effect above animate
                                        // the pager to index 1. Because the write is launched, it
                                        // runs after onStepChanged has returned.
                                        walkInBookingState.page.value = WalkInBookingProcessPage.CUSTOMER_SEARCH
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
        // The side panel receives the same pageState, walkInBookingState and customerDetailsState
        // objects that the pager pages use, together with onSaveCustomer.
        CreateWalkInBookingSidePanel(
            Modifier.weight(0.08f),
            walkInBookingState,
            pageState,
            customerDetailsState,
            onSaveCustomer
        )
    }
}
