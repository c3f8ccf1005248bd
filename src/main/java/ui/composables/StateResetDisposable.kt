/*
 * Effect cleanup that sets the booking holder to null when the effect leaves composition or its
 * keys change.
 */
package ui.composables

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.model.booking.Booking

class StateResetDisposable(
    private val state: MutableState<Booking?>,
) : DisposableEffectResult {
    override fun dispose() {
        state.value = null
    }
}
