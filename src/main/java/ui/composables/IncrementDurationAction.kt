/*
 * Int callback that forwards its incOrDec value as is to the view model's
 * incAndDecDurationButtonTapped, through onDurationButtonTapped.
 */
package ui.composables

import app.main.MainViewModel

    class IncrementDurationAction(private val viewModel: MainViewModel) : (Int) -> Unit {
    override fun invoke(incOrDec: Int) {
        onDurationButtonTapped(incOrDec)
    }

    fun onDurationButtonTapped(incOrDec: Int) {
        viewModel.incAndDecDurationButtonTapped(incOrDec)
    }

}
