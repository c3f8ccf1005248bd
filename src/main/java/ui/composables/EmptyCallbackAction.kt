/*
 * A no-argument callback whose invocation has no effect.
 */
package ui.composables

internal object EmptyCallbackAction : () -> Unit {
    override fun invoke() {
    }
}
