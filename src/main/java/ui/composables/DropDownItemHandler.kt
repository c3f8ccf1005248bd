/*
 * Accepts an item number as a callback and passes it to an empty private handler.
 */
package ui.composables

internal object DropDownItemHandler : (Int) -> Unit {
    override fun invoke(item: Int) {
        onItemSelected(item)
    }

    private fun onItemSelected(item: Int) {}
}
