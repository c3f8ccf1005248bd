package ui.composables

/**
 * Click handler wrapper that runs the given action on each call.
 */
class DelegatingClickAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
