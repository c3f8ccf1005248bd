package com.renvirel.resdiaryplus.contracts.model

/**
 * Holds only the last-minute booking alert settings.
 */
interface IRestaurantInterfaceSettings {
    val lastMinuteBookingAlertSettings: ILastMinuteBookingAlertSetting
        /**
         * Gets the last minute booking alert settings.
         * @return Returns {@link ILastMinuteBookingAlertSetting}
         */
}
