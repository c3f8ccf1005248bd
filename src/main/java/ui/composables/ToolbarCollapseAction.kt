/*
 * Zero-argument callback that leaves every state unchanged when called.
 */
package ui.composables

internal object ToolbarCollapseAction : () -> Unit {
    override fun invoke() {}
}
