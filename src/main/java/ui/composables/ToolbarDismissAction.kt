/*
 * Wraps a dismiss callback so it can be passed on as a zero-argument action.
 */
package ui.composables

internal class ToolbarDismissAction(private val dismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        dismiss()
    }
}
