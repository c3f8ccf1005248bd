/*
 * Zero-argument callback that has no effect when invoked.
 */
package ui.composables

internal object ToolbarShowAction : () -> Unit {
    override fun invoke() {}
}
