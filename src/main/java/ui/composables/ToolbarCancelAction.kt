/*
 * Wraps a cancel callback so it can be passed on as a zero-argument action.
 */
package ui.composables

internal class ToolbarCancelAction(private val cancel: () -> Unit) : () -> Unit {
    override fun invoke() {
        cancel()
    }
}
