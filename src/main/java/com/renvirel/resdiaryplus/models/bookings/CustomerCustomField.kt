/*
 * Serializable custom field value keyed by field number; id is transient, so only Number and Value
 * appear in serialized form.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.booking.model.CustomFieldValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CustomerCustomField constructor(
    @Transient
    override var id: Long? = null,
    @SerialName("Number")
    override val number: Int,
    @SerialName("Value")
    override var value: String? = null,
) : CustomFieldValue {
    /**
     * A null source gives number -1 and a null id and value.
     */
    constructor(customerCustomField: CustomFieldValue?) : this(
        customerCustomField?.id,
        customerCustomField?.number ?: -1
    ) {
        value = customerCustomField?.value
    }
}
