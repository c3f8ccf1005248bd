package ui.composables

import b0.k0_2
import b0.m0_2
import c1.r_2

internal class PointerPositionHandler2(
    private val isEnabled: m0_2<Boolean>,
    private val position: k0_2
) : (r_2) -> Unit {
    override fun invoke(size: r_2) {
        // Nothing is written while isEnabled is false, so the previous position remains.
        if (isEnabled.value) { position.k(r_2.f(size.j())) }
    }
}
