package ui.composables

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat

class ViewClearDisposable(private val view: View) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition or its keys change, clearing the view's window
     * insets animation callback.
     */
    override fun dispose() {
        ViewCompat.setWindowInsetsAnimationCallback(view, null)
    }
}
