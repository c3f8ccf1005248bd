/*
 * Empty () -> Unit callback; invoking it has no effect at all.
 */
package ui.composables

object NoOpAction2 : () -> Unit {

    override fun invoke() {
    }
}
