/*
 * A shared no-argument callback that does nothing when invoked.
 */
package ui.composables

object EmptyAction : () -> Unit {
    override fun invoke(): Unit {
        // Empty implementation
    }
}
