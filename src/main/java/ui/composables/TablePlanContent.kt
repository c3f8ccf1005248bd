/*
 * Builds the table-plan top bar from view-model state plus a set of caller-owned Compose states.
 * renderContent picks one of two toolbars by reading viewModel.closeOutMode(). The close-out
 * toolbar gets the table selection, the editing flag, the pending add and remove lists and the
 * loading flag. The dashboard toolbar gets tap handlers and a drawer-opening lambda, optionally
 * followed by a click-blocking overlay and a faded, offset service area strip. This class only
 * reads or passes on the states it holds and never writes them itself.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.booking.model.CloseOut2
import app.booking.model.TableBookingSlot
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fields split by branch: selectedIndex, closeOutMode, bookingSlot, isEditing, braroTia,
 * removedBraroTia and isLoading reach only the close-out toolbar; scope and drawerState serve only
 * the menu lambda; alpha, distanceCalc and showServiceArea serve only the service area; onClose is
 * used in both branches. The closeOutMode field does not select the branch; the view model's
 * closeOutMode() does.
 */
class TablePlanContent(
    private val viewModel: MainViewModel,
    private val selectedIndex: MutableState<Int?>,
    private val closeOutMode: MutableState<Boolean>,
    private val bookingSlot: MutableState<TableBookingSlot?>,
    private val isEditing: MutableState<Boolean>,
    private val onClose: () -> Unit,
    private val braroTia: SnapshotStateList<CloseOut2>,
    private val removedBraroTia: SnapshotStateList<CloseOut2>,
    private val isLoading: MutableState<Boolean>,
    private val alpha: State<Float>,
    private val distanceCalc: MutableState<Offset>,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val showServiceArea: MutableState<Boolean>
) {

    /**
     * The branch is re-evaluated on every recomposition, and every handler object below is created
     * anew each time rather than remembered.
     */
    @Composable
    fun renderContent() {
        // In close-out mode, the close-out toolbar is shown instead of the dashboard
        // toolbar, overlay and service area.
        if(viewModel.closeOutMode().value) {
            // Zero insets on every side add no padding, so this toolbar stays 64 dp tall, the same
            // as the dashboard toolbar in the other branch.
            val toolbarModifier = Modifier.height(64.dp)
                .windowInsetsPadding(WindowInsets(0, 0, 0, 0))
            // Close-out mode uses its own handler classes, PreviousDateHandler, NextDateHandler
            // and ServiceSelectionHandler, not the tap handlers built for the dashboard toolbar
            // below.
            val onPrevious = PreviousDateHandler(viewModel)
            val onNext = NextDateHandler(viewModel)
            val onSelectedService = ServiceSelectionHandler(viewModel)
            // These view-model values are handed to the toolbar as is; this function does not read
            // them itself.
            val calendarDateState = viewModel.uiState.calendarDateState
            val areaNames = viewModel.areaNames
            val serviceNames = viewModel.serviceNames
            val restaurantNameFlow = viewModel.restaurantNameFlow
            val bookingSummaryOptionText = viewModel.currentViewType()
            val serviceNamesById = viewModel.serviceNamesById
            val serviceAreaPosition = viewModel.uiState.serviceAreaPosition
            val serviceTimesPosition = viewModel.uiState.serviceTimesPosition
            val selectedTablePlanItems = viewModel.uiState.selectedTablePlanItems
            // AddRemoveOutHandler becomes closeOutAddAndRemove, while the pending lists go in
            // separately as braroTia and removedBraroTia.
            val onCloseOutRequest = AddRemoveOutHandler(viewModel)

            // isCloseOutMode gets the view model's closeOutMode(), while isCreateTableCloseOutOpen
            // gets this class's closeOutMode field, not the state that chose this branch.
            DashboardToolbarCloseOutMode(
                modifier = toolbarModifier,
                leftCalendarArrowClick = onPrevious,
                rightCalendarArrowClick = onNext,
                selectAreaService = onSelectedService,
                isCloseOutMode = viewModel.closeOutMode(),
                selectedCloseOutTable = selectedIndex,
                isCreateTableCloseOutOpen = closeOutMode,
                gridSelectedCloseOutTable = bookingSlot,
                tableSelectedForCloseOutEditMode = isEditing,
                selectedTablePlanItems = selectedTablePlanItems,
                calendarClick = onClose,
                calendarText = calendarDateState,
                serviceAreas = areaNames,
                serviceTimes = serviceNames,
                selectedOptionText = restaurantNameFlow,
                selectedViewState = bookingSummaryOptionText,
                timesOfServices = serviceNamesById,
                serviceAreaPosition = serviceAreaPosition,
                serviceTimePosition = serviceTimesPosition,
                listOfBraroTiaToAddToBackend = braroTia,
                listOfBraroTiaToRemoveFromBackend = removedBraroTia,
                closeOutAddAndRemove = onCloseOutRequest,
                showUploadBraroTiaDialog = isLoading
            )
        } else {
            val toolbarModifier = Modifier.height(64.dp)
            val onPrevious = PreviousDateTapHandler(viewModel)
            val onNext = NextDateTapHandler(viewModel)
            // ServiceStateChangeHandler serves the toolbar's area selection; the service area
            // strip below gets a separate ServiceStateHandler.
            val onSelectedService = ServiceStateChangeHandler(viewModel)
            val onExpandService = ServiceTimeHandler(viewModel)
            // drawerState.open() is a suspend call that waits for the open animation, so it runs
            // in a coroutine launched on the given scope and the click returns at once.
            val onServiceStateRefresh: () -> Unit = { scope.launch { drawerState.open() } }
            // The same onClose callback is the title click here and the calendar click in
            // close-out mode.
            val onCancel = onClose
            val onSideNavChange = OpenDrawerAction(viewModel)
            val onConfirmation = WalkInButtonTapHandler(viewModel)
            val onCreateBooking = ReservationButtonTapHandler(viewModel)
            // uiState.shouldUpdateState is passed to the toolbar as showDropDown.
            val onCalendarToggle = viewModel.uiState.shouldUpdateState
            val calendarDateState = viewModel.uiState.calendarDateState
            val areaNames = viewModel.areaNames
            val serviceNames = viewModel.serviceNames
            val onPopupItem = CloseSideNavigationHandler(viewModel)
            val restaurantNameFlow = viewModel.restaurantNameFlow
            val bookingSummaryOptionText = viewModel.currentViewType()
            val serviceNamesById = viewModel.serviceNamesById
            val serviceAreaPosition = viewModel.uiState.serviceAreaPosition
            val serviceTimesPosition = viewModel.uiState.serviceTimesPosition
            // This state drives expanded; since this branch was chosen on its value, that value is
            // false when this composition runs.
            val navStatus = viewModel.closeOutMode()
            // hasCloseoutPrivilege() becomes visible, and CloseOutInteractionHandler becomes
            // toggleLambda.
            val hasClosePrivilege = viewModel.hasCloseoutPrivilege()
            val closeOutRequested = CloseOutInteractionHandler(viewModel)

            DashboardToolbar(
                modifier = toolbarModifier,
                onPreviousDateClick = onPrevious,
                onNextDateClick = onNext,
                selectAreaService = onSelectedService,
                selectServiceTimes = onExpandService,
                onMenuClick = onServiceStateRefresh,
                onTitleClick = onCancel,
                onDropDownArrowClick = onSideNavChange,
                onWalkInClick = onConfirmation,
                onReservationClick = onCreateBooking,
                showDropDown = onCalendarToggle,
                title = calendarDateState,
                options = areaNames,
                serviceTimes = serviceNames,
                closeButtonLambda = onPopupItem,
                selectedAreaText = restaurantNameFlow,
                selectedViewState = bookingSummaryOptionText,
                timesOfServices = serviceNamesById,
                position = serviceAreaPosition,
                serviceTimePosition = serviceTimesPosition,
                expanded = navStatus,
                visible = hasClosePrivilege,
                toggleLambda = closeOutRequested
            )
            // The overlay is emitted after the toolbar, so it draws on top where they overlap.
            // indication = null removes the ripple, the empty onClick only consumes taps, and
            // remember keeps one interaction source across recompositions.
            if (viewModel.uiState.compactBookingOpen) {
                // Dimmed overlay over the toolbar that swallows clicks
                Box(
                    modifier = Modifier
                        .background(color = Color.Black.copy(alpha = 0.7f))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {}
                        )
                        .fillMaxWidth()
                        .height(64.dp)
                )
            }

            // Reading the caller-owned showServiceArea here makes the strip appear or disappear on
            // recomposition.
            if (showServiceArea.value) {
                // This toolbarModifier shadows the one declared above and has the same 64 dp
                // height.
                val toolbarModifier = Modifier.height(height = 64.dp)
                // The -64 dp offset moves the strip up by its own height, so a strip laid out at y
                // = 64 dp draws from y = 0; offset changes drawing only, not layout space. alpha
                // is read inside the graphicsLayer block, so changes to it redraw the layer
                // without recomposition. this@TablePlanContent is needed because plain alpha there
                // names the layer's own property.
                ServiceAreaComposable(
                    modifier = toolbarModifier
                        .offset(x = 0.dp, y = (-64).dp)
                        .graphicsLayer { this.alpha = this@TablePlanContent.alpha.value },
                    areas = viewModel.areaNames,
                    dragXAndY = viewModel.uiState.dragXAndY,
                    serviceAreaPosition = viewModel.uiState.serviceAreaPosition,
                    movePos = distanceCalc,
                    selectAreaService = ServiceStateHandler(
                        viewModel
                    )
                )
            }
        }
    }
}
