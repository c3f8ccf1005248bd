/*
 * Drag tracking for the table layout: the first pointer event fixes a start offset, and each later
 * event may move it and, when bookingFilter holds a value, set that value's move position.
 */
package ui.composables

import android.graphics.PointF
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.main.MainViewModel

internal class TableMovePositionCoroutine(
    private val startOffset: MutableState<Offset>,
    private val viewModel: MainViewModel,
    private val currentOffset: MutableState<Offset>
) {

    // Keeps reading pointer events for as long as any change of the last event is still pressed.
    suspend fun AwaitPointerEventScope.awaitTouch() {
        val pointer = awaitPointerEvent()
        startOffset.value = pointer.changes[0].position

        do {
            val event = awaitPointerEvent()

            // While a table plan value is present, the start offset follows the first change of
            // each event.
            if (viewModel.tablePlanFilter().value != null) {
                startOffset.value = event.changes[0].position
            }

            val bookingStatusOffset = viewModel.bookingFilter().value
            if (bookingStatusOffset != null) {
                startOffset.value = event.changes[0].position

                // Move position is the pointer minus the current offset, for example pointer (120,
                // 80) minus (20, 30) gives (100, 50).
                val xPoint = startOffset.value.x - currentOffset.value.x
                val yPoint = startOffset.value.y - currentOffset.value.y

                bookingStatusOffset.movePosition = PointF(xPoint, yPoint)
            }
        } while (event.changes.any { it.pressed })
    }
}
