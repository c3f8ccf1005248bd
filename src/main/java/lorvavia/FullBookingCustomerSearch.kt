/*
 * Composable customer-search screen for a booking, made of a label, a search text field and a
 * result panel, laid out in a column that is half the width and centered. The field, the panel and
 * the fallback button all read the one `searchValue` taken from `searchState`. The field also gets
 * `searchFlow` and `calendar`, and the panel reports picks through `onSelect`. When
 * `searchState.searchData` is empty, a button copies the typed text into the name fields of
 * `customerDetailsState`, then calls `onSelect` with null.
 */
package lorvavia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.SearchInputState
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import app.resource.Resource
import ui.composables.BookingCustomerSearchTextField
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.booking.model.CustomerInterfaceSettings2
import ui.customersearch.CustomerSearchPanel

/**
 * Every parameter has a default, so the screen can be called with no arguments. Kotlin evaluates
 * default arguments on each call, so an omitted state model or `Calendar.getInstance()` is created
 * anew on every recomposition. The default `searchFlow` returns a flow that emits nothing.
 */
@Composable
fun FullBookingCustomerSearch(
    searchState: SearchInputState = CustomerSearchStateModel(),
    customerDetailsState: CustomerDetailsState = CustomerDetailsStateModel(),
    customerInterfaceSettings: CustomerInterfaceSettings2 = CustomerInterfaceSettings(),
    searchFlow: suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>> = { _, _, _ -> flow {} },
    onSelect: (Int?) -> Unit = {},
    calendar: Calendar =  Calendar.getInstance()
) {

    // The text field and the result list get this same value, so both see what was typed.
    val searchValue = searchState.searchValue

    // The outer column fills all the space it is given and stacks its content from the top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The inner column takes half of the width and is centered in the outer one, and each of
        // its children is centered unless it sets its own alignment.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The label sits at the start of the inner column, 10dp in from the start edge and
            // 20dp below the top.
            Text(
                text = stringResource(R.string.mandatory),
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 20.dp)
                    .align(Alignment.Start),
                color = colorResource(R.color.label_text),
                fontSize = 14.sp
            )

            // `searchFlow` takes the query text, a list of strings and a `Calendar`, and the field
            // is handed the same `calendar` passed to this screen.
            BookingCustomerSearchTextField(
                searchState,
                searchFlow,
                calendar,
                searchValue
            )


            // The panel gets the same `onSelect` as the fallback button, so picking a result and
            // entering a new name both report through one callback.
            CustomerSearchPanel(
                searchState,
                customerDetailsState,
                customerInterfaceSettings,
                onSelect,
                searchValue
            )

            // No search results: offer to use the typed text as the customer's name
            if (searchState.searchData.size == 0) {
                Button(
                    onClick = {
                        if (!customerInterfaceSettings.isFirstNameRequired
                            && customerInterfaceSettings.askForFullName
                        ) {
                            // When the first name is optional and full names are asked for, the
                            // whole text goes to the last name. For example, "Ann Lee" becomes
                            // last name "Ann Lee", and the first name keeps whatever it held
                            // before.
                            customerDetailsState.lastName.value = searchValue.value
                        } else {
                            // Splits at the first space: everything after it becomes the last
                            // name, so "Ann Marie Lee" gives first "Ann" and last "Marie Lee". A
                            // leading space makes the first name "".
                            if (searchValue.value.contains(" ")) {
                                // The `contains(" ")` check above guarantees that `limit = 2`
                                // yields exactly two parts, so `list[1]` exists. The `trim` drops
                                // extra spaces, so "Ann  Lee" gives "Ann" and "Lee".
                                val list = searchValue.value.split(" ", limit = 2)
                                customerDetailsState.firstName.value = list[0]
                                customerDetailsState.lastName.value = list[1].trim()
                            } else {
                                // With no space, the whole text becomes the first name and the
                                // last name is left unchanged.
                                customerDetailsState.firstName.value = searchValue.value
                            }
                        }
                        onSelect(null)
                    },
                    modifier = Modifier
                        .align(Alignment.Start)
                        .wrapContentWidth()
                        .defaultMinSize(minWidth = 0.dp)
                        .background(Color.White),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = Color.White
                    ),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    )
                ) {
                    // The color set here overrides the button's content color, so the label is
                    // drawn in `label_text`. It reuses the same string resource as the header
                    // label.
                    Text(text = stringResource(R.string.mandatory),
                    color = colorResource(R.color.label_text))
                }

            }
        }
    }
}
