/*
 * Sets per-channel switches for last-minute booking alerts and the window in which an alert shows.
 */
package app.booking.model

interface LastMinuteBookingAlertSettings {
    val isEnabledForInternalChannel: Boolean
    val isEnabledForAllOtherChannels: Boolean
    val windowToShowAlert: Int
}
