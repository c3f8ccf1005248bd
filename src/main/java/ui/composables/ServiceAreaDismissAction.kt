/*
 * Callback that collapses a menu by writing false into the shared expanded state.
 */
package ui.composables

import androidx.compose.runtime.MutableState

internal class ServiceAreaDismissAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
