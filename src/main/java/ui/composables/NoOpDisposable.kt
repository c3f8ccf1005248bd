/*
 * Disposal result for effects that need no cleanup; dispose does nothing.
 */
package ui.composables

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {
    }
}
