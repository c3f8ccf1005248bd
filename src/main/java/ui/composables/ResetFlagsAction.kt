package ui.composables

/**
 * Sets the first state to true and the second to false.
 */
internal class ResetFlagsAction(
    private val first: w.T_2<Boolean>,
    private val second: w.T_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Both writes run every invoke regardless of current values: first true, second false.
        first.f(true)
        second.f(false)
    }
}
