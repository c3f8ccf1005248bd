/*
 * Singleton () -> Unit with an empty invoke, same shape as NoOpDismissAction.
 */
package ui.composables

internal object NoOpRetryAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
