/*
 * No-argument callback that asks the view model to set its state for the next date.
 */
package ui.composables

import app.main.MainViewModel

private class `NextDateRef`(private val receiver: MainViewModel): () -> Unit {
  override fun invoke() {
    setStateForNextDate2()
  }

  fun setStateForNextDate2(): Unit {
    receiver.setStateForNextDate()
  }
}
