/*
 * Shared do-nothing callback, usable anywhere a zero-argument Unit function is expected.
 */
package ui.composables

internal object NoOpAction : Function0<Unit> {
  override operator fun invoke() = Unit
}
