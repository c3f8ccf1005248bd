/*
 * Wraps the view model as a (ClearableEditText) -> Unit callback; each call hands the given field
 * unchanged to editTextClearButtonPressed on the view model.
 */
package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.resources.ClearableEditText

class ClearEditTextAction(private val viewModel: MainViewModel) : (ClearableEditText) -> Unit {
    override fun invoke(editText: ClearableEditText) {
        clearEditText(editText)
    }

    fun clearEditText(editText: ClearableEditText) {
        viewModel.editTextClearButtonPressed(editText)
    }
}
