package ui.composables

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer input block that consumes taps without acting on them.
internal class ScopeEffectCoroutine : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // detectTapGestures keeps looping while the pointer input is active, so this call never
        // returns on its own.
        scope.detectTapGestures(onTap = EmptyLongConsumer)
    }
}
