package ui.composables

import G0.r_2
import G0.s_2
import android.graphics.Rect
import b0.m0_2
import s0.f_2

internal class PositionTracker(
    private val isEnabled: m0_2<Boolean>,
    private val offset: m0_2<f_2>,
    private val bounds: m0_2<Rect>
) : (r_2) -> Unit {
    override fun invoke(coordinates: r_2) {
        // While isEnabled is false, bounds and offset keep their previous values.
        if (isEnabled.value) {
            // When t() returns null, bounds is left as is but offset is still written. Edges are
            // truncated by toInt().
            coordinates.t()?.let { s_2.c(it) }?.let { rect ->
                bounds.value = Rect(
                    rect.j().toInt(),
                    rect.m().toInt(),
                    rect.k().toInt(),
                    rect.e().toInt()
                )
            }
            offset.value = f_2.d(s_2.g(coordinates))
        }
    }
}
