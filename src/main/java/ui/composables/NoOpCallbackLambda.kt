/*
 * Shared singleton callback whose invoke does nothing and simply returns Unit.
 */
package ui.composables

object NoOpCallbackLambda : () -> Unit {
    override fun invoke() = Unit
}
