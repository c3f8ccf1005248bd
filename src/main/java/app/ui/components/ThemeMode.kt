/*
 * Maps each theme choice to the integer passed to the wallet button's theme option.
 */
package app.ui.components

enum class ThemeMode(val value: Int) {
    Dark(1),
    Light(2)
}
