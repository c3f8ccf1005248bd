/*
 * Shared singleton callback that does nothing when invoked.
 */
package ui.composables

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
