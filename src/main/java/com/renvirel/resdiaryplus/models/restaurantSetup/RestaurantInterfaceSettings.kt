/*
 * Serializable model of a restaurant's interface settings that holds the last-minute booking alert
 * settings under the JSON key LastMinuteBookingAlertSettings and leaves restaurantId out of
 * serialization.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

import com.renvirel.resdiaryplus.models.BaseDbo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.booking.model.RestaurantInterfaceSettings2

@Serializable
data class RestaurantInterfaceSettings(
    @Transient var restaurantId: Long = 0,
    @SerialName("LastMinuteBookingAlertSettings")
    override var lastMinuteBookingAlertSettings: LastMinuteBookingAlertSetting = LastMinuteBookingAlertSetting()
): BaseDbo(), RestaurantInterfaceSettings2 {

    /**
     * Builds from any RestaurantInterfaceSettings2 by passing its alert settings to
     * LastMinuteBookingAlertSetting's constructor; restaurantId stays at its default of 0.
     */
    constructor(restaurantInterfaceSettings: RestaurantInterfaceSettings2) : this(
            lastMinuteBookingAlertSettings = LastMinuteBookingAlertSetting(restaurantInterfaceSettings.lastMinuteBookingAlertSettings)
    )
}
