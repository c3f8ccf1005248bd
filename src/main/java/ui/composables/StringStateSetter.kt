/*
 * Adapts a MutableState<String> into a (String) -> Unit, storing each value passed to invoke.
 */
package ui.composables

import androidx.compose.runtime.MutableState

internal class StringStateSetter(
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
