/*
 * Lays out a customer search area: a label, a search text field and a results panel, all sharing
 * the searchValue held by the SearchInputState. When the search data is empty, a transparent
 * button copies the typed text into the CustomerDetailsState name fields. It then calls
 * onItemSelected with null instead of a customer id. Which name field gets the text depends on two
 * CustomerInterfaceSettings flags.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.SearchInputState
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import app.resource.Resource
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.customersearch.CustomerSearchPanel

/**
 * searchInWaitingList defaults to a flow that emits nothing, so callers who leave it out get no
 * waiting-list results.
 */
@Composable
fun RDManagerCustomerSearchComposable(
    customerDetailsStateModel: CustomerDetailsState,
    customerSearchStateModel: SearchInputState,
    searchInWaitingList: suspend (text: String, regionIds: List<String>, timePoint: Calendar) -> Flow<Resource<SearchCategories, String, String>> = { _, _, _ -> flow { } },
    tablePlanICustomerInterfaceSettings: CustomerInterfaceSettings,
    onItemSelected: (customerId: Int?) -> Unit = {},
    calendar: Calendar
) {
    // This one state object is read by the text field, the panel and the button. The onClick
    // lambda reads searchValue.value when it is clicked, not when it is composed, so it always
    // uses the latest typed text.
    val searchValue = customerSearchStateModel.searchValue
    Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.search_label),
                modifier = Modifier.wrapContentWidth().fillMaxWidth().padding(
                    start = 10.dp,
                    top = 20.dp
                ).align(Alignment.Start),
                color = colorResource(R.color.darkPrimaryVariant),
                fontSize = 14.sp
            )
            BookingCustomerSearchTextField(customerSearchStateModel, searchInWaitingList, calendar, searchValue)
            // The panel gets the same onItemSelected callback as the button below. Choosing a
            // listed customer and filling names from typed text therefore both report through one
            // callback.
            CustomerSearchPanel(
                customerSearchStateModel,
                customerDetailsStateModel,
                customerSettings = tablePlanICustomerInterfaceSettings,
                onItemSelected,
                searchValue
            )
            // The button appears only while searchData has no entries.
            if (customerSearchStateModel.searchData.size == 0) {
                // Text goes to the first name when the first name is required or a full name is
                // not asked for. Otherwise, for example when askForFullName is true and
                // isFirstNameRequired is false, the whole text goes to the last name.
                Button(
                    modifier = Modifier.align(Alignment.Start).wrapContentWidth().defaultMinSize(minWidth = 0.dp)
                        .background(Color.Transparent),
                    onClick = {
                        if (tablePlanICustomerInterfaceSettings.isFirstNameRequired || !tablePlanICustomerInterfaceSettings.askForFullName) {
                            // Split "first last" input into the two name fields
                            if (searchValue.value.contains(" ")) {
                                // contains(" ") guarantees at least two pieces, so names[1]
                                // exists. Example: "Ann Lee" gives first "Ann" and last "Lee".
                                // Everything after the first space becomes the last name.
                                val names = searchValue.value.split(" ", limit = 2)
                                customerDetailsStateModel.firstName.value = names[0]
                                // trim removes any extra spaces after the first one. For example,
                                // "Ann  Lee" splits into "Ann" and " Lee", and the last name is
                                // stored as "Lee".
                                customerDetailsStateModel.lastName.value = names[1].trim()
                            } else {
                                // With no space, the whole text, for example "Ann", becomes the
                                // first name, and lastName keeps whatever value it already had.
                                customerDetailsStateModel.firstName.value = searchValue.value
                            }
                        } else {
                            // The text is not split here, so "Ann Lee" is stored whole as the last
                            // name and firstName is left unchanged.
                            customerDetailsStateModel.lastName.value = searchValue.value
                        }
                        onItemSelected(null)
                    },
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    ),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent, contentColor = Color.Transparent),
                    content = CustomerSearchLambdas.customerSearchFieldLambda
                )
            }
        }
    }
}
