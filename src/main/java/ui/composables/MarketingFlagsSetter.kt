package ui.composables

import b0.MutableState
import r0.o_2

/**
 * Both flags always get the same value, read twice from focusState.e().
 */
internal class MarketingFlagsSetter(
    private val firstFlag: MutableState<Boolean>,
    private val secondFlag: MutableState<Boolean>
) : (o_2) -> Unit {

    override fun invoke(focusState: o_2) {
        applyMarketingFlags(focusState)
    }

    private fun applyMarketingFlags(focusState: o_2) {
        firstFlag.value = focusState.e()
        secondFlag.value = focusState.e()
    }
}
