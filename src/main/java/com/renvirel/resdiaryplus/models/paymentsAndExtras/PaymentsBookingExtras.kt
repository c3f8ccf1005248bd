/*
 * Keeps the booking extras being paid for as Compose state lists plus a total, observable through
 * data binding. deleteBookingExtra removes items one at a time, and reset wipes everything.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.BaseObservable
import app.booking.model.BookingExtrasPaymentModel
import app.booking.model.PaymentLineItem
import app.model.booking.ExtraLine
import com.renvirel.resdiaryplus.models.BR

class PaymentsBookingExtras : BaseObservable(),
    BookingExtrasPaymentModel {

    override var listOfBookingExtras: SnapshotStateList<PaymentLineItem> =
        mutableStateListOf()
    override val listOfPaymentBookingExtras: SnapshotStateList<ExtraLine> =
        mutableStateListOf()

    override var totalAmount = mutableDoubleStateOf(0.0)
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalAmount)
        }

    fun deleteBookingExtra(bookingExtrasListItem: PaymentLineItem) {
        // Removes the first element equal to the argument and does nothing if none matches;
        // totalAmount is not recalculated here.
        listOfBookingExtras.remove(bookingExtrasListItem)
    }

    override fun reset() {
        listOfBookingExtras.clear()
        listOfPaymentBookingExtras.clear()
        // Writing doubleValue changes the existing state, so the totalAmount setter and its
        // notification do not run.
        totalAmount.doubleValue = 0.0
    }
}
