/*
 * Adapts the view model's clear-button handler to a one-argument function that forwards the
 * ClearableEditText whose button was pressed.
 */
package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.resources.ClearableEditText

/**
 * Function reference to [MainViewModel.editTextClearButtonPressed].
 */
internal class ClearButtonRef(private val receiver: MainViewModel) : Function1<ClearableEditText, Unit> {
    override fun invoke(p1: ClearableEditText) {
        // Delegates, so invoke and the named method have the same effect.
        callEditTextClearButton(p1)
    }

    fun callEditTextClearButton(view: ClearableEditText) {
        receiver.editTextClearButtonPressed(view)
    }
}
