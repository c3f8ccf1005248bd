/*
 * Pairs a restaurant settings id with a booking extra id; both default to 0.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

data class RestaurantBookingExtraJoin(
    var restaurantSettingsId: Long = 0,
    var bookingExtraId: Long = 0
)
