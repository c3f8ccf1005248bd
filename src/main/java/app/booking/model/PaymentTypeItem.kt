/*
 * Holds one payment type's code, value and name as Compose state.
 */
package app.booking.model

import androidx.compose.runtime.MutableState
import androidx.databinding.Observable

interface PaymentTypeItem : Observable {
    val paymentTypeCode: MutableState<String>
    val paymentTypeValue: MutableState<String>
    val paymentTypeName: MutableState<String>
}
