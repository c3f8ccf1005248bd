/*
 * Stores input in lastNameText unless it contains a newline; such input is ignored.
 */
package ui.composables

import androidx.compose.runtime.MutableState

class TextInputAction(
    private val lastNameText: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(value: String) {
        if (!value.contains('\n')) lastNameText.value = value
    }
}
