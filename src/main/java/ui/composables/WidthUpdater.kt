package ui.composables

import b0.MutableState
import c1.r_2

class WidthUpdater(
    private val focused: MutableState<Boolean>,
    private val width: MutableState<Int>
) : (r_2) -> Unit {
    override fun invoke(size: r_2) {
        // While unfocused, size changes are ignored and the last width stays.
        if (focused.value) {
            width.value = r_2.f(size.j())
        }
    }
}
