/*
 * Serializable integer position read from the JSON keys "X" and "Y"; a missing key defaults to
 * zero.
 */
package com.renvirel.resdiaryplus.models.renteVex

import com.renvirel.resdiaryplus.repository.models.restaurant_segment.ICoordinates
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoordinatesDto(

    @SerialName("X")
    override val x: Int = 0,

    @SerialName("Y")
    override val y: Int = 0,

) : ICoordinates
