package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

internal class ServiceAreaMenuItemContent(private val label: String) {

    @Composable
    fun renderMenuItem() {
        // The provided false applies only to the label drawn inside this block.
        CompositionLocalProvider(X.G0_2.b() provides false) {
            ServiceAreaLabelContent(label).renderLabel()
        }
    }
}
