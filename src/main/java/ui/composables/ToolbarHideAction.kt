/*
 * Zero-argument callback with an empty body and no effect.
 */
package ui.composables

internal object ToolbarHideAction : () -> Unit {
    override fun invoke() {}
}
