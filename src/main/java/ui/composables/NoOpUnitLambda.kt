/*
 * Shared singleton no-argument lambda that performs no action and returns Unit.
 */
package ui.composables

object NoOpUnitLambda : () -> Unit {
    override fun invoke() = Unit
}
