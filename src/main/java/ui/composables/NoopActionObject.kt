/*
 * Module-internal zero-argument action whose invocation does nothing at all.
 */
package ui.composables

internal object NoopAction : () -> Unit {
    override fun invoke() { /* No-op */ }
}
