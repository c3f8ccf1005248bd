/*
 * Holds the last-minute booking alert flags and the alert window as a serializable model
 * implementing LastMinuteBookingAlertSettings. Only the three alert fields go to and from JSON,
 * under capitalised names, while both ids are transient.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.booking.model.LastMinuteBookingAlertSettings

@Serializable
data class LastMinuteBookingAlertSetting (
    @Transient
    var id: Long = 0,

    @Transient
    var restaurantInterfaceSettingsId: Long = 0,

    @SerialName("IsEnabledForInternalChannel")
    override var isEnabledForInternalChannel: Boolean = false,

    @SerialName("IsEnabledForAllOtherChannels")
    override var isEnabledForAllOtherChannels: Boolean = false,

    @SerialName("WindowToShowAlert")
    override var windowToShowAlert: Int = 0,
):LastMinuteBookingAlertSettings{
    /**
     * Copies just the three interface fields and sets both ids to 0, so a caller must set the ids
     * afterwards if they matter.
     */
    constructor(lastMinuteBookingAlertSetting: LastMinuteBookingAlertSettings):this(
        0,0,
        lastMinuteBookingAlertSetting.isEnabledForInternalChannel,
        lastMinuteBookingAlertSetting.isEnabledForAllOtherChannels,
        lastMinuteBookingAlertSetting.windowToShowAlert
    )
}
