package ui.composables

/**
 * Stateless click action whose invocation has no effect at all.
 */
object NoOpClickAction : () -> Unit {
    override fun invoke() {
    }
}
