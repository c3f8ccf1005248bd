package app.ui.login

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// Stores a full-size modifier in the modifier state; when the flag is set,
// zero padding is applied on top of it.
internal class PaddingModifierCoroutine(
    private val isExpanded: State<Boolean>,
    private val modifierState: MutableState<Modifier>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is read once per run. A later change takes effect only after this coroutine
        // runs again.
        val expandedValue = isExpanded.value
        val targetModifier: Modifier = if (expandedValue) {
            val fullSize = Modifier.fillMaxWidth().fillMaxHeight()
            // With padding at 0f, all four edges get 0.dp, so both branches end up with the
            // same size.
            val padding = 0f
            fullSize.windowInsetsPadding(WindowInsets(padding.dp, padding.dp, padding.dp, padding.dp))
        } else {
            Modifier.fillMaxWidth().fillMaxHeight()
        }
        // The previous modifier in modifierState is replaced on every run.
        modifierState.value = targetModifier
    }
}
