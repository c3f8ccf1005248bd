/*
 * Wraps one booking extra as Compose state for editing, holding the source BookingExtra2 alongside
 * its own id, name, price and prepay flag. Quantity and discount price are strings, each paired
 * with a previous value.
 */
package app.booking.model

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.databinding.Observable

interface BookingExtraItem : Observable {
    val bookingExtra: MutableState<BookingExtra2>
    val id: MutableLongState
    val name: MutableState<String>
    val price: MutableDoubleState
    val isPrepayable: MutableState<Boolean>
    var quantity: MutableState<String>
    var previousQuantity: MutableState<String>
    var discountPrice: MutableState<String>
    var previousDiscountPrice: MutableState<String>
}
