/*
 * Hides the software keyboard when invoked; with a null controller the call simply does nothing.
 */
package ui.composables

import androidx.compose.ui.platform.SoftwareKeyboardController

private class HideKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?,
) : () -> Unit {

    override fun invoke() {
        keyboardController?.hide()
    }

}
