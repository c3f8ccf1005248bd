package ui.composables

/** Lambda that invokes a provided action without arguments. */
internal class EnabledInvokeAction(private val action: () -> Unit) : () -> Unit {
    /**
     * Each invocation calls action once, with no guard or debounce.
     */
    override fun invoke() {
        action()
    }
}
