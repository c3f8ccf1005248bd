/*
 * A second nullable-Int callback with the same effect: every call is ignored.
 */
package app.ui.editcustomerdetails

object NoOpIntegerListener : (Int?) -> Unit {
    override fun invoke(t: Int?) {
        Unit
    }
}
