/*
 * Takes a single Int argument and ignores it entirely.
 */
package ui.composables

private object IgnoreIntCallback : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
