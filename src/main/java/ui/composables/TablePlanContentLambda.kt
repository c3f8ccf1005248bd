/*
 * Lays out the table plan screen inside a Scaffold's content slot and connects each control to
 * MainViewModel through small callable wrapper classes. TablePlanContentLambda holds the screen's
 * shared Compose state as constructor fields. Its content method reads close-out mode,
 * panelWidthState and the current view type to choose what to draw: the table plan with its
 * service timeline, the grid, the close-out area editor or the close-out list, and then either the
 * right-hand panel with its side menu or the close-out allocation dialogs. After the root box it
 * emits a close-out reminder dialog, a customer editor, two sliding overlays and a booking summary
 * dialog, each gated by view-model state. The one-method action classes adapt view-model calls to
 * the function types the composables expect, and CompactBookingProcess drives a pager that cannot
 * be swiped from the page held in its process state.
 */
package ui.composables

import android.graphics.PointF
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import com.renvirel.resdiaryplus.models.gridview.GridViewStateModel
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanViewStateModel
import app.model.status.ColorRes
import app.model.status.ResIdsPrimary
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import com.renvirel.resdiaryplus.resources.ClearableEditText
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import com.renvirel.resdiaryplus.resources.SideNavigationBarLayout
import app.model.status.MealStatus
import app.ui.editcustomerdetails.EditCustomerDetailsScreenWrapper
import app.booking.model.TableBookingSlot
import app.booking.model.CloseOut2
import app.booking.model.TablePlanTable
import app.bookings.viewstate.CustomerDetailsState
import app.main.MainViewModel
import com.renvirel.resdiaryplus.utilities.date.getLastSyncTime
import java.util.Date
import java.util.TimeZone
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import app.booking.model.BookingLimit
import app.booking.model.CustomField
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.TimeslotAvailability
import app.booking.customersearch.CompactReservationBookingCustomerSearch
import app.bookings.viewstate.BookingState
import app.bookings.viewstate.DinerSelectionState
import app.resource.Resource
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditCustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Calendar
import app.booking.model.BookingTableSlot
import app.booking.model.TimeParts
import app.model.booking.BookingReallocation
import com.renvirel.resdiaryplus.models.SortedServiceTimeModel

/**
 * Builds the table plan screen as the content of the table plan Scaffold. The screen is a root box
 * holding an outer column, a content box and a main column, then the slide-out panel, then dialogs
 * and sliding overlays drawn after the root box closes. All state comes from the constructor fields
 * and mainViewModel. Of its own arguments, content reads only padding.
 */
internal class TablePlanContentLambda(
    private val modifier: Modifier,
    private val showUploadBraroTiaDialog: MutableState<Boolean>,
    private val mainViewModel: MainViewModel,
    private val selectedCloseOutTable: MutableState<Int?>,
    private val isCreateTableCloseOutOpen: MutableState<Boolean>,
    private val gridSelectedCloseOutTable: MutableState<TableBookingSlot?>,
    private val tableSelectedForCloseOutEditMode: MutableState<Boolean>,
    private val braroTiaLeft: SnapshotStateList<CloseOut2>,
    private val braroTiaRight: SnapshotStateList<CloseOut2>,
    private val hiddenPanelOffset: Float,
    private val sectionHolder: MutableTransitionState<BookingSummarySelectedOption>,
    private val showCoverEditBox: MutableState<Boolean>,
    private val coverEditOffset: MutableState<Offset>,
    private val coverEditBoxPosition: MutableState<Offset>,
    private val editTableBoxPosition: MutableState<Offset>,
    private val coversText: MutableState<String>,
    private val panelWidthState: MutableIntState,
    private val tablesState: SnapshotStateList<CloseOut2>,
    private val contentWidth: MutableIntState,
    private val panelOffsetX: State<Float>,
    private val contentHeight: MutableIntState,
    private val sideNavPanelWidth: MutableIntState,
    private val sideNavPanelOffsetX: State<Float>,
    private val sortColumn: MutableState<String>,
    private val sortDirection: MutableState<String>,
    private val closeOutStartIndex: MutableIntState,
    private val closeOutEndIndex: MutableIntState,
    private val closeOutEditStartListenerForGrid: MutableIntState,
    private val closeOutEditEndListenerForGrid: MutableIntState,
    private val headerHeight: MutableIntState,
    private val planTables: SnapshotStateList<TablePlanTable>,
    private val tableScale: MutableFloatState,
    private val textMeasurer: TextMeasurer,
    private val zoom: MutableFloatState,
    private val pointState: MutableState<PointF>,
    private val customerState: MutableState<CustomerDetailsState.PhoneType?>,
    private val indexState: MutableIntState,
    private val closeOutEditStartListState: LazyListState,
    private val closeOutEditEndListState: LazyListState
) {

    // padding is also handed to BookingSummaryContent and EditCustomerCardContent.
    @Composable
    fun content(padding: PaddingValues) {
        // consumeWindowInsets marks the Scaffold padding's insets as used for everything inside
        // the root box, so descendants that read window insets do not apply them a second time.
        // The composables emitted after the root box closes are its siblings, so they get neither
        // this inset handling nor the background.
        val rootModifier = modifier
            .consumeWindowInsets(padding)
            .background(colorResource(ResIdsPrimary.background))

        // Root box
        Box(rootModifier, contentAlignment = Alignment.TopStart) {
            // The edit box is placed by adding the offsets component-wise: x values 10 and 30 give
            // 40.
            if (showCoverEditBox.value) {
                // Both parts are read through .value during composition, so a change to either
                // coverEditOffset or coverEditBoxPosition recomposes this block and moves the box.
                val editBoxOffset = Offset(
                    coverEditOffset.value.x + coverEditBoxPosition.value.x,
                    coverEditOffset.value.y + coverEditBoxPosition.value.y
                )
                // Positional call: the updating flag, the selected booking read once on this pass
                // (it may be null), the visibility flag itself, a scale of 1, the summed offset,
                // editTableBoxPosition and the covers text. The last argument hands a non-null
                // booking to a new UpdateBookingCoversRef built for that call. A null booking
                // leads to no call at all.
                TableCoverEditBox(
                    mainViewModel.uiState.isUpdatingBooking,
                    mainViewModel.uiState.selectedBookingItemState.value,
                    showCoverEditBox,
                    1f,
                    editBoxOffset,
                    editTableBoxPosition,
                    coversText,
                    { booking -> booking?.let(UpdateBookingCoversRef(mainViewModel)) }
                )
            }
            // Fills the root box. From top to bottom the outer column stacks the 64 dp spacer, the
            // close-out tabs when they are present, and the content box.
            val columnModifier = Modifier.fillMaxHeight().fillMaxWidth()

            // Outer column
            Column(columnModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // An empty box that only reserves 64 dp of height at the top of the column. Its
                // zIndex of 99 ranks it above its column siblings in draw order, which matters
                // only where their bounds overlap.
                Box(Modifier.height(64.dp).zIndex(99.0f))
                // The customer side bar exists only in close-out mode. It shares
                // panelWidthState, tablesState and tableSelectedForCloseOutEditMode with the allocation dialogs further
                // down.
                if (mainViewModel.closeOutMode().value) {
                    // The tabs receive the same panelWidthState that picks the main column's
                    // branch below. Any value written to it here therefore selects the area editor
                    // (0), the plan or grid (1), or the close-out list (2).
                    CloseOutModeTabs(
                        mainViewModel,
                        selectedCloseOutTable,
                        panelWidthState,
                        gridSelectedCloseOutTable,
                        isCreateTableCloseOutOpen,
                        tablesState,
                        tableSelectedForCloseOutEditMode
                    )
                }
                // Takes the rest of the outer column. It holds the main column at the left and,
                // drawn after it, the right-hand panel or allocation box aligned TopEnd.
                val contentBoxModifier = Modifier.fillMaxSize()

                // Content box
                Box(contentBoxModifier, contentAlignment = Alignment.TopStart) {
                    // The main column gets 0.94 outside close-out mode. That is the branch
                    // where the 0.06 side menu is added, and 0.94 + 0.06 = 1.0. In close-out
                    // mode there is no side menu and the value is 1.0.
                    val mainColumnModifier = Modifier
                        .fillMaxWidth(if (!mainViewModel.closeOutMode().value) 0.94f else 1.0f)
                        .align(Alignment.TopStart)

                    // Main column
                    Column(mainColumnModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // && binds tighter than ||. The test therefore reads: view type is
                        // tablePlanView, and either close-out mode is off or panelWidthState is
                        // 1. The identical test guards ServiceTimeline below, so change both
                        // together.
                        if (mainViewModel.closeOutMode().value && panelWidthState.intValue == 1 &&
                            mainViewModel.currentViewType().value == MealStatus.getViewId() ||
                            !mainViewModel.closeOutMode().value &&
                            mainViewModel.currentViewType().value == MealStatus.getViewId()
                        ) {
                            // Leaves 10% of the main column's height below this row.
                            // ServiceTimeline is placed there under the same condition.
                            val headerRowModifier = Modifier.fillMaxWidth().fillMaxHeight(0.9f)

                            // Header buttons and table plan side by side
                            Row(headerRowModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                // Shared base for both header branches. It is as wide as the
                                // buttons or the placeholder and as tall as the row. Its zIndex of
                                // 2 ranks it above the table plan column, its Row sibling, and the
                                // header color lies behind both branches.
                                val headerBackground = Modifier
                                    .wrapContentWidth()
                                    .fillMaxHeight()
                                    .zIndex(2.0f)
                                    .background(colorResource(ColorRes.headerBackground))
                                // The observer is built once and keeps the headerHeight it was first built
                                // with. ServiceTimeline is handed the same
                                // headerHeight.
                                val headerPositioned = remember { LayoutCoordinatesHandler(headerHeight) }
                                // The observer sits at the end of the chain, after the size,
                                // zIndex and background modifiers. It is therefore attached to the
                                // header column's own layout, and it is called each time that
                                // layout is placed.
                                val headerColumnModifier = headerBackground.onGloballyPositioned(headerPositioned)

                                // Header column with the toggle buttons
                                Column(headerColumnModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                                    // The two toggle buttons appear only when
                                    // showOrHideTablePlanButton is true and close-out mode is
                                    // off. In every other case the transparent placeholder below
                                    // is drawn instead.
                                    if (mainViewModel.uiState.showOrHideTablePlanButton.value &&
                                        !mainViewModel.closeOutMode().value
                                    ) {
                                        // The values 12, 20, 12 and 41 are repeated in the
                                        // placeholder branch, so the header column keeps the same
                                        // shape between the two branches.
                                        val horizontalPadding = 12.dp
                                        val topPadding = 20.dp
                                        val buttonWidth = 41.dp
                                        val buttonHeight = 43.dp
                                        // Padding comes before width and height in the chain, so
                                        // 41 by 43 dp is the inner area. One button occupies 12 +
                                        // 41 + 12 = 65 dp across and 20 + 43 = 63 dp down, with no
                                        // bottom padding.
                                        val topTextSize = Modifier
                                            .padding(start = horizontalPadding, top = topPadding, end = horizontalPadding)
                                            .width(buttonWidth)
                                            .height(buttonHeight)
                                        // The button color follows showTopTextState: selectedButton
                                        // when it is true, background otherwise.
                                        val topTextColor = if (mainViewModel.uiState.showTopTextState.value) {
                                            // showTopTextState is read through .value while
                                            // composing, so toggling it recomposes this button
                                            // with the other color.
                                            colorResource(ColorRes.sideNavButtonSelected)
                                        } else {
                                            colorResource(ResIdsPrimary.background)
                                        }
                                        val cornerRadius = 4.dp
                                        // The background follows the padding in the chain. The
                                        // rounded 4 dp fill covers only the 41 by 43 dp area, and
                                        // the padding around it shows the header color.
                                        val topTextButtonModifier = topTextSize.background(topTextColor, RoundedCornerShape(cornerRadius))
                                        // A bound reference to uiState as it is on this pass.
                                        // IconButton calls toggleNameButtonClicked with no
                                        // arguments on every click.
                                        val toggleTopText = mainViewModel.uiState::toggleNameButtonClicked
                                        // The interaction source is created once and then reused.
                                        val topTextInteractionSource = remember { MutableInteractionSource() }
                                        // Clicks go to toggleTopText, and press feedback is
                                        // reported through the remembered interaction source, so
                                        // it persists across recompositions.
                                        IconButton(
                                            onClick = toggleTopText,
                                            modifier = topTextButtonModifier,
                                            interactionSource = topTextInteractionSource
                                        ) {
                                            // A new TableInfoTopTextContent is built on each
                                            // recomposition of the button body and its content is
                                            // called at once. Fields held on the wrapper object do
                                            // not carry over to the next pass.
                                            TableInfoTopTextContent(mainViewModel).content()
                                        }
                                        // Same 65 by 63 dp footprint as the first button, built
                                        // again rather than shared.
                                        val nextThreeSize = Modifier
                                            .padding(start = horizontalPadding, top = topPadding, end = horizontalPadding)
                                            .width(buttonWidth)
                                            .height(buttonHeight)
                                        // This mirrors the top-text button but reads
                                        // showNextThreeBookingsState. That is the same state handed
                                        // to TablePlanView outside close-out mode.
                                        val nextThreeColor = if (mainViewModel.uiState.showNextThreeBookingsState.value) {
                                            // Selected color whenever showNextThreeBookingsState
                                            // is true. Outside close-out mode TablePlanView
                                            // receives that same flag, so the button color and the
                                            // plan follow one value.
                                            colorResource(ColorRes.sideNavButtonSelected)
                                        } else {
                                            colorResource(ResIdsPrimary.background)
                                        }
                                        val nextThreeButtonModifier = nextThreeSize.background(nextThreeColor, RoundedCornerShape(cornerRadius))
                                        // ToggleNextThreeBookingsRef wraps uiState as a
                                        // no-argument click handler, and a new wrapper is made on
                                        // each pass.
                                        val toggleNextThree = ToggleNextThreeBookingsRef(mainViewModel.uiState)
                                        // A separate interaction source, so pressing one button
                                        // shows no press state on the other.
                                        val nextThreeInteractionSource = remember { MutableInteractionSource() }
                                        IconButton(
                                            onClick = toggleNextThree,
                                            modifier = nextThreeButtonModifier,
                                            interactionSource = nextThreeInteractionSource
                                        ) {
                                            // Built anew on each recomposition, like the top-text
                                            // content above.
                                            NextThreeBookingsInfoContent(mainViewModel).content()
                                        }
                                    } else {
                                        // The placeholder takes 12 + 41 + 12 = 65 dp across, the
                                        // same as a button. Below its 20 dp top padding it fills
                                        // the column's full height instead of stopping at 43 dp.
                                        val horizontalPadding = 12.dp
                                        // Transparent placeholder keeping the header column's width
                                        Box(
                                            Modifier
                                                .padding(start = horizontalPadding, top = 20.dp, end = horizontalPadding)
                                                .width(41.dp)
                                                .fillMaxHeight()
                                                .background(Color.Transparent)
                                        )
                                    }
                                }
                                // A Row measures unweighted children in order. The header column
                                // is measured first with wrapContentWidth, and fillMaxSize here
                                // takes the width it leaves.
                                val tablePlanColumnModifier = Modifier.fillMaxSize()

                                // Table plan column
                                Column(tablePlanColumnModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                                    // The start padding is 0. The other three are all
                                    // verticalPadding (10).
                                    val verticalPadding = 10.dp
                                    // This zIndex of 1 orders TablePlanView only against its
                                    // siblings within this column. The header's zIndex of 2 is
                                    // what ranks the header above the whole table plan column.
                                    val tablePlanModifier = Modifier
                                        .fillMaxHeight()
                                        .padding(0.dp, verticalPadding, verticalPadding, verticalPadding)
                                        .zIndex(1.0f)
                                    // selectedDate and serviceTimeRanges are fetched from the view
                                    // model on each pass and passed on as returned.
                                    val selectedDate = mainViewModel.selectedDate()
                                    val serviceTimeRanges = mainViewModel.serviceTimeRanges()
                                    // A new TablePlanViewStateModel is constructed on every pass
                                    // through this block and handed straight to TablePlanView.
                                    val model = TablePlanViewStateModel()
                                    val tablePlanAreaIdOfTableIds = mainViewModel.restaurantConfig.tablePlanAreaIdOfTableIds
                                    val braroTiaForTablePlanView = mainViewModel.restaurantConfig.braroTiaForTablePlanView
                                    // In close-out mode, TablePlanView gets its own flag,
                                    // created from false and remembered, instead of the shared
                                    // showNextThreeBookingsState. The header toggle for that shared
                                    // state exists only outside close-out mode, so the two
                                    // never meet.
                                    val nextThreeBookingsState: MutableState<Boolean> =
                                        if (mainViewModel.closeOutMode().value) {
                                            // remember sits inside this branch, so the flag lives
                                            // only while close-out mode stays on. When the mode
                                            // turns off, the branch leaves composition and the
                                            // flag is dropped. Turning the mode on again starts a
                                            // new flag at false.
                                            remember { mutableStateOf(false) }
                                        } else {
                                            // Outside close-out mode the plan shares the header's
                                            // next-three toggle state, so a click on that button
                                            // changes what TablePlanView receives.
                                            mainViewModel.uiState.showNextThreeBookingsState
                                        }
                                    // braroTiaRight is passed before braroTiaLeft here, as in
                                    // SideNavTablePlanView, GridView, TableAllocationDialog and
                                    // AllocationConfirmationDialog. ServiceTimesTableList and
                                    // TableAssignmentDialog take left before right.
                                    TablePlanView(
                                        tablePlanModifier,
                                        selectedDate,
                                        serviceTimeRanges,
                                        coverEditOffset,
                                        model,
                                        nextThreeBookingsState,
                                        planTables,
                                        tablePlanAreaIdOfTableIds,
                                        braroTiaForTablePlanView,
                                        tableScale,
                                        textMeasurer,
                                        zoom,
                                        pointState,
                                        showCoverEditBox,
                                        coverEditBoxPosition,
                                        coversText,
                                        mainViewModel.restaurantConfig.tablePLanModels,
                                        mainViewModel.currentViewType(),
                                        mainViewModel.uiState.serviceAreaPosition,
                                        mainViewModel.uiState.currentIndex,
                                        mainViewModel.uiState.serviceTimesFlow,
                                        mainViewModel.uiState.bookingItems,
                                        TablePlanBookingAction(mainViewModel),
                                        mainViewModel.uiState.panWidthAdjustmentState,
                                        mainViewModel.uiState.slideOutPanelWidth,
                                        mainViewModel.uiState.isUpdatingBooking,
                                        mainViewModel.uiState.isSwitchingRestaurant,
                                        mainViewModel.uiState.selectedTimeLineHourAndMinute,
                                        mainViewModel.uiState.showTopTextState,
                                        TableClickedComposableRef(mainViewModel),
                                        TablePlanTableLongClickAction(mainViewModel),
                                        mainViewModel.uiState.selectedTablePlanItems,
                                        mainViewModel.uiState.selectedBookingItemState,
                                        mainViewModel.uiState.showOrHideTablePlanButton,
                                        mainViewModel.tablePlanFilter(),
                                        mainViewModel.bookingFilter(),
                                        mainViewModel.uiState.closeOutList,
                                        selectedCloseOutTable,
                                        isCreateTableCloseOutOpen,
                                        mainViewModel.closeOutMode(),
                                        tablesState,
                                        braroTiaRight,
                                        braroTiaLeft,
                                        mainViewModel.restaurantConfig.areasStateMap,
                                        mainViewModel.restaurantConfig.tablePlanModelForArea,
                                        TablePlanAreaChangedAction(mainViewModel)
                                    )
                                }
                            }
                        }
                        // Dispatch on close-out mode and panelWidthState. In close-out
                        // mode, 0 gives SideNavTablePlanView, 2 gives ServiceTimesTableList, and 1
                        // or any other value falls to the middle branch. Outside close-out
                        // mode, the middle branch is always taken.
                        if (mainViewModel.closeOutMode().value && panelWidthState.intValue == 0) {
                            // In close-out mode with panelWidthState 0 this area editor is all the
                            // main column shows below the header. The plan row and timeline need
                            // value 1, and the grid sits in the other branch. Its content is inset
                            // 70 dp from the start and 50 dp from the top, and its callback
                            // argument is an empty lambda.
                            AreaServiceCloseOutEditComposable(
                                mainViewModel,
                                PaddingValues(start = 70.dp, top = 50.dp),
                                {},
                                braroTiaRight,
                                braroTiaLeft
                            )
                        } else if (!mainViewModel.closeOutMode().value || panelWidthState.intValue != 2) {
                            // Reached with close-out mode off, or with it on and panelWidthState
                            // neither 0 nor 2. The test repeats the header row's test, so the
                            // timeline sits under the plan only while the plan is shown. In
                            // close-out mode with value 3, neither appears.
                            if (mainViewModel.closeOutMode().value && panelWidthState.intValue == 1 &&
                                mainViewModel.currentViewType().value == MealStatus.getViewId() ||
                                !mainViewModel.closeOutMode().value &&
                                mainViewModel.currentViewType().value == MealStatus.getViewId()
                            ) {
                                // headerHeight.intValue is read here, so a new header height
                                // recomposes the timeline. contentHeight goes in as the state
                                // object and is not read here.
                                ServiceTimeline(
                                    Modifier.fillMaxHeight(1.0f).fillMaxWidth(),
                                    contentHeight,
                                    headerHeight.intValue,
                                    mainViewModel.restaurantConfig.totalBookingCoversState,
                                    mainViewModel.uiState,
                                    mainViewModel.uiState.selectedIndex,
                                    mainViewModel.uiState.currentIndex,
                                    mainViewModel.uiState.serviceTimesState,
                                    mainViewModel.uiState.panWidthAdjustmentState,
                                    mainViewModel.uiState.itemSelected,
                                    mainViewModel.currentViewType(),
                                    mainViewModel.closeOutMode()
                                )
                            }
                            // Tested on its own, after the timeline, so whether the grid draws
                            // depends only on the view type being MealStatus.gridView, whatever
                            // the plan test gave.
                            if (mainViewModel.currentViewType().value == MealStatus.gridView) {
                                // Positional call. Besides view-model state, the grid receives
                                // gridSelectedCloseOutTable, closeOutStartIndex and
                                // closeOutEndIndex, and CreateOrCloseOut dialogs below get those
                                // same objects. A close-out selection made on the grid is
                                // therefore what the allocation box reads.
                                RDGridViewComposable(
                                    mainViewModel.selectedDate(),
                                    // Each service's id with the start of its first slot and the end of its last.
                                    mutableStateOf(mainViewModel.restaurantConfig.timesOfServices.value.filter { it.third.isNotEmpty() }.associate { (id, _, slots) ->
                                        val start = Calendar.getInstance().apply { time = slots.first().time }
                                        // Services with an empty slot list are filtered out above,
                                        // so first() and last() always have a slot to read.
                                        // Calendar.getInstance uses the default time zone and
                                        // locale.
                                        val end = Calendar.getInstance().apply {
                                            time = slots.last().time
                                            // The end is the last slot's start plus its intervals
                                            // in minutes. A last slot at 22:30 with intervals 15
                                            // gives 22:45. toInt() drops any fractional part
                                            // before the addition.
                                            add(Calendar.MINUTE, slots.last().intervals.toInt())
                                            // The day is added after the minutes. When the last
                                            // slot is flagged actualCalendarNextDay, 22:45 on one
                                            // date becomes 22:45 on the following date.
                                            if (slots.last().actualCalendarNextDay) add(Calendar.DAY_OF_MONTH, 1)
                                        }
                                        // Each entry maps the service id to its start and end,
                                        // each wrapped as a SortedServiceTimeModel with 0 and
                                        // false as the other arguments. If two services share an
                                        // id, associate keeps the later one. The map and its
                                        // mutableStateOf wrapper are rebuilt on every pass through
                                        // this call.
                                        id to Pair<TimeParts, TimeParts>(SortedServiceTimeModel(start, 0, false), SortedServiceTimeModel(end, 0, false))
                                    }),
                                    GridViewStateModel(),
                                    mainViewModel.uiState.serviceTimesFlow,
                                    mainViewModel.uiState.tablesWithAreas,
                                    mainViewModel.restaurantConfig.tablePlanAreaIdOfTableIds as MutableState<Map<Int, List<Int>>>,
                                    mainViewModel.uiState.gridAmountOfBookingsPerTime,
                                    mainViewModel.uiState.closeOutList,
                                    mainViewModel.uiState.coversAmount,
                                    mainViewModel.uiState.bookingsAmount,
                                    mainViewModel.uiState.bookingItems,
                                    mainViewModel.uiState.newGridBookingPosition as MutableState<Pair<Calendar, Int>?>,
                                    mainViewModel.uiState.gridCreateBookingObject as MutableStateFlow<BookingTableSlot?>,
                                    GridViewBookingItemClickedRef(mainViewModel),
                                    GridCreateBookingClickRef(mainViewModel),
                                    GridCloseCompactBookingClickRef(mainViewModel),
                                    MoveBookingFromGridViewRef(mainViewModel),
                                    UpdateBookingCoversFromGridViewRef(mainViewModel),
                                    ShowInBetweenServiceDialogRef(mainViewModel),
                                    mainViewModel.uiState.gridMoveBookingItem as MutableState<BookingReallocation?>,
                                    mainViewModel.uiState.showGridMoveBookingDialogState,
                                    mainViewModel.uiState.shouldUpdateState,
                                    mainViewModel.uiState.panWidthAdjustmentState,
                                    contentWidth,
                                    mainViewModel.uiState.calendarDateSelectedState,
                                    mainViewModel.uiState.isUpdatingBooking,
                                    mainViewModel.uiState.isSwitchingRestaurant,
                                    mainViewModel.uiState.serviceTimeChanged,
                                    mainViewModel.closeOutMode(),
                                    isCreateTableCloseOutOpen,
                                    selectedCloseOutTable,
                                    tablesState,
                                    gridSelectedCloseOutTable,
                                    closeOutStartIndex,
                                    closeOutEndIndex,
                                    closeOutEditStartListenerForGrid,
                                    closeOutEditEndListenerForGrid,
                                    braroTiaRight,
                                    braroTiaLeft,
                                    mainViewModel.userState.value.username,
                                    mainViewModel.closeOutPhase()
                                )
                            }
                        } else {
                            // Reached only in close-out mode with panelWidthState 2.
                            // collectAsState subscribes to timesOfServices while this branch is
                            // composed, so each new emission recomposes the list. The callback is
                            // an empty lambda, and braroTiaLeft is passed before braroTiaRight.
                            CloseOutListComposable(
                                mainViewModel.restaurantConfig.timesOfServices.collectAsState().value,
                                {},
                                mainViewModel.restaurantConfig.tableLists,
                                mainViewModel.selectedDate(),
                                sortColumn,
                                sortDirection,
                                mainViewModel.uiState.closeOutList,
                                braroTiaLeft,
                                braroTiaRight
                            )
                        }
                    }
                    // The right-hand panel and side menu exist only while close-out mode is
                    // off. The else branch draws the allocation panel instead.
                    if (!mainViewModel.closeOutMode().value) {
                        // Slide-out panel on the right
                        val panelOffsetModifier = Modifier
                            .offset(pxToDp(contentWidth.intValue), 0.dp)
                            .fillMaxWidth(0.3f)
                        // The layer block is rebuilt when panelOffsetX changes.
                        val panelLayerBlock = remember(panelOffsetX) { GraphicsLayerAlphaFirst(panelOffsetX) }
                        // The offset comes first and moves the panel right by contentWidth,
                        // converted from pixels to dp. With contentWidth 0 the panel sits flush at
                        // the right edge, covering 0.3 of the content box's width. align is parent
                        // data read by the Box, so where it sits in the chain does not change the
                        // placement.
                        val panelLayerModifier = panelOffsetModifier.graphicsLayer(panelLayerBlock).align(Alignment.TopEnd)
                        // Unlike the layer block, the width observer is built only once. It keeps
                        // the contentWidth it was first given, and that same contentWidth is read
                        // for the offset above and passed to GridView.
                        val panelPositioned = remember { SizeChangedStateSetter(contentWidth) }
                        // The positioned observer and the pointer handler are the last modifiers.
                        // The panel is drawn after the main column, so touches over the overlap
                        // reach this handler before the column.
                        val panelModifier = panelLayerModifier
                            .onGloballyPositioned(panelPositioned)
                            .pointerInput(Unit, ScopeEffectCoroutine())
                        // The panel keeps its size and modifiers whichever of the three contents
                        // below is drawn.
                        Box(panelModifier, contentAlignment = Alignment.TopStart) {
                            // The three flags are tested in order, so bookings win over search and
                            // search over the compact process. With all three false the panel box
                            // stays empty.
                            if (mainViewModel.panelVisibility.bookingsVisibleState.value) {
                                // Grouped bookings and the booking filter come from view-model
                                // calls made on this pass. The move callback is the same
                                // MoveBookingFromGridViewRef wrapper the grid receives.
                                BookingListLayoutComposable(
                                    Modifier.fillMaxSize(),
                                    mainViewModel.uiState.serviceTimeList,
                                    mainViewModel.uiState.bookingListTitleDateState,
                                    mainViewModel.groupedBookings(),
                                    mainViewModel.uiState.panWidthAdjustmentState,
                                    mainViewModel.uiState.panelIsOpenState,
                                    MoveBookingFromGridViewRef(mainViewModel),
                                    BookingItemClickAction(mainViewModel),
                                    mainViewModel.bookingFilter(),
                                    CloseSideNavigationPanelRef(mainViewModel),
                                    mainViewModel.currentViewType()
                                )
                            } else if (mainViewModel.panelVisibility.searchButtonVisibleState.value) {
                                // Results come from bookingSearch() wrapped by
                                // SearchResultsFlowRef, the same wrapper the compact process and
                                // both customer editors use. The named arguments route a result
                                // tap and a search tap to separate actions.
                                UniversalSearchComposable(
                                    SearchResultsFlowRef(mainViewModel.bookingSearch()),
                                    mainViewModel.universalSearchState,
                                    mainViewModel.uiState.calendar,
                                    onResultClick = SearchResultSelectedAction(mainViewModel),
                                    onSearchClick = SideSearchAction(mainViewModel)
                                )
                            } else if (mainViewModel.panelVisibility.compactBookingsVisibleState.value) {
                                // Fills the panel on the panel-background color, so the compact
                                // process covers whatever the panel held before.
                                val compactModifier = Modifier
                                    .fillMaxSize()
                                    .background(colorResource(ResIdsPrimary.panelBackground))
                                // Remembered inside this branch, so it is rebuilt each time the
                                // compact process reappears. The customer editor and
                                // EditCustomerCardContent remember setters of their own over the
                                // same customerState.
                                val customerDialogSetter = remember { CountryCodeModalSetter(customerState) }
                                // Arguments bind by position to CompactBookingProcess below:
                                // bookingProcessState() becomes dinerState, bookingDetailsState()
                                // becomes bookingState, CustomerSearchAction becomes
                                // onClearSearch, customerDialogSetter becomes onPhoneTypeSelected,
                                // IncDecDurationRef becomes onDurationChanged,
                                // BookingProcessBackAction becomes onBack, and
                                // BookingNotesChangedAction becomes onClearField. Moving one
                                // argument shifts every argument after it.
                                CompactBookingProcess(
                                    compactModifier,
                                    mainViewModel.compactBookingProcessState(),
                                    mainViewModel.uiState.panWidthAdjustmentState,
                                    mainViewModel.bookingProcessState(),
                                    mainViewModel.timesPromotionsDurationState(),
                                    mainViewModel.customerSearchState(),
                                    mainViewModel.customerDetailsState(),
                                    mainViewModel.bookingDetailsState(),
                                    CustomerSearchAction(mainViewModel),
                                    mainViewModel.uiState.customerInterfaceSettings,
                                    mainViewModel.restaurantConfig.customerInterfaceSettings,
                                    mainViewModel.uiState.editCustomerCardOpen,
                                    mainViewModel.restaurantConfig.customFields,
                                    CustomerSelectedForCreateBookingRef(mainViewModel),
                                    mainViewModel.editCustomerDetailsState(),
                                    CustomerDetailsSaveAction(mainViewModel),
                                    mainViewModel.uiState.isCreatingBooking,
                                    mainViewModel.uiState.calendar,
                                    CreateOrUpdateBookingAction(mainViewModel),
                                    DinersSelectedAction(mainViewModel),
                                    TimeSlotSelectedRef(mainViewModel),
                                    GetCustomerForEditingRef(mainViewModel),
                                    customerDialogSetter,
                                    CompactBookingCloseAction(mainViewModel),
                                    PromotionSelectedRef(mainViewModel),
                                    IncDecDurationRef(mainViewModel),
                                    BookingProcessBackAction(mainViewModel),
                                    SearchResultsFlowRef(mainViewModel.bookingSearch()),
                                    BookingNotesChangedAction(mainViewModel)
                                )
                            }
                        }
                        // The side menu is CompactBookingSideBar only on
                        // SideNavigationBarLayout.COMPACT_BOOKING_PROCESS and SideMenuBar otherwise. Both take
                        // the same 0.06 modifier and both write to indexState through an observer
                        // built once.
                        val sideMenuModifier = Modifier.fillMaxWidth(0.06f).fillMaxHeight().align(Alignment.TopEnd)
                        // The current screen is compared on every pass, so entering or leaving
                        // COMPACT_BOOKING_PROCESS swaps the side bar at once.
                        if (mainViewModel.currentScreen().value != SideNavigationBarLayout.COMPACT_BOOKING_PROCESS) {
                            // Each branch remembers its own recorder over indexState, so swapping
                            // branches drops one recorder and builds the other fresh.
                            val sideMenuPositioned = remember { SizeChangedRecorder(indexState) }
                            // The last-sync text is computed from the session's stored time in the
                            // default time zone and wrapped in a new state on each pass. It
                            // changes only when something else recomposes this bar.
                            // refreshBookingsData is passed as a bound reference.
                            SideNavBarLayoutComposable(
                                sideMenuModifier.onGloballyPositioned(sideMenuPositioned),
                                mainViewModel.showMessageDialog(),
                                contentHeight,
                                mainViewModel.panelVisibility.bookingsVisibleState,
                                mainViewModel.panelVisibility.bookingsButtonVisibleState,
                                mainViewModel.panelVisibility.searchButtonVisibleState,
                                mainViewModel.panelVisibility.showUnallocatedBookingsIconState,
                                mainViewModel.uiState.showMessagesDialogState,
                                mainViewModel.restaurantConfig.unreadMessagesState,
                                mutableStateOf(Date(mainViewModel.session.getLastSyncTime()).getLastSyncTime(TimeZone.getDefault())),
                                SideBookingListAction(mainViewModel),
                                SideSearchAction(mainViewModel),
                                mainViewModel::refreshBookingsData
                            )
                        } else {
                            // A different recorder class over the same indexState, remembered only
                            // while the compact process screen is current.
                            val sideMenuPositioned = remember { SizeChangedRecorderAlt(indexState) }
                            // openCompactBookingPage is called for both pages while composing, and
                            // its results are what the bar receives. The side button and lock
                            // actions each wrap mainViewModel.
                            CompactBookingNavBarLayoutComposable(
                                sideMenuModifier.onGloballyPositioned(sideMenuPositioned),
                                mainViewModel.bookingProcessState(),
                                mainViewModel.compactBookingProcessState(),
                                mainViewModel.timesPromotionsDurationState(),
                                mainViewModel.openCompactBookingPage(CompactBookingProcessPage.NUMBER_OF_DINERS),
                                mainViewModel.openCompactBookingPage(CompactBookingProcessPage.TIMES_AND_PROMOTIONS),
                                CustomerBookingProcessSideButtonRef(mainViewModel),
                                LockTableRef(mainViewModel)
                            )
                        }
                    } else {
                        // Slide-out panel while the side navigation is shown
                        val sideNavOffsetModifier = Modifier
                            .offset(pxToDp(sideNavPanelWidth.intValue), 0.dp)
                            .fillMaxWidth(0.3f)
                        // Keyed on sideNavPanelOffsetX, just as the panel above is keyed on
                        // panelOffsetX, so a different State object builds a new layer block.
                        val sideNavLayerBlock = remember(sideNavPanelOffsetX) { GraphicsLayerAlphaSecond(sideNavPanelOffsetX) }
                        // Shifted right by sideNavPanelWidth in dp, 0.3 of the width and pinned
                        // TopEnd, like the panel used outside close-out mode. It carries no
                        // pointer handler.
                        val sideNavLayerModifier = sideNavOffsetModifier.graphicsLayer(sideNavLayerBlock).align(Alignment.TopEnd)
                        // Remembered once with sideNavPanelWidth, the same state the offset above
                        // reads.
                        val sideNavPositioned = remember { ContentWidthUpdater(sideNavPanelWidth) }
                        val sideNavModifier = sideNavLayerModifier.onGloballyPositioned(sideNavPositioned)
                        // Draws nothing unless a close-out table is selected on the plan or on the
                        // grid, but it still takes its place and size.
                        Box(sideNavModifier, contentAlignment = Alignment.TopStart) {
                            // && binds tighter than ||. The dialogs appear on the table plan
                            // with a close-out table selected, or on the grid
                            // with a grid table selected.
                            if (mainViewModel.isTablePlanView() && selectedCloseOutTable.value != null ||
                                mainViewModel.isGridView() && gridSelectedCloseOutTable.value != null
                            ) {
                                // With an empty tablesState, or with isCreateTableCloseOutOpen already true,
                                // control always goes to the confirmation dialog.
                                if (tablesState.size > 0 && !isCreateTableCloseOutOpen.value) {
                                    // tableSelectedForCloseOutEditMode is set to true on every pass that shows
                                    // TableAllocationDialog, before the dialog receives it.
                                    tableSelectedForCloseOutEditMode.value = true
                                    // Receives tablesState, the selection and edit-mode states and
                                    // both lists, with braroTiaRight first, plus the view model.
                                    CloseOutEditMode(
                                        tablesState,
                                        selectedCloseOutTable,
                                        tableSelectedForCloseOutEditMode,
                                        gridSelectedCloseOutTable,
                                        braroTiaRight,
                                        braroTiaLeft,
                                        mainViewModel
                                    )
                                } else {
                                    // Once isCreateTableCloseOutOpen is set true here, later passes skip the
                                    // allocation dialog for as long as it stays true, even if
                                    // tablesState fills up.
                                    isCreateTableCloseOutOpen.value = true
                                    // The scroll states and start and end indexes belong to
                                    // TablePlanContentLambda's fields, so they outlive this branch
                                    // and the grid reads the same index states. Of the two lists,
                                    // only braroTiaRight is passed.
                                    CreateCloseOutFromTables(
                                        mainViewModel,
                                        selectedCloseOutTable,
                                        closeOutEditStartListState,
                                        closeOutStartIndex,
                                        gridSelectedCloseOutTable,
                                        closeOutEndIndex,
                                        isCreateTableCloseOutOpen,
                                        tableSelectedForCloseOutEditMode,
                                        closeOutEditEndListState,
                                        braroTiaRight
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Emitted after the root box, so rootModifier's inset handling and background do not apply
        // to it. It shows while showUploadBraroTiaDialog is true, and it also receives that flag.
        if (showUploadBraroTiaDialog.value) {
            // Gets close-out mode, both close-out selections, the selected plan items, the create
            // and edit flags, both lists (left first), AddRemoveOutHandler and the close-out
            // phase.
            CreateOrDeleteCloseOutReminderDialog(
                showUploadBraroTiaDialog,
                mainViewModel.closeOutMode(),
                selectedCloseOutTable,
                mainViewModel.uiState.selectedTablePlanItems,
                isCreateTableCloseOutOpen,
                gridSelectedCloseOutTable,
                tableSelectedForCloseOutEditMode,
                braroTiaLeft,
                braroTiaRight,
                AddRemoveOutHandler(mainViewModel),
                mainViewModel.closeOutPhase()
            )
        }
        // collectAsState subscribes here and again for the sliding card below, each call with its
        // own subscription to editCustomerCardOpen. This editor shows only while the booking
        // summary is closed.
        if (mainViewModel.uiState.editCustomerCardOpen.collectAsState().value &&
            !mainViewModel.uiState.bookingSummaryOpenState.value
        ) {
            // A setter of its own, remembered while this condition holds and dropped when it turns
            // false.
            val customerDialogSetter = remember { CountryCodeModalSetter(customerState) }
            // GetCustomerForEditingRef fills two parameter slots, each with its own instance. The
            // other arguments come from uiState, restaurantConfig and the view model's state
            // calls.
            EditCustomerDetailsScreenWrapper(
                mainViewModel.uiState,
                mainViewModel.customerDetailsState(),
                mainViewModel.restaurantConfig,
                mainViewModel.uiState.customerInterfaceSettings,
                mainViewModel.customerSearchState(),
                mainViewModel.editCustomerDetailsState(),
                customerDialogSetter,
                UpdateCustomerButtonRef(mainViewModel),
                GetCustomerForEditingRef(mainViewModel),
                GetCustomerForEditingRef(mainViewModel),
                SearchResultsFlowRef(mainViewModel.bookingSearch()),
                CloseEditCustomerPanelRef(mainViewModel)
            )
        }

        // Booking summary sliding in from the side. Enter and exit both take 500 ms, and each
        // offset block is rebuilt when hiddenPanelOffset changes.
        val bookingSummaryOpen = mainViewModel.uiState.bookingSummaryOpenState.value
        // slideInHorizontally passes the panel's full width in pixels to this block and takes the
        // result as the starting x. The exit block's result is the final x. Both blocks are built
        // from the same hiddenPanelOffset.
        val summaryEnterBlock = remember(hiddenPanelOffset) { DpToIntConverter(hiddenPanelOffset) }
        val summaryExitBlock = remember(hiddenPanelOffset) { DpToIntConverter(hiddenPanelOffset) }
        // AnimatedVisibility keeps the summary composed until the exit finishes, then removes it.
        // Reopening composes a new BookingSummaryPanelContent.
        AnimatedVisibility(
            visible = bookingSummaryOpen,
            enter = slideInHorizontally(tween(500), summaryEnterBlock),
            exit = slideOutHorizontally(tween(500), summaryExitBlock)
        ) {
            // Receives the Scaffold padding and sectionHolder, the same transition state whose
            // target opens the dialog at the end of content.
            BookingSummaryPanelContent(padding, mainViewModel, sectionHolder).content()
        }

        // Edit customer card sliding in from the side
        val editCustomerCardOpen = mainViewModel.uiState.editCustomerCardOpen.collectAsState().value
        // Built the same way as the summary's blocks, so the card enters and leaves on the same
        // path and timing.
        val cardEnterBlock = remember(hiddenPanelOffset) { DpToIntConverter(hiddenPanelOffset) }
        val cardExitBlock = remember(hiddenPanelOffset) { DpToIntConverter(hiddenPanelOffset) }
        // The same 500 ms slide in and out as the summary, driven by editCustomerCardOpen instead
        // of bookingSummaryOpenState.
        AnimatedVisibility(
            visible = editCustomerCardOpen,
            enter = slideInHorizontally(tween(500), cardEnterBlock),
            exit = slideOutHorizontally(tween(500), cardExitBlock)
        ) {
            // Shares customerState with the compact process and the customer editor above.
            EditCustomerCardContent(padding, mainViewModel, customerState).content()
        }
        // targetState is read, not currentState, so the dialog opens on the pass where a section
        // is requested without waiting for the transition to settle. Setting the target back to
        // NONE removes it.
        if (sectionHolder.targetState != BookingSummarySelectedOption.NONE) {
            // DismissAction handles back presses and taps outside. The dialog itself stays up as
            // long as sectionHolder's target is not NONE.
            Dialog(onDismissRequest = DismissAction) {
                // The dialog's body is built with the same sectionHolder and view model.
                BookingSummaryContent2(sectionHolder, mainViewModel).content()
            }
        }
    }
}

/** The plan's drop of a dragged item on a table: the booking moves there. */
class TablePlanBookingAction(private val viewModel: MainViewModel) : () -> Unit {
    /**
     * The call takes no arguments, so the view model takes whatever the drop moves from its own
     * state.
     */
    override fun invoke() = viewModel.onTablePlanDropEventBookingItemComposable()
}

/** A booking started on the table pressed on the plan: its seats are the diner choices; the compact process opens for it, or takes it when open. */
class TablePlanTableLongClickAction(private val viewModel: MainViewModel) : (TablePlanTable) -> Unit {
    /**
     * Example: a long press on table 12 with capacity 4 while the compact process is closed calls
     * openCompactBooking with the selected date's time, 4 and 12, then stops.
     */
    override fun invoke(table: TablePlanTable) {
        // return before a Unit call returns that call's result and ends invoke. The two lines
        // below therefore run only when the compact process is already open.
        // calendarDateSelected.time is read at the moment of the press.
        if (!viewModel.uiState.compactBookingOpen) return viewModel.openCompactBooking(viewModel.uiState.calendarDateSelected.time, table.tableCapacity, table.id)
        // Replaces any earlier selection with a one-element list before the handler runs. With the
        // process open, a press on table 12 leaves only 12 selected.
        viewModel.uiState.setSelectedTables(listOf(table.id))
        // tableCapacity fills both arguments, so a 4-seat table passes 4 and 4.
        viewModel.handleTableClickedForCreateBooking(table.tableCapacity, table.tableCapacity)
    }
}

/** Stores the position of the area the plan shows. */
class TablePlanAreaChangedAction(private val viewModel: MainViewModel) : (Int) -> Unit {
    /**
     * The position given by the plan's area change is stored in uiState as it is.
     */
    override fun invoke(position: Int) = viewModel.uiState.setTablePlanModelPosition(position)
}

/** Clears the compact process's customer search. */
class CustomerSearchAction(private val viewModel: MainViewModel) : () -> Unit {
    /**
     * No argument is read, so any call resets the customer search the same way.
     */
    override fun invoke() = viewModel.resetCustomerSearch()
}

/** The compact process's details page saves with its create-booking button: the booking is made for the customer. */
class CustomerDetailsSaveAction(private val viewModel: MainViewModel) : () -> Unit {
    /**
     * Passes true, the same value that the times page's create callback gives onCreateOrUpdate in
     * CompactBookingProcess.
     */
    override fun invoke() = viewModel.createOrUpdateBooking(true)
}

/** Takes the compact process back one page. */
class BookingProcessBackAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        // The page is read from compactBookingState on each call, not from the pager.
        val page = viewModel.compactBookingState.page
        // The guard leaves the first page in place. From any other page the previous enum entry is
        // chosen, so ordinal 2 goes to entries[1]. The new page is written to
        // compactBookingState.page.
        if (page.ordinal > 0) viewModel.compactBookingState.page = CompactBookingProcessPage.entries[page.ordinal - 1]
    }
}

/** Clears the customer details field the compact process names. */
class BookingNotesChangedAction(private val viewModel: MainViewModel) : (ClearableEditText) -> Unit {
    /**
     * The field is passed to editTextClearButtonPressed unchanged.
     */
    override fun invoke(field: ClearableEditText) = viewModel.editTextClearButtonPressed(field)
}

/**
 * The edit customer card that slides in over the table plan, inside the plan's padding: the
 * customer details editor, its country code choice held in customerState.
 */
internal class EditCustomerCardContent(
    private val padding: PaddingValues,
    private val mainViewModel: MainViewModel,
    private val customerState: MutableState<CustomerDetailsState.PhoneType?>
) {
    @Composable
    fun content() {
        // Remembered for as long as the card is composed. The AnimatedVisibility around it drops
        // the setter after the exit animation.
        val customerDialogSetter = remember { CountryCodeModalSetter(customerState) }
        // The Scaffold padding given to the constructor insets the editor, so the card stays
        // inside the area the Scaffold leaves.
        Box(Modifier.padding(padding)) {
            // Same arguments, in the same order, as the customer editor in
            // TablePlanContentLambda.content.
            EditCustomerDetailsScreenWrapper(
                mainViewModel.uiState,
                mainViewModel.customerDetailsState(),
                mainViewModel.restaurantConfig,
                mainViewModel.uiState.customerInterfaceSettings,
                mainViewModel.customerSearchState(),
                mainViewModel.editCustomerDetailsState(),
                customerDialogSetter,
                UpdateCustomerButtonRef(mainViewModel),
                GetCustomerForEditingRef(mainViewModel),
                GetCustomerForEditingRef(mainViewModel),
                SearchResultsFlowRef(mainViewModel.bookingSearch()),
                CloseEditCustomerPanelRef(mainViewModel)
            )
        }
    }
}

/**
 * The compact booking process in the plan's side panel: party size, then time, duration and
 * promotion, then customer search, then customer details, one page each, following the page the
 * process state holds (the side bar's steps and the pages' own buttons move it).
 */
@Composable
fun CompactBookingProcess(
    modifier: Modifier,
    processState: CompactBookingProcessStateModel,
    panWidthAdjustment: MutableStateFlow<Int>,
    dinerState: DinerSelectionState,
    timeSlotState: TimesPromotionsDurationStateModel,
    searchState: CustomerSearchStateModel,
    customerDetailsState: CustomerDetailsStateModel,
    bookingState: BookingState,
    onClearSearch: () -> Unit,
    settings: CustomerInterfaceSettings2,
    restaurantSettings: CustomerInterfaceSettings2,
    editCustomerCardOpen: StateFlow<Boolean>,
    customFields: List<CustomField>,
    onCustomerSelected: (Int?) -> Unit,
    editCustomerState: EditCustomerDetailsStateModel,
    onSaveCustomer: () -> Unit,
    isCreatingBooking: MutableState<Boolean>,
    calendar: Calendar,
    onCreateOrUpdate: (Boolean) -> Unit,
    onDinersSelected: (Int) -> Unit,
    onTimeSlotSelected: (TimeslotAvailability, Int) -> Unit,
    onEditCustomer: (Int?) -> Unit,
    onPhoneTypeSelected: (CustomerDetailsState.PhoneType) -> Unit,
    onClose: () -> Unit,
    onPromotionSelected: (BookingLimit, Int) -> Unit,
    onDurationChanged: (Int) -> Unit,
    onBack: () -> Unit,
    search: suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>>,
    onClearField: (ClearableEditText) -> Unit,
) {
    // The page count is the number of CompactBookingProcessPage entries, and the pager starts on
    // the first. Only the effect below moves it.
    val pagerState = rememberPagerState(initialPage = 0) { CompactBookingProcessPage.entries.size }
    // Keyed on the page the process state holds. Each change cancels any running scroll and
    // animates to that page's ordinal. It also runs on first composition, so a process already on
    // a later page scrolls there from page 0.
    LaunchedEffect(processState.pageState.value) { pagerState.animateScrollToPage(processState.pageState.value.ordinal) }
    // The caller's modifier sizes the box, and the pager inside takes its size from it.
    Box(modifier) {
        // userScrollEnabled is false, so swipes do nothing and only the effect above changes the
        // page. Each page index maps back to its entry by ordinal.
        HorizontalPager(state = pagerState, userScrollEnabled = false) { page ->
            when (CompactBookingProcessPage.entries[page]) {
                // The party-size page reports the chosen size through onDinersSelected.
                CompactBookingProcessPage.NUMBER_OF_DINERS -> FullBookingPartyListComposable(state = dinerState, onSizeSelected = onDinersSelected)
                // On the times page, the two lambdas that return null fill two callback slots, and
                // the create callback calls onCreateOrUpdate(true). pagerState is handed down with
                // the creating flag and the duration callback.
                CompactBookingProcessPage.TIMES_AND_PROMOTIONS -> CompactReservationTimesPromotionsDurationComposable(
                    onTimeSlotSelected, timeSlotState, { null }, { null }, { onCreateOrUpdate(true) }, isCreatingBooking,
                    pagerState, onDurationChanged
                )
                // The search page also receives pagerState, the search function and the calendar.
                // A selected customer goes to onCustomerSelected.
                CompactBookingProcessPage.CUSTOMER_SEARCH -> CompactReservationBookingCustomerSearch(
                    searchState, search, calendar, pagerState, onClearSearch, onCustomerSelected, settings, customerDetailsState
                )
                // On the details page, onBack and onSaveCustomer bind here, one callback slot gets
                // an empty lambda, and onPhoneTypeSelected and onClearField come last.
                CompactBookingProcessPage.CUSTOMER_DETAILS -> CompactReservationCustomerDetailComposable(
                    customerDetailsState, editCustomerState, timeSlotState, settings, restaurantSettings, editCustomerCardOpen,
                    customFields, onBack, onSaveCustomer, {}, onPhoneTypeSelected, onClearField
                )
            }
        }
    }
}
