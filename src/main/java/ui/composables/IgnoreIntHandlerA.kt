/*
 * Takes an Int callback argument and discards it, doing nothing.
 */
package ui.composables

object IgnoreIntHandlerA : (Int) -> Unit {
    override fun invoke(value: Int) {
        ignoreValue(value)
    }

    private fun ignoreValue(value: Int) {
        // No-op.
    }
}
