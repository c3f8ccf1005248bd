/*
 * Callback with no arguments that does nothing; invoke just delegates to noOp.
 */
package ui.composables

object NoOpUnitSupplier : () -> Unit {
    override fun invoke() {
        return noOp()
    }
    fun noOp()
    {
        /** no op */
    }
}
