/*
 * Builds a compact customer search screen: a transparent clear button beside a title, a search
 * text field, a results list, and a new-phone-number button shown only while the search state
 * holds no results. Data flows from the supplied CustomerSearchState into the text field and the
 * list, while onClear and onSelect report user actions back to the caller. A hide-keyboard flag on
 * the search state is watched after layout. When it becomes true, the keyboard is hidden, focus is
 * cleared and the flag is reset to false.
 */
package app.booking.customersearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.CustomerSearchState
import app.booking.model.CustomerInterfaceSettings2
import app.resource.Resource
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactReservationCustomerSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import androidx.compose.foundation.pager.PagerState
import java.util.Calendar

/**
 * Root composable composition for Customer search option
 */
@Composable
@Suppress("LongMethod")
fun CompactReservationBookingCustomerSearch(
    searchState: CustomerSearchState = CompactReservationCustomerSearchStateModel(),
    search: suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>> = {_, _, _ -> channelFlow { } },
    calendar: Calendar = Calendar.getInstance(),
    pagerState: PagerState = PagerState(0) { 0 },
    onClear: () -> Unit = { /* empty implementation */ },
    onSelect: (Int?) -> Unit = {  /* empty implementation */ },
    settings: CustomerInterfaceSettings2 = CustomerInterfaceSettings(),
    detailsState: CustomerDetailsState = CustomerDetailsStateModel(),
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The requester is handed only to the search text field, together with the keyboard controller
    // and focus manager.
    val focusRequester = FocusRequester()
    // The query is read once per composition and passed to both the text field and the list, so
    // both render from the same value.
    val searchValue = searchState.searchValue

    Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row {
                // onClear runs before focus is cleared. The transparent colors and zero elevation
                // leave only the icon visible.
                Button(
                    modifier = Modifier.size(44.dp),
                    onClick = {
                        onClear()
                        focusManager.clearFocus()
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Transparent
                    ),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    )
                ) {
                    //Add clear icon to onclick
                    CompactReservationBookingComposables.CompactBookingSearchClearIcon()
                }

                Text(
                    text = stringResource(id = ResIdsTertiary.search_title),
                    modifier = Modifier
                        .wrapContentSize()
                        .fillMaxWidth()
                        .padding(
                            start = 5.dp,
                            top = 17.dp
                        ),
                    color = colorResource(ResIdsPrimary.search_title_color),
                    fontSize = 14.sp
                )
            }

            // The search function takes the query string, a list of strings and the calendar, and
            // returns a Flow of Resource wrapping SearchCategories.
            CompactBookingSearchTextField(
                searchState,
                search,
                calendar,
                keyboardController,
                focusManager,
                focusRequester,
                searchValue
            )

            // onSelect is supplied for two separate parameters, so both report to the same caller
            // callback. The final argument is a no-op lambda.
            CompactBookingCustomerSearchLazyList(
                searchState,
                onSelect,
                detailsState,
                settings,
                searchValue,
                pagerState,
                onSelect,
                { /* empty implementation */ }
            )

            // The button appears only while searchData has zero entries, for example when a query
            // matches nobody. Tapping it calls onSelect with null rather than an Int.
            if (searchState.searchData.size == 0) {
                Button(
                    onClick = { onSelect(null) },
                    modifier = Modifier
                        .align(Alignment.Start)
                        .wrapContentSize()
                        .defaultMinSize(minWidth = 0.dp)
                        .background(Color.Transparent),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Transparent
                    ),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    )
                ) {
                    CompactReservationBookingComposables.CompactBookingSearchNewPhoneNumber()
                }
            }
        }
    }

    // Collecting the flow as Compose state makes each change of the flag a new key for the effect
    // below, which cancels and restarts it.
    val hideKeyboardState by searchState.hideKeyboard.asStateFlow().collectAsState()

    //HANDLE HIDE KEYBOARD
    LaunchedEffect(hideKeyboardState) {
        // The effect reads the flow's current value rather than the captured key. If the flag was
        // already reset before the effect runs, it does nothing.
        if(searchState.hideKeyboard.value){
            keyboardController?.hide()
            focusManager.clearFocus()
            // Resetting to false changes the key again, so the restarted effect finds false and
            // exits. A later true then produces a new key and hides the keyboard once more.
            searchState.hideKeyboard.value = false
        }
    }
}
