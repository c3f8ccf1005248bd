/*
 * Stores each search edit exactly as typed, newlines included, in the shared search text state.
 */
package ui.composables

import androidx.compose.runtime.MutableState

internal class SearchTextListener(
    private val phoneSearchText: MutableState<String>,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        phoneSearchText.value = value
    }
}
