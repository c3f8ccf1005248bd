/*
 * Exposes the ViewModelStoreOwner for composables. An owner supplied through provides takes
 * precedence; otherwise the owner attached to the hosting view tree is used, and current is null
 * when neither exists.
 */
package compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

public object LocalViewModelStoreOwner {
    private val viewModelStoreOwnerLocal = compositionLocalOf<ViewModelStoreOwner?> { null }

    public val current: ViewModelStoreOwner?
        @Composable get() {
            // Falls back to the owner attached to the hosting view
            return viewModelStoreOwnerLocal.current ?: LocalView.current.findViewTreeViewModelStoreOwner()
        }

    /**
     * The returned value is meant for CompositionLocalProvider to hand an owner to nested content.
     */
    public infix fun provides(viewModelStoreOwner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> {
        return this.viewModelStoreOwnerLocal.provides(viewModelStoreOwner)
    }
}
