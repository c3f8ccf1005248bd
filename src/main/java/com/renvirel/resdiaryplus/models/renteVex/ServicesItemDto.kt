/*
 * Holds one bookable service session decoded with kotlinx.serialization and exposes it through the
 * BookingSession interface. Each PascalCase JSON key maps to one property, and the five Date
 * fields are read and written through ServiceTimeSerializer. Every property has a default, so a
 * key missing from the input decodes to that default instead of failing.
 */
package com.renvirel.resdiaryplus.models.renteVex

import com.renvirel.resdiaryplus.models.serializers.ServiceTimeSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model.service.BookingSession

/**
 * A missing Date key becomes Date(), the moment the object is built. A missing MaxCovers stays
 * null, while a missing MaxBookings becomes 0. orderInTime is the only var, so it alone can change
 * after decoding.
 */
@Serializable
data class ServicesItemDto(
    @SerialName("Description")
    override val description: String = "",
    @SerialName("TimeFrom")
    @Serializable(with = ServiceTimeSerializer::class)
    override val timeFrom: Date = Date(),
    @SerialName("TimeUntil")
    @Serializable(with = ServiceTimeSerializer::class)
    override val timeUntil: Date = Date(),
    @SerialName("Priority")
    override val priority: Int = 0,
    @SerialName("LastBookingTime")
    @Serializable(with = ServiceTimeSerializer::class)
    override val lastBookingTime: Date = Date(),
    @SerialName("Name")
    override val name: String = "",
    @SerialName("IsLeaveTimeEnabled")
    override val isLeaveTimeEnabled: Boolean = false,
    @SerialName("TurnTime")
    override val turnTime: Int = 0,
    @SerialName("LeaveTimeFrom")
    @Serializable(with = ServiceTimeSerializer::class)
    override val leaveTimeFrom: Date = Date(),
    @SerialName("MinimumBookingDuration")
    override val minimumBookingDuration: Int = 0,
    @SerialName("TimeSlotInterval")
    override val timeSlotInterval: Int = 0,
    @SerialName("LeaveTimeUntil")
    @Serializable(with = ServiceTimeSerializer::class)
    override val leaveTimeUntil: Date = Date(),
    @SerialName("StandardEatDuration")
    override val standardEatDuration: Int = 0,
    @SerialName("Id")
    override val id: Int = 0,
    @SerialName("OrderInTime")
    override var orderInTime: Int = 0,
    @SerialName("MaxBookings")
    override val maxBookings: Int? = 0,
    @SerialName("MaxCovers")
    override val maxCovers: Int? = null
) : BookingSession
