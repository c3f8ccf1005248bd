/*
 * Text-change callback that writes every new string into the shared text state.
 */
package ui.composables

import androidx.compose.runtime.MutableState


private class TextValueHandler2(
    private val text: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) { text.value = value }
}
