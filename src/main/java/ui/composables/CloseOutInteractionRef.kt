/*
 * No-argument callback that calls the view model's closeOutInteraction, through invoke or
 * callCloseOutInteraction.
 */
package ui.composables

import app.main.MainViewModel

private class `CloseOutInteractionRef`(private val receiver: MainViewModel): () -> Unit {
  override fun invoke() {
    callCloseOutInteraction()
  }

  fun callCloseOutInteraction(): Unit {
    receiver.closeOutInteraction()
  }
}
