/*
 * The two venue kinds that IRestaurantSetup.restaurantType can report.
 */
package com.renvirel.resdiaryplus.contracts.enums

enum class RestaurantType {
    Restaurant,
    Hotel
}
