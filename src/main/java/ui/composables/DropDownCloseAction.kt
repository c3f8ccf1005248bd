/*
 * Supplies a zero-argument callback whose invocation does nothing at all.
 */
package ui.composables

internal object DropDownCloseAction : () -> Unit {
    override fun invoke() {}
}
