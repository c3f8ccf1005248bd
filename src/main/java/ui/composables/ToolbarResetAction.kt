/*
 * Forwards each invocation to the wrapped reset callback.
 */
package ui.composables

internal class ToolbarResetAction(private val reset: () -> Unit) : () -> Unit {
    override fun invoke() {
        reset()
    }
}
