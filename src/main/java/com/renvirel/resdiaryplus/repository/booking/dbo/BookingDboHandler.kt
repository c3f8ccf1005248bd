/*
 * Saves Bookings through the injected database's bookingsDao and reads them back, filtering in
 * memory when a predicate is given.
 */
package com.renvirel.resdiaryplus.repository.booking.dbo

import com.renvirel.resdiaryplus.models.bookings.Bookings
import com.renvirel.resdiaryplus.repository.IDboHandler
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import javax.inject.Inject

class BookingDboHandler @Inject constructor(private val db: AppDatabase) : IDboHandler<Bookings> {

    override suspend fun save(t: Bookings): Bookings? {
        db.bookingsDao.insertAll(t)
        // Returns the same instance it was given, so a save here never yields null.
        return t;
    }

    override suspend fun read(predicate: ((obj : Bookings) -> Boolean)?): List<Bookings>? {
        var bookings = db.bookingsDao.getAll()
        // A null predicate returns every row; otherwise all rows are loaded first, then filtered
        // in Kotlin rather than SQL.
        return if (predicate == null) bookings else bookings.filter { predicate(it) }
    }

    override suspend fun delete(t: Bookings): Boolean {
        return true
    }
}
