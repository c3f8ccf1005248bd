package app.ui.components

/**
 * Passed to setButtonType when the wallet button is built.
 */
enum class ButtonType(val value: Int) {
    Buy(1)
}
