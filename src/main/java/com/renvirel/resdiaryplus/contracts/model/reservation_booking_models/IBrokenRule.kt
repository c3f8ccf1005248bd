/*
 * A rule a booking breaks, with a description and whether it may be overridden.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface IBrokenRule {
    val description: String
    val canOverride: Boolean

}
