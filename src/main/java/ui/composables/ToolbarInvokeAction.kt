/*
 * Forwards each invocation straight to the wrapped action callback.
 */
package ui.composables

internal class ToolbarInvokeAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
