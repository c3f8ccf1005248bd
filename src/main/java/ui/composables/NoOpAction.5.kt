/*
 * Zero-argument callback that does nothing, for slots needing () -> Unit.
 */
package ui.composables

object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
