package com.renvirel.resdiaryplus.models.paymentsAndExtras

import android.text.Editable
import androidx.databinding.BaseObservable
import b0.l1_2
import b0.m0_2
import bindingids.BindingIds
import app.model.booking.ManualDeposit
import kotlin.properties.Delegates
import l0.v_2
import app.booking.model.OutstandingPayments2

class OutstandingPayments: BaseObservable(),OutstandingPayments2 {

    var priceValue: m0_2<String> = l1_2.k("", null, 2, null)

    var description: m0_2<String> = l1_2.k("", null, 2, null)

    /**
     * reset empties the list in place, so this observer does not run for it.
     */
    override var listOfOutstandingPayments:v_2<ManualDeposit> by Delegates.observable(l1_2.f()){
        _, _, _ ->
        notifyPropertyChanged(BindingIds.listOfOutstandingPayments)
    }

    var addDepositVisibility: m0_2<Boolean> by Delegates.observable(l1_2.k(false, null, 2, null)){
        _, _, _ ->

        notifyPropertyChanged(BindingIds.addDepositVisibility)
    }

    /**
     * Clears both inputs and priceValue before hiding. The description property keeps its value.
     */
    fun onClickAcceptAddDeposit(description: Editable, amount: Editable) {
        description.clear()
        amount.clear()
        priceValue.value = ""
        addDepositVisibility.value = false
    }
    /**
     * Unlike accept, priceValue is left as it was.
     */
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
     * Only the value changes, so the property observer does not run.
     */
    fun setOutstandingDepositVisibility(visibility:Boolean){
        addDepositVisibility.value = visibility
    }
}
