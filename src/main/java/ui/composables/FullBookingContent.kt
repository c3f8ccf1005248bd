/*
 * Builds the full booking screen as a messages banner stacked above a vertical pager whose pages
 * hold the booking steps: diners, times and promotion, customer search, and customer details.
 * FullBookingContent keeps no state of its own. Every value and callback comes from the caller and
 * is passed straight to the page composable that uses it. The pager's current page, held in
 * pagerState, decides which step is shown, so whoever owns that state drives navigation between
 * steps. Of the two visibility transition states, only tableSelectionVisibility is written here;
 * durationDialogVisibility is passed on untouched to page 1.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import lorvavia.FullBookingCustomerSearch
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.bookings.viewstate.BookingCompletionState
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.DinerSelectionState
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.SearchInputState
import app.bookings.viewstate.TablePlanState
import app.bookings.viewstate.TimeSlotState
import app.booking.model.BookingLimit
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.PhoneCountry
import app.booking.model.TimeslotAvailability
import app.resource.Resource
import com.renvirel.resdiaryplus.resources.ClearableEditText
import app.model.status.MealStatus

/**
 * Several inputs are shared across steps, so a change to one of them can recompose more than one
 * page. bookingCompletionState reaches pages 1 and 3, customerDetails reaches pages 2 and 3, and
 * tablePlanState reaches both the banner and page 3. The ExperimentalFoundationApi opt-in goes
 * with the pager types used below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FullBookingContent(
    tablePlanState: TablePlanState,
    onMessagesClick: () -> Unit,
    pagerState: PagerState,
    dinerSelectionState: DinerSelectionState,
    onDinerSelected: (Int) -> Unit,
    bookingCompletionState: BookingCompletionState,
    durationDialogVisibility: MutableTransitionState<Boolean>,
    timeSlotState: TimeSlotState,
    onDurationChanged: (Int) -> Unit,
    selectedDuration: MutableState<String>,
    onTimeslotClick: (TimeslotAvailability, Int) -> Unit,
    timeslotLabel: (TimeslotAvailability) -> String,
    currentDate: () -> Date,
    onLimitSelected: (BookingLimit, Int) -> Unit,
    onCustomerSectionSelected: () -> Unit,
    onCreateOrUpdateBooking: (Boolean) -> Unit,
    onPromotionChanged: (String) -> Unit,
    searchInput: SearchInputState,
    customerDetails: CustomerDetailsState,
    customerSearchSettings: CustomerInterfaceSettings2,
    searchCustomer: suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>>,
    onCustomerSelected: (Int?) -> Unit,
    calendar: Calendar,
    editCustomerCardOpen: StateFlow<Boolean>,
    customerDetailSettings: CustomerInterfaceSettings2,
    editCustomerState: EditCustomerState,
    onClearTextPressed: (ClearableEditText) -> Unit,
    phoneCountries: SnapshotStateList<PhoneCountry>,
    onPhoneCodeSelected: (String, CustomerDetailsState.PhoneType, MealStatus.Mode) -> Unit,
    tableSelectionVisibility: MutableTransitionState<Boolean>,
    padding: PaddingValues,
) {
    // Modifiers apply in order, so the caller's padding is applied before the background is drawn.
    // The background colour therefore fills only the area inside those insets; for example, a 56dp
    // top padding leaves a 56dp strip where this Box paints nothing.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
            .background(colorResource(R.color.background)),
    ) {
        Column {
            // The banner gets the unread message count from tablePlanState and reports taps
            // through onMessagesClick. It sits outside the pager, so it stays in place while pages
            // scroll beneath it.
            MessagesNotificationBannerComposable(tablePlanState.unreadMessages, onMessagesClick)

            Row {
                // weight(1f) gives the pager all the width left in the Row, and since it is the
                // only child, that is the full width. Any index above 3 falls to the else branch
                // and renders nothing, so a page count above four would show blank pages.
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f),
                ) { page ->
                    // One page per booking step
                    when (page) {
                        0 -> {
                            // Step 0 reads only the diner selection state and reports an Int back
                            // through onDinerSelected.
                            FullBookingCalendarAndCovers(
                                dinerSelectionState,
                                onDinerSelected,
                            )
                        }

                        1 -> {
                            // Arguments here are positional. The table-selection lambda and
                            // onCustomerSectionSelected are both () -> Unit, so reordering the
                            // callee's parameters would silently swap them without a compile
                            // error.
                            FullBookingTimesAndPromotionComposable(
                                bookingCompletionState,
                                durationDialogVisibility,
                                timeSlotState,
                                onDurationChanged,
                                selectedDuration,
                                onTimeslotClick,
                                timeslotLabel,
                                currentDate,
                                onLimitSelected,
                                {
                                    // Setting targetState rather than currentState lets a
                                    // transition that observes this state animate the table selection
                                    // dialog in.
                                    tableSelectionVisibility.targetState = true
                                },
                                onCustomerSectionSelected,
                                {
                                    // This callback only ever passes false. It can never pass
                                    // true, unlike page 3, which gets onCreateOrUpdateBooking
                                    // unchanged.
                                    onCreateOrUpdateBooking(false)
                                },
                                onPromotionChanged,
                            )
                        }

                        2 -> {
                            // Customer search receives the suspend searchCustomer function
                            // together with the calendar. A selection comes back as a nullable Int
                            // through onCustomerSelected, so a null can reach the caller
                            // unchanged.
                            FullBookingCustomerSearch(
                                searchInput,
                                customerDetails,
                                customerSearchSettings,
                                searchCustomer,
                                onCustomerSelected,
                                calendar,
                            )
                        }

                        // Step 3 reads the same customerDetails object as step 2 and the same
                        // bookingCompletionState object as step 1. Both are owned by the caller,
                        // so the steps share one source rather than holding copies.
                        3 -> {
                            // Page 3 gets onCreateOrUpdateBooking as is, so it can pass either value.
                            FullBookingCustomerDetailComposable(
                                onCreateOrUpdateBooking,
                                editCustomerCardOpen,
                                customerDetailSettings,
                                editCustomerState,
                                bookingCompletionState,
                                tablePlanState,
                                customerDetails,
                                onClearTextPressed,
                                phoneCountries,
                                onPhoneCodeSelected,
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
