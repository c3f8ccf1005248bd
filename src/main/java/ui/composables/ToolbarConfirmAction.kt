/*
 * Runs onConfirm, then sets the shared expanded state to true, then runs onDone, so onDone sees
 * expanded already set.
 */
package ui.composables

import androidx.compose.runtime.MutableState

internal class ToolbarConfirmAction(
    private val onConfirm: () -> Unit,
    private val expanded: MutableState<Boolean>,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        expanded.value = true
        onDone()
    }
}
