/*
 * Room generates each method body below from its annotation over the DL_TABLE_LAST_CLOSE_OUT
 * table.
 */
package com.renvirel.resdiaryplus.repository.braroTia

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import java.util.Date

@Dao
abstract class BraroTiaDao {

    @Query("Select * from DL_TABLE_LAST_CLOSE_OUT ")
    abstract fun getAll(): List<CloseOut>

    /**
     * Matches by SQL equality, so only rows whose stored Date equals the bound value exactly are
     * returned.
     */
    @Query("Select * from DL_TABLE_LAST_CLOSE_OUT WHERE Date = :date")
    abstract fun getAllByDate(date: Date): List<CloseOut>

    @Query("Select * from DL_TABLE_LAST_CLOSE_OUT WHERE closeOutID = :closeOutId")
    abstract fun getByCloseOutID(closeOutId: Int): CloseOut

    /**
     * A row whose key conflicts is replaced, so inserting a close out again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(closeOut: CloseOut)

    @Delete
    abstract fun delete(closeOut: CloseOut)

}
