/*
 * Text change callback that stores every incoming value, unfiltered, in the shared text state.
 */
package ui.composables

import androidx.compose.runtime.MutableState

class TextValueSetter(private val text: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
    }
}
