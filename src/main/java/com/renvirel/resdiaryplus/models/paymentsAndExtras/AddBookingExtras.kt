/*
 * Holds the state of a dialog for adding booking extras to a booking's payment lines. It keeps one
 * row per available extra, built by setBookingExtrasFomBookingExtrasList, and a transition state
 * that shows or hides the dialog. Before the dialog is shown, rows are synced with the existing
 * line items in paymentsBookingExtras, so their price and quantity start from what is already
 * booked. On accept, every row with a non-zero quantity is merged into a copy of the caller's line
 * list, either by updating the matching line or by appending a new one.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.renvirel.resdiaryplus.models.BR
import kotlin.properties.Delegates
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.booking.model.AddBookingExtrasModel
import app.booking.model.BookingExtra2
import app.booking.model.BookingExtraItem
import app.booking.model.BookingExtrasPaymentModel
import app.booking.model.PaymentLineItem
import androidx.compose.animation.core.MutableTransitionState

class AddBookingExtras(var paymentsBookingExtras: BookingExtrasPaymentModel) :
    BaseObservable(), AddBookingExtrasModel{

    // When shown, each row takes its price and quantity from the matching existing line item
    @get:Bindable
    override var addBookingExtrasVisibility: MutableTransitionState<Boolean> by Delegates.observable(MutableTransitionState(false)) { _, _, newValue ->
        if(newValue.currentState) {
            // This callback runs only when a new MutableTransitionState is assigned to the
            // property. Changing targetState on the current object, as the methods below do, does
            // not reach it.
            addBookingExtrasItems.forEach {
                val itemID = it.id.longValue
                val listOfLineMatchedId =
                    paymentsBookingExtras.listOfBookingExtras.filter { lineItem ->
                        lineItem.id == itemID
                    }

                if (listOfLineMatchedId.isNotEmpty()) {
                    it.previousDiscountPrice.value = listOfLineMatchedId[0].itemPrice.doubleValue.toString()
                    // A stored quantity such as "2.0" is parsed as a double and truncated, giving
                    // "2". A non-numeric quantity throws NumberFormatException.
                    it.previousQuantity.value =
                        listOfLineMatchedId[0].quantity.value.toDouble().toInt().toString()

                    it.discountPrice.value = listOfLineMatchedId[0].itemPrice.doubleValue.toString()
                    it.quantity.value = listOfLineMatchedId[0].quantity.value.toDouble().toInt().toString()
                } else {
                    it.previousDiscountPrice = it.discountPrice
                    it.previousQuantity = it.quantity
                }
            }
        }
        notifyPropertyChanged(BR.addBookingExtrasVisibility)
    }

    @get:Bindable
    override var addBookingExtrasItems: SnapshotStateList<BookingExtraItem> by Delegates.observable(mutableStateListOf()) { _, _, _ ->
        notifyPropertyChanged(BR.addBookingExtrasItems)
    }

    fun onCancelAddBookingExtras() {
        addBookingExtrasVisibility.targetState = false
    }

    /**
     * Returns a new list that holds the same line objects as originalList, plus any new lines.
     * Matched lines are changed in place, so the items in originalList see those updates too.
     */
    fun onAcceptAddBookingExtras(originalList: List<PaymentLineItem>): List<PaymentLineItem> {
        addBookingExtrasVisibility.targetState = false
        val returnedListOfBookingExtras = mutableListOf<PaymentLineItem>()
        returnedListOfBookingExtras.addAll(originalList)
        addBookingExtrasItems.forEach {
            // An empty quantity counts as zero, and zero rows are skipped, so an existing line for
            // that extra is left unchanged rather than removed. A non-integer string throws
            // NumberFormatException.
            val quantity = if (it.quantity.value.isNotEmpty()) {
                it.quantity.value
            } else {
                "0"
            }
            if (quantity.toInt() != 0) {
                val bookingExtrasItemID = it.id.longValue
                // Takes the first line with the same id, or null when there is none. Lines
                // appended earlier in this loop are included in the search.
                val bookingExtraMatchingItem = returnedListOfBookingExtras.filter { bookingExtraID ->
                    bookingExtraID.id == bookingExtrasItemID
                }.getOrElse(0) {
                    null
                }

                if (bookingExtraMatchingItem == null) {
                    // Example: discountPrice "12.5" and quantity "3" give itemPrice 12.5 and
                    // total_price "37.5". The name line is built from the extra's own name and
                    // list price.
                    returnedListOfBookingExtras.add(
                        BookingExtrasListItem(
                            id = it.id.longValue,
                            item_name_and_price_per_item = "${it.bookingExtra.value.name}\n${it.bookingExtra.value.price}",
                            quantity = it.quantity.value,
                            itemPrice = it.discountPrice.value.toDouble(),
                            total_price = (it.discountPrice.value.toDouble() * it.quantity.value.toInt()).toString()
                        )
                    )
                } else {
                    val totalPrice = (it.discountPrice.value).toDouble() * it.quantity.value.toInt()

                    bookingExtraMatchingItem.itemNameAndPricePerItem.value =
                        it.name.value + "\n" + it.price.doubleValue
                    bookingExtraMatchingItem.quantity.value = it.quantity.value
                    bookingExtraMatchingItem.itemPrice.doubleValue = it.discountPrice.value.toDouble()
                    bookingExtraMatchingItem.totalPrice.value = totalPrice.toString()
                }
            }
        }

        return returnedListOfBookingExtras
    }

    /**
     * Rebuilds the rows from scratch, one per extra in the given order. Each row starts at
     * quantity "0", with its discount and previous price set to the list price, so price 8.0 gives
     * "8.0".
     */
    override fun setBookingExtrasFomBookingExtrasList(bookingExtras: List<BookingExtra2>) {
        addBookingExtrasItems.clear()
        bookingExtras.forEach {
            addBookingExtrasItems.add(
                AddBookingExtrasRowItem(mutableStateOf(it)).apply {
                    id.longValue = it.id
                    name.value = it.name
                    price.doubleValue = it.price
                    isPrepayable.value = it.isPrepayable
                    quantity.value = "0"
                    discountPrice.value = it.price.toString()
                    previousDiscountPrice.value = it.price.toString()
                }
            )
        }
    }

    /**
     * Runs the same sync against paymentsBookingExtras as the visibility callback, then changes
     * only targetState. The sync therefore happens here whether the dialog is being shown or
     * hidden.
     */
    fun setVisibilityAddBookingExtras(visibility:Boolean){
        addBookingExtrasItems.forEach {
            val itemID = it.id.longValue
            val listOfLineMatchedId =
                paymentsBookingExtras.listOfBookingExtras.filter { lineItem ->
                    lineItem.id == itemID
                }

            if (listOfLineMatchedId.isNotEmpty()) {
                it.previousDiscountPrice.value = listOfLineMatchedId[0].itemPrice.doubleValue.toString()
                it.previousQuantity.value =
                    listOfLineMatchedId[0].quantity.value.toDouble().toInt().toString()

                it.discountPrice.value = listOfLineMatchedId[0].itemPrice.doubleValue.toString()
                it.quantity.value = listOfLineMatchedId[0].quantity.value.toDouble().toInt().toString()
            } else {
                it.previousDiscountPrice = it.discountPrice
                it.previousQuantity = it.quantity
            }
        }
        addBookingExtrasVisibility.targetState = visibility
    }

    /**
     * Empties the rows and hides the dialog. paymentsBookingExtras itself is left untouched.
     */
    override fun reset() {
        addBookingExtrasItems.clear()
        addBookingExtrasVisibility.targetState = false
    }
}
