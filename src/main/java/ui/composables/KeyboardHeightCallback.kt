/*
 * Tracks the on-screen keyboard during window inset animations and publishes its progress and
 * height as Compose state. The caller supplies the state holders and the screen density.
 * onProgress writes into those holders on every animation frame, so composables that read the same
 * state objects recompose as the keyboard moves. onPrepare only logs whether the keyboard seems to
 * be appearing or leaving.
 */
package ui.composables

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class KeyboardHeightCallback(
    dispatchMode: Int = DISPATCH_MODE_STOP,
    private val animationProcess: MutableFloatState = mutableFloatStateOf(0f),
    private val keyboardHeightDp: MutableState<Dp> = mutableStateOf(0.dp),
    private val keyboardHeight: MutableState<Dp> = mutableStateOf(0.dp),
    private val density: Density
) : WindowInsetsAnimationCompat.Callback(dispatchMode) {
    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        if ((animation.typeMask and WindowInsetsCompat.Type.ime()) != 0) {
            // Height is still zero while the keyboard is about to appear
            if (keyboardHeightDp.value == 0.dp) {
                println("Keyboard shown")
            } else {
                println("Keyboard gone")
            }
        }
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        runningAnimations.forEach {
            if ((it.typeMask and WindowInsetsCompat.Type.ime()) != 0) {
                animationProcess.floatValue = it.interpolatedFraction
                // Raw IME bottom inset converted from pixels to dp by dividing by density, for
                // example 840 px at density 2.625 gives 320 dp.
                keyboardHeight.value =
                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom.div(density.density).dp
                val imeBottom =
                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom.div(density.density)
                val systemBarsBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    .bottom.div(density.density)
                // Subtracts the system bar inset so only the keyboard's own height remains, and
                // clamps the result at zero when the bars are taller than the IME inset.
                keyboardHeightDp.value = (imeBottom - systemBarsBottom).coerceAtLeast(0f).dp
            }
        }
        // Insets are returned unchanged, so this callback consumes none of them.
        return insets
    }
}
