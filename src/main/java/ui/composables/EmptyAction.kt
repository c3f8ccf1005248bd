/*
 * Shared no-op () -> Unit, the default callback for InBetweenServiceDialog.
 */
package ui.composables

internal object EmptyAction: () -> Unit {
    override fun invoke() { }
}
