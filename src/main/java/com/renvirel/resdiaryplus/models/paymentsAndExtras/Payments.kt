/*
 * Keeps payments in two Compose snapshot lists, so changes are observable; reset empties only
 * listOfPayments and leaves tempListOfPayments untouched.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.booking.ChargeablePayment
import app.booking.model.PaymentListModel

class Payments : PaymentListModel {
    override var listOfPayments: SnapshotStateList<ChargeablePayment> = mutableStateListOf()
    override val tempListOfPayments: SnapshotStateList<ChargeablePayment> = mutableStateListOf()

    override fun reset() {
        listOfPayments.clear()
    }
}
