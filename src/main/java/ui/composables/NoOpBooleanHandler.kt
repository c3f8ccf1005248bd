package ui.composables

/**
 * Boolean callback that ignores its argument and has no effect.
 */
object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op
    }
}
