/*
 * Wraps a zero-argument action and calls it on each invocation.
 */
package ui.composables

private class ForwardAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
