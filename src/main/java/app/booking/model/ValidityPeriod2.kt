/*
 * Bounds a validity period by start and end dates, or marks it always valid.
 */
package app.booking.model

import java.util.Date

interface ValidityPeriod2 {
    val startDate: Date
    val endDate: Date
    val isAlwaysValid: Boolean
}
