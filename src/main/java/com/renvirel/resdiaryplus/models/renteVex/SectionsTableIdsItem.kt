/*
 * Room row pairing a sectionId with a single tableId; tableId has no default, so it must always be
 * given.
 */
package com.renvirel.resdiaryplus.models.renteVex

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tblSectionsTableIdsItem")
data class SectionsTableIdsItem(
    @PrimaryKey()
    var id: Int = 0,

    var sectionId: Long = 0,

    var tableId: Int
)
