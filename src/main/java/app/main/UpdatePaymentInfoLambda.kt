/*
 * Routes a payment-info update result on the main dispatcher to either the success handler or the
 * error handler, and each of these calls onDone. Any other result skips onDone. The progress
 * overlay is hidden afterwards in every case.
 */
package app.main

import app.model.booking.BookingBilling
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource

class UpdatePaymentInfoLambda(
    private val vm : MainViewModel,
    private val onDone: () -> Unit){

    suspend operator fun invoke(result : Resource<BookingBilling, String, String>) {
        when (result) {
            is Resource.ApiResultSuccess -> {
                withContext(Dispatchers.Main) { UpdatePaymentInfoSuccessLambda(vm, result, onDone).invoke() }
            }

            is Resource.ApiResultFailure -> {
                withContext(Dispatchers.Main) { UpdatePaymentInfoErrorLambda(vm, result, onDone).invoke() }
            }

            else -> {}
        }
       vm.uiState.showProgressOverlayState.targetState = false
    }
}
