/*
 * Keeps two snapshot lists of chargeable payments, a main one and a temporary one, with a reset
 * entry point.
 */
package app.booking.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.booking.ChargeablePayment

interface PaymentListModel {
    val listOfPayments: SnapshotStateList<ChargeablePayment>
    val tempListOfPayments: SnapshotStateList<ChargeablePayment>
    fun reset()
}
