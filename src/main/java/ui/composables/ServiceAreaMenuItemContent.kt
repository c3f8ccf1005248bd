/*
 * Renders a menu-item label by handing the same string to ServiceAreaLabelContent.
 */
package ui.composables

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement

internal class ServiceAreaMenuItemContent(private val label: String) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderMenuItem() {
        // With minimum interactive size enforcement off, the item stays as small as its text and
        // is not padded up to the touch-target minimum.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            ServiceAreaLabelContent(label).renderLabel()
        }
    }
}
