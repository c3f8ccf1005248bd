package ui.composables

/**
 * Shared no-argument callback whose invoke returns without doing anything.
 */
object NoOpCallback : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
