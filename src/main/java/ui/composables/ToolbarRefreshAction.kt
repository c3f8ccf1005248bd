/*
 * Forwards each invocation to the wrapped refresh callback.
 */
package ui.composables

internal class ToolbarRefreshAction(private val refresh: () -> Unit) : () -> Unit {
    override fun invoke() {
        refresh()
    }
}
