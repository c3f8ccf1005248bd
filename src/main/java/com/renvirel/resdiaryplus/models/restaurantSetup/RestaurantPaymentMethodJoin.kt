/*
 * Links a restaurant settings id to a payment method id; both default to 0.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

data class RestaurantPaymentMethodJoin (
    var restaurantSettingsId: Long = 0,
    var paymentMethodId: Long = 0
)
