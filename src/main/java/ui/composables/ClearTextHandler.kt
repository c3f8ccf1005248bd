package ui.composables

import androidx.compose.runtime.MutableState
import app.model.status.BookingProcessStep
import kotlin.jvm.functions.Function1

class ClearTextHandler constructor(
    val onTextCleared: (BookingProcessStep) -> Unit,
    val isSelectionMade: MutableState<Boolean>,
    val showSearchField: MutableState<Boolean>,
) : Function1<BookingProcessStep, Unit> {

    /**
     * Sets the opposite flags to PartySizeSelectHandler: no selection, search field shown again,
     * after the callback.
     */
    override fun invoke(clearEditableText: BookingProcessStep) {
        onTextCleared(clearEditableText)
        isSelectionMade.value = false
        showSearchField.value = true
    }
}
