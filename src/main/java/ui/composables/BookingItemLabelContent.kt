/*
 * Renders a tab label with the booking list type's name. It uses the selected-tab colour resource
 * when the shared tab state equals this label's index, and white otherwise.
 */
package ui.composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.colorResource
import com.renvirel.resdiaryplus.resources.BookingListType
import app.model.status.ResIdsPrimary
import androidx.compose.ui.graphics.Color

private class BookingItemLabelContent(
    private val type: BookingListType,
    private val index: Int,
    private val selectedTab: MutableIntState,
) {
    @Composable
    fun render() {
        Text(
            text = type.name,
            color = if (selectedTab.readIntState() == index) colorResource(ResIdsPrimary.selectedTabText)
            else Color.White
        )
    }

    /**
     * Reading intValue inside render ties the label to the state, so the colour changes when the
     * selected tab changes.
     */
    private fun MutableIntState.readIntState(): Int = intValue
}
