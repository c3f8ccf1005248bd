/*
 * Serializable booking payload in which the JSON keys "Bookings" and "UnallocatedBookings" fill
 * the two lists, while restaurantId keeps its own key name and reads as zero when absent.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.RestaurantBookings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookingDto(@SerialName("Bookings") override val bookings: List<BookingItemDto>,
                      @SerialName("UnallocatedBookings") override val unallocatedBookings: List<BookingItemDto>,
                      override var restaurantId: Long = 0
                      ) : RestaurantBookings
