/*
 * Provides one shared (Int) -> Unit instance that ignores its argument and serves as a default
 * click handler.
 */
package ui.composables

object NoOpIndexAction : (Int) -> Unit {
    override fun invoke(p1: Int) {

    }
}
