package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement

internal class ServiceAreaMenuItemContent(private val label: String) {

    @Composable
    fun renderMenuItem() {
        // The provided false applies only to the label drawn inside this block.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            ServiceAreaLabelContent(label).renderLabel()
        }
    }
}
