/*
 * A nullable-Int callback that ignores its argument, including null.
 */
package app.ui.editcustomerdetails

object NoOpIntegerConsumer : (Int?) -> Unit {
    override fun invoke(t: Int?) {
        Unit
    }
}
