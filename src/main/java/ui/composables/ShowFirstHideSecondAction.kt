package ui.composables

/**
 * Sets the first state to true and the second to false.
 */
internal class ShowFirstHideSecondAction(
    private val first: w.T_2<Boolean>,
    private val second: w.T_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Both writes run on every invoke, whatever the current values.
        first.f(true)
        second.f(false)
    }
}
