/*
 * Int callback that passes the selected diner count unchanged to numberOfDinersSelected on the
 * held view model each time it runs.
 */
package ui.composables

import app.main.MainViewModel

class DinersSelectedAction(private val viewModel: MainViewModel) : (Int) -> Unit {
    override fun invoke(numberOrDiners: Int) {
        setNumberOfDiners(numberOrDiners)
    }

    fun setNumberOfDiners(numberOrDiners: Int) {
        viewModel.numberOfDinersSelected(numberOrDiners)
    }
}
