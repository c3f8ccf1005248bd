/*
 * Enumerates three booking authentication levels, held by
 * ICustomerInterfaceSettings.bookingAuthenticationSetting.
 */
package com.renvirel.resdiaryplus.contracts.enums

enum class BookingAuthenticationSetting {
    NoneRequired,
    RequireUsername,
    RequireUsernameAndPassword
}
