package ui.composables

import androidx.compose.runtime.MutableIntState

/**
 * Each result overwrites the int state; the previous value is never read.
 */
internal class ToolbarResultHandler(private val state: MutableIntState) : (G0.r_2) -> Unit {
    override fun invoke(it: G0.r_2) {
        applyResult(it)
    }

    private fun applyResult(it: G0.r_2) {
        setIntValue(state, c1.r_2.f(it.a()))
    }
}
