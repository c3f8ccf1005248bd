/*
 * Holds one phone-dialling country decoded by kotlinx.serialization from PascalCase keys, exposing
 * its phone code and name through PhoneCountry.
 */
package com.renvirel.resdiaryplus.models.user

import app.booking.model.PhoneCountry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryCode(
    @SerialName("Id")
    var id: Int,
    @SerialName("PhoneCode")
    override val phoneCode: Int,
    @SerialName("Name")
    override val name: String,
    @SerialName("IsoTwoLetterCode")
    val isoTwoLetterCode: String
): PhoneCountry {
}
