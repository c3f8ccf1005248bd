/*
 * A serializable customer code that reads "Id" and "Name" into the fields of
 * app.booking.model.CustomerCode.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@Serializable
data class CustomerCode(
    @SerialName("Id") override val id: Int,
    @SerialName("Name") override val name: String,
) : app.booking.model.CustomerCode
