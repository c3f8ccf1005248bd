/*
 * Forwards each invocation to the wrapped save callback.
 */
package ui.composables

internal class ToolbarSaveAction(private val save: () -> Unit) : () -> Unit {
    override fun invoke() {
        save()
    }
}
