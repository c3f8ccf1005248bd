/*
 * Accepts an index as a callback and passes it to an empty private handler.
 */
package ui.composables

internal object DropDownIndexHandler : (Int) -> Unit {
    override fun invoke(index: Int) {
        onIndexChanged(index)
    }

    private fun onIndexChanged(index: Int) {}
}
