/*
 * Pairs a keypad title and subtitle, both empty by default.
 */
package ui.composables

data class KeypadInput(
    val title: String = "",
    val subTitle: String = ""
)
