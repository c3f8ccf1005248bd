/*
 * Maps one table record from JSON keys such as "TableType" and "Capacity" onto a TableBooking, and
 * any key missing from the input falls back to an empty string or zero.
 */
package com.renvirel.resdiaryplus.models.renteVex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import tables.TableBooking

/**
 * orderNumber is the only var, so it can be set after decoding while every other field stays
 * fixed.
 */
@Serializable
data class TablesItemDto (
    @SerialName("TableType")
    override val tableType: String = "",
    @SerialName("Number")
    override val number: String = "",
    @SerialName("Capacity")
    override val capacity: Int = 0,
    @SerialName("Priority")
    override val priority: Int = 0,
    @SerialName("Id")
    override val id: Int = 0,
    // JVM-transient field; still written by the serializer under "orderNumber"
    @Transient
    override var orderNumber: Int = 0

) : TableBooking
