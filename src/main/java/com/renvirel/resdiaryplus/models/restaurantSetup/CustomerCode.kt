package com.renvirel.resdiaryplus.models.restaurantSetup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.renvirel.resdiaryplus.contracts.model.ICustomerCode

/**
 * No defaults, so JSON lacking "Id" or "Name" fails to decode.
 */
@Serializable
data class CustomerCode(
    @SerialName("Id") override val id: Int,
    @SerialName("Name") override val name: String,
) : ICustomerCode
