/*
 * Groups a restaurant's bookings and its unallocated bookings. restaurantId is the only mutable
 * member.
 */
package app.model.booking

interface RestaurantBookings {
    var restaurantId: Long
    val bookings: List<Booking>
    val unallocatedBookings: List<Booking>
}
