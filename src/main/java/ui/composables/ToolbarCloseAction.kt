/*
 * Zero-argument callback that has an empty body and no effect.
 */
package ui.composables

internal object ToolbarCloseAction : () -> Unit {
    override fun invoke() {}
}
