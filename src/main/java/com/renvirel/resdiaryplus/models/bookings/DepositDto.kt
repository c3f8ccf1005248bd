/*
 * Serializable deposit that implements IDeposit, mapped to the JSON keys Id, Amount and
 * Description, where Description may be null.
 */
package com.renvirel.resdiaryplus.models.bookings

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IDeposit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DepositDto(
    @SerialName("Id") override val id: Int,
    @SerialName("Amount") override val amount: Double,
    @SerialName("Description") override val description: String?
): IDeposit {
    /**
     * Copies any IDeposit into this serializable form field by field, keeping a null description.
     */
    constructor(deposit: IDeposit): this(deposit.id, deposit.amount, deposit.description)
}
