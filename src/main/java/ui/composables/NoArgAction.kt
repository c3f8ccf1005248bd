/*
 * Function object that forwards each invocation to the wrapped lambda.
 */
package ui.composables

internal class NoArgAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
