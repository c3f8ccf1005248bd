/*
 * Keeps card payment entry as Compose state: a Stripe token, the card fields, toggles for the
 * charge, pay-by-card and store-card views, fill flags, and a snapshot list of payment types.
 * storeCard takes a token, while storeCardDetailsFromResponse takes a CreditCard2.
 */
package app.booking.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.Observable
import app.model.booking.CreditCard2

interface CardPaymentModel : Observable {
    val stripeToken: MutableState<String>
    val nameOnCard: MutableState<String>
    val cardType: MutableState<String>
    val cardNumber: MutableState<String>
    val expires: MutableState<String>
    val showChargeCardView: MutableState<Boolean>
    val showPayByCardView: MutableState<Boolean>
    val cardInformationFilled: MutableState<Boolean>
    val allInformationFilled: MutableState<Boolean>
    val listOfPaymentTypes: SnapshotStateList<PaymentTypeItem>
    val shouldShowStoreCardView: MutableState<Boolean>
    val showStoreCardView: MutableState<Boolean>
    val cardStored: MutableState<Boolean>
    /**
     * reset, resetCardDetails and clear are separate entry points; reset and clear both take a
     * clearStripeToken flag.
     */
    fun reset(clearStripeToken: Boolean)
    fun resetCardDetails()
    fun setAllCardInformationFilled()
    fun storeCard(stripeToken: String)
    fun storeCardDetailsFromResponse(card: CreditCard2)
    fun clear(clearStripeToken: Boolean)
}
