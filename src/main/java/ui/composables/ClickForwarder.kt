/*
 * Wraps the onClick lambda as a function object that calls it when invoked.
 */
package ui.composables

class ClickForwarder(
    private val onClick: () -> Unit
) :
    () -> Unit {
    override fun invoke(): Unit {
        onClick()
    }

}
