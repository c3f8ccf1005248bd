package app.main

/** No-op callback. */
object NoOpAction : () -> Unit {
    /**
     * Invoking the single shared instance has no effect whatsoever.
     */
    override fun invoke() {}
}
