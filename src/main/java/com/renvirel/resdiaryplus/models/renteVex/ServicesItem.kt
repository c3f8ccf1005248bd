/*
 * Holds one booking session's settings as a mutable data class that implements BookingSession and
 * adds a segmentId. The primary constructor sets every field from defaults or arguments, while the
 * secondary constructor copies another BookingSession. toString writes the fields out as a
 * constructor-like call.
 */
package com.renvirel.resdiaryplus.models.renteVex

import app.model.service.BookingSession
import java.util.Date

/**
 * Because segmentId is in the primary constructor, the generated equals, hashCode and copy include
 * it, so a copy made from a session (segment 0) differs from one with a segment set. Each Date
 * default is created when the object is built, so two default instances made at different
 * milliseconds are not equal.
 */
data class ServicesItem constructor(
        override var id: Int = 0,
        var segmentId: Long = 0,
        override var description: String = "",
        override var timeFrom: Date = Date(),
        override var timeUntil: Date = Date(),
        override var lastBookingTime: Date = Date(),
        override var priority: Int = 0,
        override var name: String = "",
        override var isLeaveTimeEnabled: Boolean = false,
        override var turnTime: Int = 0,
        override var minimumBookingDuration: Int = 0,
        override var timeSlotInterval: Int = 0,
        override var leaveTimeFrom: Date = Date(),
        override var leaveTimeUntil: Date = Date(),
        override var standardEatDuration: Int = 0,
        override var orderInTime: Int = 0,
        override var maxBookings: Int? = 0,
        override var maxCovers: Int? = null
) : BookingSession {
    /**
     * Copies the values of another booking session; the segment id is left at 0.
     * */

    constructor(servicesItem: BookingSession) : this(
            servicesItem.id,
            timeSlotInterval = servicesItem.timeSlotInterval,
            timeFrom = servicesItem.timeFrom,
            timeUntil = servicesItem.timeUntil,
            description = servicesItem.description,
            lastBookingTime = servicesItem.lastBookingTime,
            priority = servicesItem.priority,
            name = servicesItem.name,
            isLeaveTimeEnabled = servicesItem.isLeaveTimeEnabled,
            turnTime = servicesItem.turnTime,
            minimumBookingDuration = servicesItem.minimumBookingDuration,
            leaveTimeFrom = servicesItem.leaveTimeFrom,
            leaveTimeUntil = servicesItem.leaveTimeUntil,
            standardEatDuration = servicesItem.standardEatDuration,
            orderInTime = servicesItem.orderInTime,
            maxBookings = servicesItem.maxBookings,
            maxCovers = servicesItem.maxCovers
    )

    /**
     * Hand-written rather than generated: fields appear in an order unlike the declaration,
     * strings and dates are wrapped in double quotes, and maxBookings and maxCovers are not
     * printed.
     */
    override fun toString(): String {
        // Dates print through Date.toString, which uses the JVM default time zone.
        return ("ServicesItem(id=" + id +
                ",segmentId="+segmentId+
                ", description=\""+description+
                "\",timeUntil=\""+timeUntil+
                "\",priority="+priority+
                ",lastBookingTime=\""+lastBookingTime+
                "\",name=\""+name+
                "\",isLeaveTimeEnabled="+isLeaveTimeEnabled+
                ",turnTime="+turnTime+
                ",leaveTimeFrom=\""+leaveTimeFrom+
                "\",minimumBookingDuration="+minimumBookingDuration+
                ",timeSlotInterval="+timeSlotInterval+
                ",timeFrom=\""+timeFrom+
                "\",leaveTimeUntil=\""+leaveTimeUntil+
                "\",standardEatDuration="+standardEatDuration+
                ",orderInTime=" +orderInTime+
                ")")
    }
}
