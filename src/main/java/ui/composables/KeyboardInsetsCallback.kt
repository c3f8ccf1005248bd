/*
 * Mirrors the on-screen keyboard into three Compose states on every frame of an insets animation.
 * DISPATCH_MODE_STOP means the animation is not dispatched on to child views.
 */
package ui.composables

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/** Writes the keyboard's visibility, offset (px) and height (dp) into the given states as it animates. */
class KeyboardInsetsCallback(
    private val keyboardOffset: MutableFloatState,
    private val isKeyboardVisible: MutableState<Boolean>,
    private val keyboardHeight: MutableState<Dp>,
    private val density: Density,
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
    override fun onProgress(insets: WindowInsetsCompat, running: List<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        keyboardOffset.floatValue = ime.toFloat()
        // The same bottom inset in pixels, converted with the supplied density. For example, 630
        // px at density 2.625 gives 240 dp.
        keyboardHeight.value = with(density) { ime.toDp() }
        isKeyboardVisible.value = insets.isVisible(WindowInsetsCompat.Type.ime())
        // The insets are returned unchanged, so nothing is consumed here.
        return insets
    }
}
