/*
 * Wraps an open callback so it can be passed on as a zero-argument action.
 */
package ui.composables

internal class ToolbarOpenAction(private val open: () -> Unit) : () -> Unit {
    override fun invoke() {
        open()
    }
}
