/*
 * Suspend lookup of one booking item by its Long id, returning T directly.
 */
package app.repository

interface BookingItemService<T> : LiveDataProvider<T> {

    suspend fun getBookingItem(bookingItemId: Long): T

}
