/*
 * Callback that takes a string and discards it without any effect.
 */
package ui.composables

internal object ServiceAreaIgnoreName : (String) -> Unit {
    override fun invoke(it: String) {}
}
