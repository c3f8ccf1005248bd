package app.repository

/**
 * removeBooking returns nothing; any outcome of type T is read through asLiveData().
 */
interface BookingRemovalService<T> : LiveDataProvider<T> {

    suspend fun removeBooking(bookingId: Int)

}
