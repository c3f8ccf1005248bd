package ui.composables

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat

class ViewClearDisposable(private val view: View) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition or its keys change, passing this view and null to
     * R0.
     */
    override fun dispose() {
        ViewCompat.R0(view, null)
    }
}
