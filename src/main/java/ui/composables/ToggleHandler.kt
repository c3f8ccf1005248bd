/*
 * Adapts a no-argument callback to a switch's listener and drops the checked value.
 */
package ui.composables

class ToggleHandler(private val onToggle: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onToggle()
    }
}
