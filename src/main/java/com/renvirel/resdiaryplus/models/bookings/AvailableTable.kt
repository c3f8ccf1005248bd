/*
 * Decodes one table option from capitalised JSON keys and exposes it as a TableAllocation.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.TableAllocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableTable(
    @SerialName("Description") override val description: String?,
    @SerialName("TableIds") override val tableIDs: List<Int>,
    @SerialName("TotalCovers") override val totalCovers: Int,
    @SerialName("BrokenRules") override val brokenRules: List<BrokenRule>
) : TableAllocation
