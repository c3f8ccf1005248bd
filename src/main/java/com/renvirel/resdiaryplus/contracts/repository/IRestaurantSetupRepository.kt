/*
 * Downloads a restaurant's setup for a deployment, saves it to the database, and exposes
 * individual setup values looked up by restaurant id.
 */
package com.renvirel.resdiaryplus.contracts.repository

import app.booking.model.BookingSegment
import app.booking.model.CancellationReason2
import app.booking.model.CustomField
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.Restaurant
import booking.enums.VenueType

interface IRestaurantSetupRepository<T> : IRemoteRepository<T> {
    suspend fun getRestaurantSetupAsync(deploymentId: Int, restaurantId: Long): T
    suspend fun getMaxPartySize(restaurantId: Long): Int
    suspend fun getCustomFields(restaurantId: Long): List<CustomField>
    /**
     * Takes no restaurant id, so this contract does not scope the reasons per restaurant.
     */
    suspend fun getCancellationReasons(): List<CancellationReason2>
    suspend fun getCustomerInterfaceSettings(restaurantId: Long): CustomerInterfaceSettings2
    suspend fun getRestaurantName(restaurantId: Long): String
    suspend fun getSegmentsByRestaurantId(restaurantId: Long): List<BookingSegment>
    suspend fun insertToDatabase(restaurantSetup: Restaurant)
    /**
     * Takes an Int restaurant id where the other lookups take Long, so callers holding a Long id
     * must convert it before calling.
     */
    suspend fun getRestaurantTypeByRestaurantId(restaurantId: Int): VenueType

}
