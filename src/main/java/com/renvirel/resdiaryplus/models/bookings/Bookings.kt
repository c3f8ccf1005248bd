/*
 * Mutable booking set for one restaurant that holds BookingItem lists; the secondary constructor
 * converts any RestaurantBookings, such as a BookingDto, by wrapping each item in both lists.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.RestaurantBookings

/**
 * Internal wrapper for a bookings
 */
data class Bookings (var id: Long = 0,
                     override var restaurantId: Long = 0,
                     override var bookings: List<BookingItem> = emptyList(),
                     override var unallocatedBookings: List<BookingItem> = emptyList()): RestaurantBookings {
    /**
     * id is set to 0 because the RestaurantBookings source has no id to copy.
     */
    constructor(bookingsDto: RestaurantBookings) : this(
        0,
        bookingsDto.restaurantId,
        bookingsDto.bookings.map { BookingItem(it) },
        bookingsDto.unallocatedBookings.map { BookingItem(it) }
    )

    override fun toString(): String {
        return ("Bookings(id=" + id + ",restaurantId=" + restaurantId +
                ",bookings=arrayListOf(" + bookings.joinToString() +
                "),unallocatedBookings=arrayListOf(" + unallocatedBookings.joinToString() + "))")
    }
}
