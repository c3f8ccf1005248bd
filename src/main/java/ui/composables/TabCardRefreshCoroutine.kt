/*
 * Watches pointer events on a card and triggers a refresh when the first pointer is lifted. A
 * refresh sets the refreshing flag, calls onRefresh and clears the table move state. The loop
 * keeps awaiting events while any pointer is pressed and ends once none is.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.booking.model.TableMoveState
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.input.pointer.changedToUp

private class TabCardRefreshCoroutine(
    private val refreshing: MutableStateFlow<Boolean>,
    private val onRefresh: () -> Unit,
    private val moveState: MutableState<TableMoveState?>,
) {
    suspend fun AwaitPointerEventScope.run() {
        var pointerEvent = awaitPointerEvent()
        while (true) {
            // Only the first change is checked, so lifting a different pointer alone does not
            // refresh, and changes must not be empty.
            if (pointerEvent.changes[0].changedToUp()) {
                refreshing.value = true
                onRefresh()
                moveState.value = null
            }

            // keep reading events while any pointer is still pressed
            pointerEvent.changes.takeIf { changes ->
                changes.any { it.pressed }
            } ?: break

            pointerEvent = awaitPointerEvent()
        }
    }
}
