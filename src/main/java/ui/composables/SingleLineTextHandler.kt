/*
 * Text change callback that drops any value containing a newline and leaves the stored text
 * unchanged.
 */
package ui.composables

import androidx.compose.runtime.MutableState

class SingleLineTextHandler(
    private val text: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        if (!value.contains('\n')) {
            text.value = value
        }
    }
}
