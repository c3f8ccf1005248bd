/*
 * Zero-argument action that does nothing; private, so visible only here.
 */
package ui.composables

private object ClearAction : () -> Unit {
    override fun invoke() { /* No-op */ }
}
