/*
 * Do-nothing () -> Unit object usable as a placeholder click handler.
 */
package ui.composables

object NoOpAction3 : () -> Unit {

    override fun invoke() {
    }
}
