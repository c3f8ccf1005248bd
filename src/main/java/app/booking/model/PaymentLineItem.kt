/*
 * Represents one payment row: a fixed id, display strings for the name with unit price, the
 * quantity and the total, and the unit price as a double.
 */
package app.booking.model

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

interface PaymentLineItem {
    val id: Long
    val itemNameAndPricePerItem: MutableState<String>
    val quantity: MutableState<String>
    val totalPrice: MutableState<String>
    val itemPrice: MutableDoubleState
}
