/*
 * Describes a section by id, name, segment id, table ids and total covers.
 */
package com.renvirel.resdiaryplus.repository.models.restaurant_segment

interface ISectionsItem {
    val id: Int
    val name: String
    val segmentId: Int
    val tableIds: List<Int>
    val totalCovers: Int
}
