package app.ui.login

import b0.H_2

// Disposable effect result that does nothing on dispose.
class NoOpDisposable : H_2 {
    /**
     * Left empty so that disposal leaves the login state untouched, unlike ResetOnDispose.
     */
    override fun dispose() {}
}
