/*
 * Focus-change callback that mirrors whether a field is focused into two Boolean states. Both
 * become true on gaining focus and false when focus leaves.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Both flags always get the same value, read twice from focusState.isFocused.
 */
internal class MarketingFlagsSetter(
    private val firstFlag: MutableState<Boolean>,
    private val secondFlag: MutableState<Boolean>
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        applyMarketingFlags(focusState)
    }

    private fun applyMarketingFlags(focusState: FocusState) {
        firstFlag.value = focusState.isFocused
        secondFlag.value = focusState.isFocused
    }
}
