/*
 * Another stateless () -> Unit singleton; calling it has no effect whatsoever.
 */
package ui.composables

internal object NoOpUnitAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
