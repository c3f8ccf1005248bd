package app.ui.login

import androidx.compose.runtime.DisposableEffectResult

// Disposable effect result that does nothing on dispose.
class NoOpDisposable : DisposableEffectResult {
    /**
     * Left empty so that disposal leaves the login state untouched, unlike ResetOnDispose.
     */
    override fun dispose() {}
}
