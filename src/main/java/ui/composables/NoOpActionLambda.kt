/*
 * Shared singleton function that does nothing and returns Unit when invoked.
 */
package ui.composables

object NoOpActionLambda : () -> Unit {
    override fun invoke() = Unit
}
