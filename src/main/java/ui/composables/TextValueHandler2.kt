package ui.composables

import b0.m0_2

private class TextValueHandler2(
    private val text: m0_2<String>
) : (String) -> Unit {
    /**
     * Every value, including an empty string, goes straight to setStateTextOf.
     */
    override fun invoke(value: String) = text.setStateTextOf(value)
}
