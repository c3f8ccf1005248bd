package app.repository

/**
 * unallocateBooking returns nothing; any outcome of type T is read through asLiveData().
 */
interface BookingRemovalService<T> : LiveDataProvider<T> {

    suspend fun unallocateBooking(bookingId: Int)

}
