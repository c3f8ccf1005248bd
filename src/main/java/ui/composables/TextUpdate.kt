/*
 * A text-change callback that stores every new value unfiltered, including line breaks.
 */
package ui.composables

import androidx.compose.runtime.MutableState

internal class TextUpdate(private val bookingNotesText: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        bookingNotesText.value = value
    }
}
