/*
 * Singleton (FullBookingProcessPage) -> Unit that ignores the page it receives entirely.
 */
package ui.composables

import com.renvirel.resdiaryplus.resources.FullBookingProcessPage

internal object NoOpItemAction : (FullBookingProcessPage) -> Unit {
    override fun invoke(it: FullBookingProcessPage) = Unit
}
