/*
 * Module-internal zero-argument action whose invocation does nothing at all.
 */
package ui.composables

internal object ConfirmAction : () -> Unit {
    override fun invoke() { /* No-op */ }
}
