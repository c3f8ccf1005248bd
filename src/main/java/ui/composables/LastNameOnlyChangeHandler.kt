/*
 * Stores edits to the last-name text as they arrive, dropping any input that contains a newline.
 */
package ui.composables

import androidx.compose.runtime.MutableState

class LastNameOnlyChangeHandler(
    private val lastNameText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (!(p1.contains('\n'))) {
            lastNameText.value = p1
        }
    }
}
