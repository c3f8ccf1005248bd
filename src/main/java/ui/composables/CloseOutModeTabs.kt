/*
 * Draws a 50 dp, full-width strip of three close-out tabs, each weighted to a third of the row and
 * given a fixed index of 0, 1 or 2. Every tab gets the same selected-index holders, selected
 * booking, dialog flag, close-out list, loading flag and table-plan items, so all three share one
 * set of state. The middle tab's title, subtitle and icon are picked from the view model's current
 * view type.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renvirel.resdiaryplus.models.braroTia.GridViewSelectedCloseOuEditTable
import app.main.MainViewModel
import app.model.status.MealStatus
import app.booking.model.TableBookingSlot
import app.booking.model.CloseOut2
import app.model.status.ColorRes
import app.model.status.IconRes

/**
 * When no state is passed, each holder is created with remember and so belongs to this call only.
 * Both index holders start at 0, and the booking starts as a new GridViewSelectedCloseOuEditTable
 * rather than null. Callers that need the selection elsewhere must pass their own holders.
 */
@Composable
fun CloseOutModeTabs(
    mainViewModel: MainViewModel = viewModel(),
    selectedTabIndex: MutableState<Int?> = remember { mutableStateOf<Int?>(0) },
    selectedTabIndexInt: MutableIntState = remember { mutableIntStateOf(0) },
    selectedTableBooking: MutableState<TableBookingSlot?> = remember { mutableStateOf<TableBookingSlot?>(
        GridViewSelectedCloseOuEditTable()) },
    showDialog: MutableState<Boolean> = remember { mutableStateOf(false) },
    braroTia: SnapshotStateList<CloseOut2> = remember { mutableStateListOf<CloseOut2>() },
    isLoading: MutableState<Boolean> = remember { mutableStateOf(false) }
) {
    // zIndex 12f draws the strip above any sibling in the same parent that has a lower zIndex.
    Row(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()
            .zIndex(12f)
            .background(colorResource(ColorRes.close_out_tabs_background))
    ) {
        val areaServicesIcon = painterResource(IconRes.area_services)
        // The two later tabs read this same property directly, so all three tabs get the same
        // items.
        val tableData = mainViewModel.uiState.selectedTablePlanItems
        // Each tab has weight(1f), so the three tabs split the row width equally.
        CloseOutTab(
            Modifier.weight(1f),
            "Area & Services",
            "Create close outs for areas & services",
            0,
            selectedTabIndexInt,
            areaServicesIcon,
            tableData,
            selectedTabIndex,
            showDialog,
            selectedTableBooking,
            braroTia,
            isLoading
        )

        // The second tab's labels and icon follow the current view mode
        val title =
                    if (mainViewModel.currentViewType().value == MealStatus.gridView)
                         "Grid View" else
                             "Table Plan View"
        // The text is concatenated onto the chosen branch, so in grid view the subtitle reads
        // "Create close outs from the grid view".
        val subtitle =
            "Create close outs from the " +
                    if (mainViewModel.currentViewType().value == MealStatus.gridView)
                        "grid view" else
                        "table plan view"

        // The icon uses the same view type check as the title and subtitle, so text and icon
        // always switch between grid and table plan together.
        val modeIcon: Painter =
            if (mainViewModel.currentViewType().value == MealStatus.gridView)
                // painterResource runs only in the branch that is taken, so only one of the two
                // icons is loaded.
                painterResource(IconRes.grid_view) else
                painterResource(IconRes.table_plan_view)
        // Index 1 is the mode tab, and its title, subtitle and icon all come from the view type
        // checks above.
        CloseOutTab(
            Modifier.weight(1f),
            title,
            subtitle,
            1,
            selectedTabIndexInt,
            modeIcon,
            mainViewModel.uiState.selectedTablePlanItems,
            selectedTabIndex,
            showDialog,
            selectedTableBooking,
            braroTia,
            isLoading
        )

        // Unlike the first two tabs, this tab's icon is loaded inline in the argument list rather
        // than held in a local value.
        CloseOutTab(
            Modifier.weight(1f),
            "Close out List",
            "Overview of current close outs",
            2,
            selectedTabIndexInt,
            painterResource(IconRes.close_out_list),
            mainViewModel.uiState.selectedTablePlanItems,
            selectedTabIndex,
            showDialog,
            selectedTableBooking,
            braroTia,
            isLoading
        )
    }
}
