/*
 * Holds the card-payment form state for a booking as Compose state objects and also extends
 * BaseObservable, so data binding can watch the same properties. UI code reads and writes each
 * field's .value. The custom setters call notifyPropertyChanged only when a whole state object is
 * replaced, not when .value is written. allInformationFilled is derived from cardInformationFilled
 * and nameOnCard, while clear, reset and resetCardDetails each wipe a different subset of the
 * state.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.BaseObservable
import app.booking.model.CardPaymentModel
import app.booking.model.PaymentTypeItem
import app.date.toMonthYear
import app.model.booking.ChargeablePayment
import app.model.booking.CreditCard2
import com.renvirel.resdiaryplus.models.BR

class PaymentsAndExtrasCardModel : BaseObservable(), CardPaymentModel {
    /**
     * Has no custom setter, so replacing it never notifies bindings; storeCard fills it, and
     * resetCardDetails or clear(true) empty it.
     */
    override var stripeToken: MutableState<String> = mutableStateOf("")

    override var cardNumber: MutableState<String> = mutableStateOf("")
        set(value) {
            field = value
            notifyPropertyChanged(BR.cardNumber)
        }

    override var nameOnCard: MutableState<String> = mutableStateOf("")
        set(value) {
            field = value
            notifyPropertyChanged(BR.nameOnCard)
            // Recomputes allInformationFilled once the new state object is in place; writes to
            // nameOnCard.value bypass this setter and do not recompute the flag.
            setAllCardInformationFilled()
        }

    var visitDate: MutableState<String> = mutableStateOf("")
        set(value) {
            field = value
            notifyPropertyChanged(BR.visitDate)
        }

    override var expires: MutableState<String> = mutableStateOf("")
        set(value) {
            field = value
            notifyPropertyChanged(BR.expires)
        }

    override var cardType: MutableState<String> = mutableStateOf("")
        set(value) {
            field = value
            notifyPropertyChanged(BR.cardType)
        }

    var bookingReference: MutableState<String> = mutableStateOf("")

    override var cardStored: MutableState<Boolean> = mutableStateOf(false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.cardStored)
        }

    override var showStoreCardView: MutableState<Boolean> = mutableStateOf(false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.showStoreCardView)
        }

    override var shouldShowStoreCardView: MutableState<Boolean> = mutableStateOf(false)

    override var showChargeCardView: MutableState<Boolean> = mutableStateOf(false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.showChargeCardView)
        }

    override var showPayByCardView: MutableState<Boolean> = mutableStateOf(false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.showPayByCardView)
        }

    var storeCardEnabled: MutableState<Boolean> = mutableStateOf(false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.storeCardEnabled)
        }

    override var cardInformationFilled: MutableState<Boolean> = mutableStateOf(false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.cardInformationFilled)
            // Runs the same recompute as the nameOnCard setter, after the new object is assigned
            // so the check reads it.
            setAllCardInformationFilled()
        }

    override var allInformationFilled: MutableState<Boolean> = mutableStateOf(false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.allInformationFilled)
        }

    override var listOfPaymentTypes: SnapshotStateList<PaymentTypeItem> = mutableStateListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.listOfPaymentTypes)
        }

    var listOfPayments: SnapshotStateList<ChargeablePayment> = mutableStateListOf()

    /**
     * The View argument is not read; the call only hides the charge-card view.
     */
    fun chargeCard(cardview: View) {
        showChargeCardView.value = false
    }

    /**
     * Empties the card fields and view flags in place through .value; with clearStripeToken false,
     * the token and the cardholder name survive. showPayByCardView, shouldShowStoreCardView,
     * allInformationFilled and both lists keep their values.
     */
    override fun clear(clearStripeToken: Boolean) {
        cardNumber.value = ""
        visitDate.value = ""
        expires.value = ""
        cardType.value = ""

        if (clearStripeToken) {
            stripeToken.value = ""
            nameOnCard.value = ""
        }

        bookingReference.value = ""
        cardStored.value = false
        showStoreCardView.value = false
        showChargeCardView.value = false
        storeCardEnabled.value = false
        cardInformationFilled.value = false
    }

    override fun reset(clearStripeToken: Boolean) {
        clear(clearStripeToken)
        // Beyond clear, empties both lists in place, so the same list objects stay in use.
        listOfPaymentTypes.clear()
        listOfPayments.clear()
    }

    /**
     * Wipes only the card's identifying fields and the token; the stored, filled and view flags
     * keep their values.
     */
    override fun resetCardDetails() {
        cardNumber.value = ""
        nameOnCard.value = ""
        expires.value = ""
        cardType.value = ""
        stripeToken.value = ""
    }

    /**
     * Both conditions must hold: with cardInformationFilled true and nameOnCard "  ", isNotBlank
     * fails and the result is false.
     */
    override fun setAllCardInformationFilled() {
        allInformationFilled.value =
                cardInformationFilled.value && nameOnCard.value.isNotBlank()
    }

    fun setChargeCardViewShow(visibility: Boolean) {
        showChargeCardView.value = visibility
    }

    fun setPayByCardViewShow(visibility: Boolean) {
        showPayByCardView.value = visibility
    }

    /**
     * The parameter shadows the property, hence this.stripeToken.
     */
    override fun storeCard(stripeToken: String) {
        this.stripeToken.value = stripeToken
        showStoreCardView.value = false
        cardStored.value = true
    }

    override fun storeCardDetailsFromResponse(card: CreditCard2) {
        expires.value = card.cardExpiry.toMonthYear()
        // Only the last four digits of the card are shown
        cardNumber.value = "**** **** **** **** ${card.lastFourDigits}"
        // A null cardType from the response leaves the previously set type unchanged rather than
        // blanking it.
        card.cardType?.let { cardType.value = it }
    }
}
