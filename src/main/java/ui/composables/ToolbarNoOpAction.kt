/*
 * Zero-argument callback that performs no work.
 */
package ui.composables

internal object ToolbarNoOpAction : () -> Unit {
    override fun invoke() {}
}
