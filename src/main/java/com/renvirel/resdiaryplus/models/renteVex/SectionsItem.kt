package com.renvirel.resdiaryplus.models.renteVex

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renvirel.resdiaryplus.repository.models.restaurant_segment.ISectionsItem

@Entity(tableName ="tblSectionsItem")
data class SectionsItem(
    @PrimaryKey
    override var id : Int = 0,

    var restaurantId : Long = 0,

    override var totalCovers : Int = 0,

    override var tableIds : List<Int> = listOf(),

    override var segmentId : Int = 0,

    override var name : String = "",

): ISectionsItem {
    /**
     * Copies the shared fields from any ISectionsItem. restaurantId is not part of ISectionsItem, so
     * it starts at 0 until set.
     */
    constructor(sections: ISectionsItem) : this(
        id = sections.id,
        restaurantId = 0,
        totalCovers = sections.totalCovers,
        tableIds = sections.tableIds,
        segmentId = sections.segmentId,
        name = sections.name,
    )

    // Renders the item in a Kotlin-like constructor form.
    override fun toString(): String {
        // For example, tableIds [4, 7] renders as "tableIds=arrayListOf(4, 7)" because of
        // joinToString's default ", " separator.
        return "SectionsItem(id=" + id + ",restaurantId=" + restaurantId + ",totalCovers=" + totalCovers +
            ",tableIds=arrayListOf(" + tableIds.joinToString() + "),segmentId=" + segmentId +
            ",name=\"" + name + "\")"
    }
}
