/*
 * Serializable extra line whose fields map to the JSON keys ExtraId, Quantity and OverridePrice.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import app.model.booking.ExtraLine
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentsBookingExtrasModel(
        @SerialName("ExtraId") override var extraId: Int,
        @SerialName("Quantity") override var quantity: Int,
        @SerialName("OverridePrice") override var overridePrice: Double
) : ExtraLine {
    /**
     * Copies any ExtraLine implementation into this serializable form, field by field.
     */
    constructor(paymentsBookingExtrasModel: ExtraLine) : this(paymentsBookingExtrasModel.extraId, paymentsBookingExtrasModel.quantity, paymentsBookingExtrasModel.overridePrice)
}
