/*
 * Zero-argument callback that does nothing when invoked.
 */
package ui.composables

internal object ToolbarClearAction : () -> Unit {
    override fun invoke() {}
}
