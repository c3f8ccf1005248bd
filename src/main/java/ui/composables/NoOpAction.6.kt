/*
 * A singleton parameterless action whose invocation has no effect at all.
 */
package ui.composables

private object NoOpAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
