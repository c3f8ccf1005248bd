/*
 * Serializable deposit price item whose id, amount and description travel as the JSON keys Id,
 * Amount and Description, while uniqueDepositId and paymentID are transient and never encoded or
 * decoded.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.PriceItem
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient

@Serializable
data class Deposit(
    @Transient
    var uniqueDepositId: Long = 0,
    @Transient
    var paymentID: Long = 0,
    @SerialName("Id")
    override var id: Int = 0,
    @SerialName("Amount")
    override var amount: Double = 0.0,
    @SerialName("Description")
    override var description: String? = "") :
        PriceItem {


    /**
     * Copies id, amount and description from any PriceItem, and leaves both transient ids at zero.
     */
    constructor(depositDto : PriceItem) : this(
        uniqueDepositId = 0,
        id= depositDto.id,
        amount= depositDto.amount,
        description = depositDto.description
    )
}
