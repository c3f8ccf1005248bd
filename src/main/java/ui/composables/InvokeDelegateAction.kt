package ui.composables

/** Invokes a delegate action without arguments. */
internal class InvokeDelegateAction(private val action: () -> Unit) : () -> Unit {
    /**
     * Calls the wrapped action on each invocation; its exceptions propagate unchanged.
     */
    override fun invoke() = action()
}
