/*
 * A no-argument callback that does nothing when invoked.
 */
package ui.composables

internal object BookingNoOpAction : () -> Unit {
    override fun invoke() {}
}
