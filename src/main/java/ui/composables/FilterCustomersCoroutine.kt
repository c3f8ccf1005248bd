/*
 * Suspending block that rebuilds the visible country list from the full list, based on the current
 * search text; it is meant to be launched from a coroutine scope.
 */
package ui.composables

import app.booking.model.PhoneCountry
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

internal class FilterCustomersCoroutine(
    val tempCustomerList: SnapshotStateList<PhoneCountry>,
    val countryList: SnapshotStateList<PhoneCountry>,
    val phoneSearchText: MutableState<String>,
):suspend (CoroutineScope) -> Unit
{

    override suspend fun invoke(consScope: CoroutineScope)
    {
        // The list is cleared first, so each run replaces the earlier result instead of adding to
        // it, and an empty search restores every country.
        tempCustomerList.clear()

        if (phoneSearchText.value.isNotEmpty()) {
            // A leading digit searches by phone code, anything else by country name
            tempCustomerList.addAll(
                countryList.toList().filter {
                    // For example, "4" matches any phone code containing that digit, such as 44 or
                    // 34, while "ger" matches names by substring regardless of case.
                    if (phoneSearchText.value[0].isDigit()) {
                        it.phoneCode.toString().contains(phoneSearchText.value)
                    } else {
                        it.name.contains(phoneSearchText.value, true)
                    }
                }
            )
        } else {
            tempCustomerList.addAll(countryList)
        }
    }
}
