package ui.composables

import androidx.compose.runtime.MutableState

// Accepts the room number only while it stays on a single line.
internal class SingleLineTextUpdate(private val roomNumberText: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        // An edit containing a newline is dropped whole and the old text stays.
        if (!value.contains('\n')) roomNumberText.value = value
    }
}
