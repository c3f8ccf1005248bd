/*
 * Shows the failure message of a payment-info update as an error snackbar, then calls onDone. The
 * result must be an ApiResultFailure, or the cast throws.
 */
package app.main

import app.model.status.ResIdsPrimary
import android.graphics.Color
import app.model.booking.BookingBilling
import app.resource.Resource

class UpdatePaymentInfoErrorLambda(
    private val vm : MainViewModel,
    private val result : Resource<BookingBilling, String, String>,
    private val onDone: () -> Unit
){
    operator fun invoke(){
        vm.uiState.setShowSnackbar((result as Resource.ApiResultFailure).data, ResIdsPrimary.errorText)
        onDone.invoke()
    }
}
