/*
 * Stores notes edits as typed, except that text containing any newline is ignored.
 */
package ui.composables

import androidx.compose.runtime.MutableState

internal class NotesChangeHandler(
    private val notes: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        if (text.contains('\n')) return
        notes.value = text
    }
}
