package app.ui.editcustomerdetails

/**
 * Shared callback for slots that need a () -> Unit but no action.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
