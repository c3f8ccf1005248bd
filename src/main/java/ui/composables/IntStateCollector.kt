/*
 * Collects numbers from a flow into the shared selected-tab state, truncating each to an Int, so
 * 2.7 becomes 2.
 */
package ui.composables

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

private class IntStateCollector(
    private val selectedTab: MutableIntState,
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        selectedTab.intValue = value.toInt()
    }
}
