/*
 * A shared no-argument callback whose invocation has no effect.
 */
package app.ui.editcustomerdetails

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
        Unit
    }
}
