/*
 * Holds the payment view of booking extras as two snapshot lists, PaymentLineItem rows and
 * ExtraLine entries, with an observable total and a reset entry point.
 */
package app.booking.model

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.Observable
import app.model.booking.ExtraLine

interface BookingExtrasPaymentModel : Observable {
    val listOfBookingExtras: SnapshotStateList<PaymentLineItem>
    val listOfPaymentBookingExtras: SnapshotStateList<ExtraLine>
    val totalAmount: MutableDoubleState
    fun reset()
}
