/*
 * A Room DAO that reads table rows from tbl_tables as TablesItem objects, either all rows or the
 * rows of one restaurant filtered by party size.
 */
package com.renvirel.resdiaryplus.repository.booking

import androidx.room.Dao
import androidx.room.Query

import com.renvirel.resdiaryplus.models.renteVex.TablesItem

@Dao
abstract class TablesDao {
    @Query("SELECT * FROM tbl_tables")
    abstract fun getAll(): MutableList<TablesItem>

    /**
     * This query keeps tables whose maxcovers is at least covers. For example, covers 4 keeps
     * tables with maxcovers 4 or 6 and drops 2.
     */
    @Query("SELECT * FROM tbl_tables WHERE copiedRestaurantId == :restaurantId AND maxcovers >= :covers")
    abstract fun getAllTablesWithMaximumCovers(
        covers: Int,
        restaurantId: Long
    ): MutableList<TablesItem>

    /**
     * This query keeps tables whose minimum is met, that is mincovers ≤ covers. For example,
     * covers 2 keeps mincovers 1 or 2.
     */
    @Query("SELECT * FROM tbl_tables WHERE copiedRestaurantId == :restaurantId AND mincovers <= :covers")
    abstract fun getAllTablesWithMinimumCovers(
        covers: Int,
        restaurantId: Long
    ): MutableList<TablesItem>

}
