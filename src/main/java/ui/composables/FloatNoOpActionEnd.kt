/*
 * A shared singleton (Float) -> Unit callback that ignores its argument and does nothing.
 */
package ui.composables

internal object FloatNoOpActionEnd : (Float) -> Unit {
    override fun invoke(p1: Float) = Unit
}
