/*
 * Holds one section decoded from JSON with capitalized keys; being an ISectionsItem, it can be
 * passed straight to the SectionsItem copy constructor.
 */
package com.renvirel.resdiaryplus.models.renteVex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.renvirel.resdiaryplus.repository.models.restaurant_segment.ISectionsItem

/**
 * Every field has a default, so any key may be absent when decoding.
 */
@Serializable
data class SectionsItemDto(
    @SerialName("TotalCovers")
    override val totalCovers: Int = 0,

    @SerialName("TableIds")
    override val tableIds: List<Int> = listOf(),

    @SerialName("SegmentId")
    override val segmentId: Int = 0,

    @SerialName("Id")
    override val id: Int = 0,

    @SerialName("Name")
    override val name: String = "",

): ISectionsItem
