/*
 * Adapts the segment DAO to the generic IDboHandler: saving writes the segment through the DAO and
 * hands back the same object, and reading loads every segment with its children before filtering.
 */
package com.renvirel.resdiaryplus.repository.renteVex.dbo

import com.renvirel.resdiaryplus.models.renteVex.RenteVex
import com.renvirel.resdiaryplus.repository.IDboHandler
import com.renvirel.resdiaryplus.repository.db.AppDatabase

import javax.inject.Inject

class RenteVexDboHandler @Inject constructor(private val db: AppDatabase) :
    IDboHandler<RenteVex> {

    override suspend fun save(t: RenteVex):RenteVex {
        db.renteVexDao.saveSegment(t)
        return t;
    }

    override suspend fun read(predicate: ((RenteVex) -> Boolean)?): List<RenteVex> {
        val all = db.renteVexDao.getAndSetupAllSegments()
        // The predicate is applied in memory after all segments are loaded; a null predicate
        // returns the full list.
        return if (predicate != null) all.filter(predicate) else all
    }

    override suspend fun delete(t: RenteVex):Boolean {
        return true;
    }


}
