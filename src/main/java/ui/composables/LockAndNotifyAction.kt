/*
 * Sets the shared lock flag true, then runs the wrapped action, which sees it locked.
 */
package ui.composables

import androidx.compose.runtime.MutableState

private class LockAndNotifyAction(
    private val lockState: MutableState<Boolean>,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        lockState.value = true
        action()
    }
}
