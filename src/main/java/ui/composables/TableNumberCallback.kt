/*
 * Callback for a table number that ignores its argument; visible module-wide.
 */
package ui.composables

internal object TableNumberCallback : (Int) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onTableNumber(tableNumber: Int) {
        // No-op
    }

    override fun invoke(p1: Int) = onTableNumber(p1)
}
