/*
 * After a successful payment-info update, clears customer state, copies the billing's
 * outstanding-payment and outstanding-card flags into store-card state, then calls onDone. The
 * result must be an ApiResultSuccess.
 */
package app.main

import app.model.booking.BookingBilling
import app.resource.Resource

class UpdatePaymentInfoSuccessLambda(
    private val vm: MainViewModel,
    private val result: Resource<BookingBilling, String, String>,
    private val onDone: () -> Unit
){
    operator fun invoke(){
        vm.clearCustomerState()
        vm.storeCardState.paymentOutStanding.value = (result as Resource.ApiResultSuccess).data.isPaymentOutstanding
        vm.storeCardState.creditCardOutStanding.value = result.data.isCreditCardOutstanding
        onDone.invoke()
    }

}
