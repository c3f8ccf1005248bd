/*
 * Backs the outstanding-payments section: a list of manual deposits and the state of an
 * add-deposit form, made of text state for price and description plus a visibility flag. The
 * accept and cancel handlers both hide the form and clear the two Editable inputs passed from the
 * view. reset clears the text state and the list but leaves the form's visibility as it is.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import android.text.Editable
import androidx.databinding.BaseObservable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import com.renvirel.resdiaryplus.models.BR
import app.model.booking.ManualDeposit
import kotlin.properties.Delegates
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.booking.model.OutstandingPayments2

class OutstandingPayments: BaseObservable(),OutstandingPayments2 {

    var priceValue: MutableState<String> = mutableStateOf("")

    var description: MutableState<String> = mutableStateOf("")

    override var listOfOutstandingPayments:SnapshotStateList<ManualDeposit> by Delegates.observable(mutableStateListOf()){
        _, _, _ ->
        notifyPropertyChanged(BR.listOfOutstandingPayments)
    }

    var addDepositVisibility: MutableState<Boolean> by Delegates.observable(mutableStateOf(false)){
        _, _, _ ->

        notifyPropertyChanged(BR.addDepositVisibility)
    }

    /**
     * Unlike cancel, this also empties priceValue. The description state is left as it is.
     */
    fun onClickAcceptAddDeposit(description: Editable, amount: Editable) {
        description.clear()
        amount.clear()
        priceValue.value = ""
        addDepositVisibility.value = false
    }
    fun onClickCancelAddDeposit(description: Editable, amount: Editable) {
        addDepositVisibility.value = false
        description.clear()
        amount.clear()
    }

    override fun reset(){
        priceValue.value = ""
        description.value = ""
        listOfOutstandingPayments.clear()
    }

    /**
     * Changes the flag's value rather than replacing the state object, so the data-binding
     * notification for addDepositVisibility does not fire here.
     */
    fun setOutstandingDepositVisibility(visibility:Boolean){
        addDepositVisibility.value = visibility
    }
}
