/*
 * Holds venue interface settings, which here consist only of the last-minute booking alert
 * settings.
 */
package app.booking.model

interface RestaurantInterfaceSettings2 {
    val lastMinuteBookingAlertSettings: LastMinuteBookingAlertSettings
}
