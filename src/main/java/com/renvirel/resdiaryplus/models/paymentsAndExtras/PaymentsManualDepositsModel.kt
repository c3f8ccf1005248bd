/*
 * Wire model for one manual deposit, serialized with PascalCase JSON names; it also copies any
 * ManualDeposit into this concrete type so a booking's deposits can be sent in an update request.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import app.model.booking.ManualDeposit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PaymentsManualDepositsModel(
    @SerialName("Id")
    override val id: Int?,
    @SerialName("Amount")
    override val amount: Double,
    @SerialName("Description")
    override val descriptions: String,
    @Transient
    override val manualDeposit: Boolean = false
): ManualDeposit {

    constructor(paymentsManualDepositsModel: ManualDeposit): this(
        id = paymentsManualDepositsModel.id,
        amount = paymentsManualDepositsModel.amount,
        descriptions = paymentsManualDepositsModel.descriptions,
        manualDeposit = paymentsManualDepositsModel.manualDeposit
    )
}
