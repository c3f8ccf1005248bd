/*
 * Singleton (Int) -> Unit that ignores its index argument and returns Unit.
 */
package ui.composables

internal object NoOpIndexAction : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
