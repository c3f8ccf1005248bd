/*
 * Supplies a zero-argument callback that performs no work when invoked.
 */
package ui.composables

internal object DropDownNoOpAction : () -> Unit {
    override fun invoke() {}
}
