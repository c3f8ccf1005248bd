/*
 * Zero-argument callback that does nothing when invoked.
 */
package ui.composables

internal object ToolbarExpandAction : () -> Unit {
    override fun invoke() {}
}
