/*
 * Decodes the JSON "Tables" array into AvailableTable options, exposed through the AllocationPlan
 * interface.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.AllocationPlan
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableTables(
    @SerialName("Tables") override val tables: List<AvailableTable>
) : AllocationPlan
