/*
 * Serializable pair of booking counts read from the JSON keys NumberOfBookingsToReallocate and
 * NumberOfBookingsReallocated. A missing key defaults to zero, and the class serves as both
 * ReallocationCounts and IReallocateAllBookingsResult.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.ReallocationCounts
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IReallocateAllBookingsResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReallocateAllBookingsResult(
    @SerialName("NumberOfBookingsToReallocate")
    override val numberOfBookingsToReallocate: Int = 0,
    @SerialName("NumberOfBookingsReallocated")
    override val numberOfBookingsReallocated: Int = 0
) : ReallocationCounts, IReallocateAllBookingsResult
