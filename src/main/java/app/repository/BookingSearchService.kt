/*
 * Searches bookings on a given date by free text, returning T.
 */
package app.repository

import java.util.Date

interface BookingSearchService<T> : LiveDataProvider<T> {

    suspend fun searchBookings(date: Date, searchText: String): T

}
