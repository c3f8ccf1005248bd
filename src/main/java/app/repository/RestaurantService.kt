/*
 * Restaurant data access. getRestaurant takes deployment and restaurant ids and returns the
 * generic T. The other calls take at most a restaurant id and return concrete types: Int counts,
 * lists of model objects, single settings objects or a VenueType.
 */
package app.repository

import app.booking.model.BookingSegment
import app.booking.model.CancellationReason2
import app.booking.model.BookingExtra2
import app.booking.model.CustomField
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.PaymentSettings2
import app.booking.model.RestaurantMessage
import booking.enums.VenueType

interface RestaurantService<T> : LiveDataProvider<T> {

    suspend fun getRestaurant(
        deploymentId: Int,
        restaurantId: Long
    ): T

    suspend fun getRestaurantCapacity(restaurantId: Long): Int
    /**
     * Takes a userId as well as the restaurant id.
     */
    suspend fun getRestaurantUsers(restaurantId: Long, userId: Int): List<RestaurantMessage>
    suspend fun getRestaurantStaff(restaurantId: Long): List<BookingSegment>
    suspend fun getRestaurantInfo(restaurantId: Long): CustomerInterfaceSettings2
    suspend fun getRestaurantConfig(restaurantId: Long): PaymentSettings2
    suspend fun getRestaurantMealPeriods(restaurantId: Long): List<CustomField>
    /**
     * Takes no restaurant id, unlike every other getter here.
     */
    suspend fun getRestaurantGroups(): List<CancellationReason2>
    suspend fun getRestaurantLayouts(restaurantId: Long): List<BookingExtra2>
    /**
     * restaurantId is an Int here, while the other calls take a Long.
     */
    suspend fun getRestaurantStatus(restaurantId: Int): VenueType
    suspend fun getRestaurantBookingCount(restaurantId: Long): Int

}
