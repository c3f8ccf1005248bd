package ui.composables

/**
 * Click handler singleton whose invoke returns without doing anything.
 */
object EmptyClickAction : () -> Unit {
    override fun invoke() {
    }
}
