package ui.composables

import android.graphics.PointF
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Stores where the first pointer went down, then waits until no pointer is pressed any more.
internal suspend fun AwaitPointerEventScope.collectPoints(lastPoint: MutableState<PointF>) {

    val firstDown = awaitFirstDown()

    lastPoint.value = PointF(firstDown.position.x, firstDown.position.y)

    // Always waits for at least one event, and returns on the first event with no pressed pointer.
    do {
        val event = awaitPointerEvent()
    } while (event.changes.any { it.pressed })
}
