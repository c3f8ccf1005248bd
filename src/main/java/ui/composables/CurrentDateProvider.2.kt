/*
 * Supplies the current moment as a fresh Date on each call.
 */
package ui.composables

import java.util.Date

object CurrentDateProvider : () -> Date {
    override fun invoke(): Date {
        return Date()
    }
}
