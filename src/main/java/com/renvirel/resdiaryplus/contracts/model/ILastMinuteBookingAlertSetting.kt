package com.renvirel.resdiaryplus.contracts.model

/**
 * windowToShowAlert is a bare Int, and this type does not fix its unit. The internal-channel flag
 * and the all-other-channels flag are independent.
 */
interface ILastMinuteBookingAlertSetting {
    val windowToShowAlert: Int
        /**
         * Gets the window to show alert.
         * @return Returns {@link Int}
         */

    val isEnabledForInternalChannel: Boolean
        /**
         * Gets a value indicating whether this instance is enabled for internal channel.
         * @return Returns {@link Boolean}
         */

    val isEnabledForAllOtherChannels: Boolean
        /**
         * Gets a value indicating whether this instance is enabled for all other channels.
         * @return Returns {@link Boolean}
         */
}
