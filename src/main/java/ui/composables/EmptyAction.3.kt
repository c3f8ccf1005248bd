/*
 * No-op callback for any place that needs a () -> Unit action.
 */
package ui.composables


internal object EmptyAction : Function0<Unit> {

    override fun invoke() {}
}
