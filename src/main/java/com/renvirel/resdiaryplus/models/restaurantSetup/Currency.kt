/*
 * Maps a currency between JSON with capitalized keys and the Currency2 interface. The Transient
 * fields payment_settings_id and id are never written or read, so decoding leaves them at -1 and
 * 0.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.booking.model.Currency2

@Serializable
data class Currency(
    @Transient var payment_settings_id: Int = -1,
    @Transient var id: Long = 0,
    @SerialName("Name") override var name: String = "",
    @SerialName("Symbol") override var symbol: String = "",
    @SerialName("DecimalPlaces") override var decimalPlaces: Int = 0,
    @SerialName("Id") override var currencyId: String = "",
) : Currency2 {
    /**
     * Copies the four interface fields from any Currency2. Both local keys stay at their defaults.
     */
    constructor(currency: Currency2) : this(
        payment_settings_id =  -1, name = currency.name, symbol = currency.symbol, decimalPlaces = currency.decimalPlaces, currencyId = currency.currencyId
    )

    /**
     * Leaves out both Transient keys.
     */
    override fun toString(): String =
        "Currency(name=\"$name\",symbol=\"$symbol\",decimalPlaces=$decimalPlaces,currencyId=\"$currencyId\")"
}
