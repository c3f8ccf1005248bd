/*
 * No-argument callback that asks the view model to set its state for the previous date.
 */
package ui.composables

import app.main.MainViewModel

private class `PreviousDateRef`(private val receiver: MainViewModel): () -> Unit {
  override fun invoke() {
    setStateForPreviousDate2()
  }

  fun setStateForPreviousDate2(): Unit {
    receiver.setStateForPreviousDate()
  }
}
