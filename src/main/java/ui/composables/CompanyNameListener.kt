/*
 * Mirrors company name edits into the field's text state and into the customer details state.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import androidx.compose.runtime.MutableState

internal class CompanyNameListener(
    val state:CustomerDetailsState,
    val companyText:MutableState<String>
):Function1<String, Unit>
{
    override fun invoke(value: String)
    {
        // Input that contains a newline is rejected whole, so both stored values stay as they
        // were.
        if ('\n' in value){
            return
        }

        companyText.value = value
        state.companyName = value
    }
}
