/*
 * Returns a newly created `Date` holding the current time on each invocation.
 */
package ui.composables

import java.util.Date

object CurrentDateProvider : () -> Date {
    override fun invoke(): Date {
        val currentDate = Date()
        return currentDate
    }
}
