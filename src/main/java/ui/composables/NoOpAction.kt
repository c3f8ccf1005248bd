package ui.composables

/**
 * Lambda that does nothing.
 */
internal object NoOpAction : Function0<Unit> {
    /**
     * A singleton object, so every use shares one instance with no state.
     */
    override fun invoke() {}
}
