/*
 * Effect disposal result that empties both snapshot lists when the effect leaves composition or
 * its keys change.
 */
package ui.composables

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList

class ClearStatesDisposable(
  private val first: SnapshotStateList<*>,
  private val second: SnapshotStateList<*>
) : DisposableEffectResult {
  override fun dispose() {
    first.clear()
    second.clear()
  }
}
