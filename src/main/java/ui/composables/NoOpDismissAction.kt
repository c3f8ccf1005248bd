/*
 * Stateless singleton () -> Unit; invoking it does nothing and returns Unit.
 */
package ui.composables

internal object NoOpDismissAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
