/*
 * Builds the main table-plan screen: a modal drawer wraps a Scaffold whose top bar and body come
 * from TablePlanContent and TablePlanContentLambda, with a floating drag preview and a stack of
 * overlay dialogs on top. The composable owns the screen's local UI state (zoom, pan, selections,
 * panel widths, animated offsets and list scroll states) and passes the same state holders to both
 * children, so they read and write one shared copy. MainViewModel flags decide which overlays are
 * shown, and LaunchedEffects keep list scroll positions, the pan-width adjustment and snackbars in
 * step with that state. A pointer-input modifier records the touch-down point and the latest drag
 * position, and the drag-preview canvas draws the dragged booking bitmap or table at that
 * position.
 */
package ui.composables

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color as AndroidColor
import android.graphics.PointF
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.renvirel.resdiaryplus.R
import app.booking.model.CloseOut2
import app.booking.model.TableBookingSlot
import app.booking.model.TablePlanTable
import app.bookings.viewstate.CustomerDetailsState
import app.main.MainViewModel
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanModel
import com.renvirel.resdiaryplus.resources.Constants
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import com.stripe.android.PaymentConfiguration
import kotlinx.coroutines.launch
import app.model.status.MealStatus
import java.util.Date
import app.ui.login.findActivity

/**
 * Suppresses a Compose lint check on pointer-event scopes. The only pointer handling in this
 * function is the awaitEachGesture loop in tablePlanModifier.
 */
@SuppressLint("ReturnFromAwaitPointerEventScope")
@Composable
fun TablePlanLayoutComposable(
    viewModel: MainViewModel = viewModel(),
    onOpenRestaurant: () -> Unit = {},
) {
    // The context is used twice: findActivity uses it to request the orientation, and
    // PaymentConfiguration.init uses it in the payments callback further down.
    val context = LocalContext.current
    // Holds the drawer sheet's measured width in pixels, written by onGloballyPositioned. The
    // tap-to-close box is offset by this width, so taps on the drawer itself never reach that box.
    val drawerWidth = remember { mutableIntStateOf(0) }
    // Keyed on Unit, so the orientation is requested once each time this enters composition.
    // onDispose does nothing, so leaving the screen does not change the requested orientation.
    DisposableEffect(Unit) {
        // findActivity can return null, as the check below allows. In that case no orientation is
        // requested.
        val activity = context.findActivity()
        // Tablets always show the table plan in landscape
        if (viewModel.mainScreenState.value.isTablet && activity != null) {
            // Only tablets get this request. On phones the activity keeps whatever orientation it
            // already had.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // Returns an empty disposal. DisposableEffect must still return one.
        onDispose { }
    }
    // Transition state for the booking summary panel, starting at NONE. Here it is only created
    // and handed to TablePlanContentLambda.
    val panelTransitionState = remember { MutableTransitionState(BookingSummarySelectedOption.NONE) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val drawerScope = rememberCoroutineScope()
    // A non-null value shows CountryCodeModalComposable near the end of the Box and records which
    // phone field the modal serves. Resetting it to null removes the modal from composition.
    val phoneCodeModalType = remember { mutableStateOf<CustomerDetailsState.PhoneType?>(null) }
    // The position of the latest touch-down, in the coordinates of whatever element
    // tablePlanModifier is attached to. Only the gesture loop writes it.
    val touchOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val selectedIndex = remember { mutableIntStateOf(0) }
    val isPanning = remember { mutableStateOf(false) }
    // The zoom factor starts at 1f. The drag preview multiplies the table's unscaled size by both
    // zoom and tableScale.
    val zoom = remember { mutableFloatStateOf(1f) }
    // Together with lastPanOffset, this starts at the origin and is passed only to
    // TablePlanContentLambda from here.
    val panOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val lastPanOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val searchText = remember { mutableStateOf("") }
    // Updated on every pointer event of the current gesture. Both drag-preview canvases are offset
    // to this position, converted from pixels to dp.
    val dragPosition = remember { mutableStateOf(Offset(0f, 0f)) }
    // Set to true by the filter effect when a table or booking drag starts. The finishedListener
    // sets it back to false once the preview has slid out with both filters cleared.
    val dragPreviewVisible = remember { mutableStateOf(false) }
    val configuration = LocalConfiguration.current
    // The screen width converted to pixels. It is used only for the horizontal slide distance of
    // the settings panel.
    val screenWidthPx = with(LocalDensity.current) { configuration.screenWidthDp.dp.toPx() }
    // The drag preview targets minus 64dp while nothing is being dragged and plus 64dp while
    // either filter holds a value. At density 2.0 these targets are -128px and 128px.
    val dragPreviewTarget = if (viewModel.tablePlanFilter().value == null && viewModel.bookingFilter().value == null) {
        -with(LocalDensity.current) { 64.dp.toPx() }
    } else {
        with(LocalDensity.current) { 64.dp.toPx() }
    }
    // The listener re-checks both filters when the animation ends. The preview is hidden only
    // after it finished sliding out, and stays shown if a new drag began while it was moving.
    val dragPreviewOffset = animateFloatAsState(
        targetValue = dragPreviewTarget,
        label = "",
        finishedListener = {
            if (viewModel.tablePlanFilter().value == null && viewModel.bookingFilter().value == null) {
                dragPreviewVisible.value = false
            }
        }
    )
    // The panel's width in pixels. Children measure and write it, and it drives panelOffsetTarget
    // and the pan-width adjustment.
    val panelWidth = remember { mutableIntStateOf(0) }
    val secondaryPanelWidth = remember { mutableIntStateOf(0) }
    // Extra pixels added to the panel width when computing its slide offset.
    val panelPadding = remember { mutableIntStateOf(0) }
    // The scroll state of the service-times list. The effects below jump or animate it to
    // serviceIndex.
    val serviceTimesListState = rememberLazyListState()
    // The scroll state of the next-service list, kept one item ahead of the current service.
    val nextServiceListState = rememberLazyListState()
    // Paging starts at 1 and is reset to 1 whenever the view switches to the grid.
    val currentPage = remember { mutableIntStateOf(1) }
    // Null means collapsed, and any Int value means a panel is expanded. The side panel target and
    // several effects depend only on whether it is null.
    val panelExpanded = remember { mutableStateOf<Int?>(null) }
    // The item the service-times list should show. It is set from currentIndex, and any change
    // animates the list to it.
    val serviceIndex = remember { mutableIntStateOf(0) }
    // Usually serviceIndex plus one. Any change animates the next-service list to it.
    val nextServiceIndex = remember { mutableIntStateOf(0) }
    // With the panel open, the target is minus the sum of width and padding; with it closed, the
    // same sum positive. For example, width 400 and padding 16 give -416 or 416. Reading
    // collectAsState here also recomposes when panelIsOpenState changes.
    val panelOffsetTarget = if (viewModel.uiState.panelIsOpenState.collectAsState().value) {
        -(panelWidth.intValue.toFloat() + panelPadding.intValue)
    } else {
        panelWidth.intValue.toFloat() + panelPadding.intValue
    }
    // Animates the panel between the two targets with the default spring.
    val panelOffset = animateFloatAsState(targetValue = panelOffsetTarget, label = "")
    // The side panel's measured width. It is used both as its slide distance and as the pan-width
    // adjustment while the side panel is open.
    val sidePanelWidth = remember { mutableIntStateOf(0) }
    val sidePanelOpen = remember { mutableStateOf(false) }
    val selectedServiceItem = remember { mutableStateOf(false) }
    // The booking picked on the grid view. A non-null value slides the side panel in on the grid.
    // It is cleared when the panel collapses on the grid with no side-panel items.
    val selectedBookingItem = remember { mutableStateOf<TableBookingSlot?>(null) }
    // Together with sidePanelScrollOffset, this is scroll position state passed down to the
    // content lambda for the side panel.
    val sidePanelScrollIndex = remember { mutableIntStateOf(0) }
    val sidePanelScrollOffset = remember { mutableIntStateOf(0) }
    // && binds tighter than ||. The side panel therefore opens on the table plan with a
    // service selected, or on the grid with a booking selected. A negative offset slides
    // it in by its own width. Before it is measured the width is 0, so both targets are 0.
    val sidePanelTarget =
        if (viewModel.isTablePlanView() && panelExpanded.value != null ||
            viewModel.isGridView() && selectedBookingItem.value != null
        ) {
            -sidePanelWidth.intValue.toFloat()
        } else {
            sidePanelWidth.intValue.toFloat()
        }
    // Animates the side panel between its two targets with the default spring. Before the width is
    // measured, both targets are zero, so nothing moves.
    val sidePanelOffset = animateFloatAsState(targetValue = sidePanelTarget, label = "")
    // The table-plan tables currently highlighted. The list is shared with the content lambda.
    val highlightedTables = remember { mutableStateListOf<TablePlanTable>() }
    // Together with joinedTables, these selections are cleared whenever the view changes to the
    // grid.
    val selectedTables = remember { mutableStateListOf<CloseOut2>() }
    val joinedTables = remember { mutableStateListOf<CloseOut2>() }
    // Items listed in the side panel. An empty list on the grid lets a panel collapse clear the
    // selected booking.
    val sidePanelItems = remember { mutableStateListOf<CloseOut2>() }
    // The initial sort is "CREATED ON", and sortOrder starts at "DESC". Both are plain strings
    // passed to the content lambda.
    val sortField = remember { mutableStateOf("CREATED ON") }
    val sortOrder = remember { mutableStateOf("DESC") }
    // Starts at 0f. Until something down the tree sets it, scaledRect in the drag preview has zero
    // width and height.
    val tableScale = remember { mutableFloatStateOf(0f) }
    // One text measurer shared by the body and the drag-preview cover labels.
    val tableTextMeasurer = rememberTextMeasurer()
    val tapPoint = remember { mutableStateOf(PointF(0f, 0f)) }
    // Remembered so the same map instance survives recomposition. The assignments below overwrite
    // every entry on each recomposition with the current painter.
    val mealStatePainters = remember { LinkedHashMap<String, VectorPainter?>() }
    val isSearchOpen = remember { mutableStateOf(false) }
    val snackbarScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    // Each icon is loaded from its vector resource and then wrapped by rememberVectorPainter, so
    // the painters are reused across recompositions.
    val lateIcon = ImageVector.vectorResource(R.drawable.ic_late)
    val waitingInBarIcon = ImageVector.vectorResource(R.drawable.ic_waiting_in_bar)
    val partiallySeatedIcon = ImageVector.vectorResource(R.drawable.ic_partially_seated)
    val fullySeatedIcon = ImageVector.vectorResource(R.drawable.ic_fully_seated)
    val drinksIcon = ImageVector.vectorResource(R.drawable.ic_drinks)
    val starterIcon = ImageVector.vectorResource(R.drawable.ic_starter)
    val mainIcon = ImageVector.vectorResource(R.drawable.ic_main)
    val dessertIcon = ImageVector.vectorResource(R.drawable.ic_dessert)
    val billIcon = ImageVector.vectorResource(R.drawable.ic_bill)
    val billPaidIcon = ImageVector.vectorResource(R.drawable.ic_bill_paid)
    val cleaningIcon = ImageVector.vectorResource(R.drawable.ic_cleaning)
    val closedIcon = ImageVector.vectorResource(R.drawable.ic_closed)
    val overRunIcon = ImageVector.vectorResource(R.drawable.ic_over_run)
    val latePainter = rememberVectorPainter(lateIcon)
    val waitingInBarPainter = rememberVectorPainter(waitingInBarIcon)
    val partiallySeatedPainter = rememberVectorPainter(partiallySeatedIcon)
    val fullySeatedPainter = rememberVectorPainter(fullySeatedIcon)
    val drinksPainter = rememberVectorPainter(drinksIcon)
    val starterPainter = rememberVectorPainter(starterIcon)
    val mainPainter = rememberVectorPainter(mainIcon)
    val dessertPainter = rememberVectorPainter(dessertIcon)
    val billPainter = rememberVectorPainter(billIcon)
    val billPaidPainter = rememberVectorPainter(billPaidIcon)
    val cleaningPainter = rememberVectorPainter(cleaningIcon)
    val closedPainter = rememberVectorPainter(closedIcon)
    val overRunPainter = rememberVectorPainter(overRunIcon)
    // This map goes to the status-drawing helpers together with table.mealStateImageConstant. The
    // keys are exact strings with mixed spellings ("Late" next to "PARTIALLYSEATED"), so a new
    // status must be keyed exactly as its constant is spelled.
    mealStatePainters["Late"] = latePainter
    mealStatePainters["Waiting in bar"] = waitingInBarPainter
    mealStatePainters["PARTIALLYSEATED"] = partiallySeatedPainter
    mealStatePainters["FULLYSEATED"] = fullySeatedPainter
    mealStatePainters["Drinks"] = drinksPainter
    mealStatePainters["Starter"] = starterPainter
    mealStatePainters["Main"] = mainPainter
    mealStatePainters["Dessert"] = dessertPainter
    mealStatePainters["Bill"] = billPainter
    mealStatePainters["Bill paid"] = billPaidPainter
    mealStatePainters["Cleaning"] = cleaningPainter
    mealStatePainters["Closed"] = closedPainter
    mealStatePainters["Over Run"] = overRunPainter

    // Colours are resolved from resources on each composition, so they follow the current
    // configuration.
    val defaultColor = colorResource(R.color.default_table)
    val fullySeatedColor = colorResource(R.color.fully_seated)
    val dueColor = colorResource(R.color.due)
    val lateColor = colorResource(R.color.late)
    val closedColor = colorResource(R.color.closed)
    val dragAndDropColor = colorResource(R.color.drag_and_drop)
    val starterColor = colorResource(R.color.starter)
    val waitingInBarColor = colorResource(R.color.waiting_in_bar)
    val partiallySeatedColor = colorResource(R.color.partially_seated)
    val drinksColor = colorResource(R.color.drinks)
    val mainColor = colorResource(R.color.main)
    val dessertColor = colorResource(R.color.dessert)
    val billColor = colorResource(R.color.bill)
    val billPaidColor = colorResource(R.color.bill_paid)
    val cleaningColor = colorResource(R.color.cleaning)
    val overRunColor = colorResource(R.color.over_run)
    val selectableTableColor = colorResource(R.color.selectable_table)
    val bookingDottedLineColor = colorResource(R.color.booking_dotted_line)
    val selectedDottedLineColor = colorResource(R.color.selected_dotted_line)
    val tableViewDarkerGrayColor = colorResource(R.color.table_view_darker_gray)
    // Remembered like the painter map. The lines below refill it with the current resource colours
    // each composition.
    val statusColors = remember { LinkedHashMap<String, Color>() }
    // Minus 810dp converted to pixels, for example -1620px at density 2.0. It is handed to
    // TablePlanContentLambda.
    val hiddenPanelOffset = -with(LocalDensity.current) { 810.dp.toPx() }
    statusColors["DEFAULT"] = defaultColor
    statusColors["FULLYSEATED"] = fullySeatedColor
    statusColors["Due"] = dueColor
    statusColors["Late"] = lateColor
    statusColors["Closed"] = closedColor
    statusColors["drag and drop"] = dragAndDropColor
    statusColors["Starter"] = starterColor
    statusColors["Waiting in bar"] = waitingInBarColor
    statusColors["Partially seated"] = partiallySeatedColor
    statusColors["Drinks"] = drinksColor
    statusColors["Main"] = mainColor
    statusColors["Dessert"] = dessertColor
    statusColors["Bill"] = billColor
    statusColors["Bill paid"] = billPaidColor
    statusColors["Cleaning"] = cleaningColor
    statusColors["Over Run"] = overRunColor
    statusColors["selectable table"] = selectableTableColor
    statusColors["Booking Dotted Line"] = bookingDottedLineColor
    statusColors["Selected Dotted Line"] = selectedDottedLineColor
    statusColors["Table View Darker Gray"] = tableViewDarkerGrayColor

    // Keyed on Unit, so the detector is installed once and never restarted. It only reads
    // positions and never consumes events, so the table plan and its children still receive every
    // touch.
    val tablePlanModifier = Modifier.pointerInput(Unit) {
        awaitEachGesture {
            // requireUnconsumed = false starts tracking even when a child already consumed the
            // down event, so drags that begin on clickable content are still followed.
            val down = awaitFirstDown(requireUnconsumed = false)
            touchOffset.value = down.position
            do {
                // Loops until no pointer is pressed. Only the first change in each event is
                // tracked, so with several fingers down the preview follows that one pointer.
                val event = awaitPointerEvent()
                dragPosition.value = event.changes.first().position
            } while (event.changes.any { it.pressed })
        }
    }

    // Keyed on the view type, so it also runs on first composition. Resets take place only when
    // the new type is the grid view.
    LaunchedEffect(viewModel.currentViewType().value) {
        // Leaving the table plan (for the grid) resets paging and the table selections
        if (viewModel.currentViewType().value == MealStatus.gridView) {
            currentPage.intValue = 1
            joinedTables.clear()
            selectedTables.clear()
        }
    }

    // Runs once. The flags are set before the fetch, so getBookingDataForSelectedDate receives
    // shouldUpdateState already true.
    LaunchedEffect(Unit) {
        viewModel.uiState.initiated.value = true
        viewModel.uiState.shouldUpdateState.value = true
        viewModel.getBookingDataForSelectedDate(viewModel.uiState.shouldUpdateState)
    }

    // Reruns when services finish loading or the current index changes. For example, index 2 of 5
    // sets serviceIndex 2 and nextServiceIndex 3, and both lists jump there. With index 4 of 5,
    // nextServiceIndex becomes 5, but the next list is not scrolled because 5 is not below 5.
    LaunchedEffect(
        viewModel.uiState.serviceTimesState.size,
        viewModel.uiState.currentIndex.intValue
    ) {
        // Any exception from the scroll calls or index reads is sent to Crashlytics instead of
        // ending the effect's caller.
        try {
            // The strict greater-than-zero check means that currentIndex 0 leaves both indices and
            // list positions unchanged.
            if (viewModel.uiState.serviceTimesState.size > 0 &&
                viewModel.uiState.currentIndex.intValue > 0
            ) {
                serviceIndex.intValue = viewModel.uiState.currentIndex.intValue
                nextServiceIndex.intValue = viewModel.uiState.currentIndex.intValue + 1
                if (viewModel.uiState.currentIndex.intValue >= 0) {
                    // scrollToItem jumps without animation. Setting serviceIndex above also
                    // triggers the animated effect further down for the same item.
                    serviceTimesListState.scrollToItem(viewModel.uiState.currentIndex.intValue)
                }
                if (viewModel.uiState.currentIndex.intValue + 1 < viewModel.uiState.serviceTimesState.size &&
                    viewModel.uiState.currentIndex.intValue + 1 >= 0
                ) {
                    // The bounds check stops a jump past the last service. nextServiceIndex itself
                    // is still set without that check.
                    nextServiceListState.scrollToItem(viewModel.uiState.currentIndex.intValue + 1)
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    // Collapsing the panel clears the selected booking only on the grid and only when
    // there are no side-panel items. Expanding re-syncs both service lists; on the table
    // plan the indices are first taken from currentIndex. animateScrollToItem suspends, so the
    // second list scrolls after the first finishes, and collapsing mid-scroll cancels the rest.
    LaunchedEffect(panelExpanded.value) {
        // On collapse, nothing scrolls. The only action is to clear the grid selection when there
        // are no side-panel items.
        if (panelExpanded.value == null) {
            if (viewModel.isGridView() && sidePanelItems.size == 0 && panelExpanded.value == null) {
                selectedBookingItem.value = null
            }
            return@LaunchedEffect
        }
        // On the table plan, the indices are refreshed from currentIndex before scrolling. On the
        // grid, the existing indices are used as they are.
        if (viewModel.isTablePlanView()) {
            serviceIndex.intValue = viewModel.uiState.currentIndex.intValue
        }
        if (serviceIndex.intValue >= 0) {
            // animateScrollToItem suspends until it finishes. If panelExpanded changes meanwhile,
            // the effect is cancelled and the next-service scroll never runs.
            serviceTimesListState.animateScrollToItem(serviceIndex.intValue)
        }
        if (viewModel.isTablePlanView()) {
            nextServiceIndex.intValue = viewModel.uiState.currentIndex.intValue + 1
        }
        if (nextServiceIndex.intValue >= 0) {
            nextServiceListState.animateScrollToItem(nextServiceIndex.intValue)
        }
    }

    // Fires whenever serviceIndex changes, including changes made by the effects above. A negative
    // index is ignored.
    LaunchedEffect(serviceIndex.intValue) {
        if (serviceIndex.intValue >= 0) {
            serviceTimesListState.animateScrollToItem(serviceIndex.intValue)
        }
    }

    // This effect only ever shows the preview. Hiding it is left to the drag-preview animation's
    // finishedListener after both filters are null.
    LaunchedEffect(viewModel.tablePlanFilter().value, viewModel.bookingFilter().value) {
        if (viewModel.tablePlanFilter().value != null) {
            dragPreviewVisible.value = true
        }
        if (viewModel.bookingFilter().value != null) {
            dragPreviewVisible.value = true
        }
    }

    // Sets panWidthAdjustmentState to panelWidth when the panel is open or expanded, to the side
    // panel width when only the side panel is open, and otherwise to 0. For example, with the
    // panel closed and collapsed and a 300px side panel open, the result is 300. panelExpanded and
    // sidePanelWidth are read but are not keys, so a change only to them does not rerun this.
    LaunchedEffect(
        viewModel.uiState.panelIsOpenState.collectAsState().value,
        selectedServiceItem.value,
        sidePanelOpen.value,
        panelWidth.intValue
    ) {
        if (!viewModel.uiState.panelIsOpenState.value && panelExpanded.value == null) {
            if (sidePanelOpen.value) {
                // The side panel's own width replaces the main panel width as the adjustment.
                viewModel.uiState.panWidthAdjustmentState.value = sidePanelWidth.intValue
            } else if (!viewModel.uiState.panelIsOpenState.value && panelExpanded.value == null && !sidePanelOpen.value) {
                viewModel.uiState.panWidthAdjustmentState.value = 0
            }
        } else {
            // Covers both the open panel and an expanded panel with the panel closed. In both
            // cases the main panel width is used.
            viewModel.uiState.panWidthAdjustmentState.value = panelWidth.intValue
        }
    }

    LaunchedEffect(nextServiceIndex.intValue) {
        if (nextServiceIndex.intValue >= 0) {
            nextServiceListState.animateScrollToItem(nextServiceIndex.intValue)
        }
    }

    // The snackbar is shown in its own scope because showSnackbar suspends until dismissal. When
    // the flag is reset to false this effect restarts, but that does not cancel a snackbar already
    // running in snackbarScope.
    LaunchedEffect(viewModel.uiState.showSnackbar.value) {
        try {
            if (viewModel.uiState.showSnackbar.value) {
                snackbarScope.launch {
                    snackbarHostState.showSnackbar(viewModel.uiState.snackbarMessage.value)
                    // Resetting the flag after dismissal lets the next true value show a new
                    // message.
                    viewModel.uiState.showSnackbar.value = false
                }
            }
        } catch (e: Exception) {
            // Failures here are only printed, not reported to Crashlytics as the scroll effect
            // does.
            println("error snackbar:${e.message}")
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // gesturesEnabled = false means the drawer opens and closes only through drawerState
        // calls: from the drawer content, the top bar, or the tap-catcher below.
        ModalNavigationDrawer(
            drawerContent = {
                ModalDrawerSheet(
                    modifier = Modifier.onGloballyPositioned { drawerWidth.intValue = it.size.width },
                    drawerContainerColor = Color.Transparent
                ) {
                    // The drawer content gets the same scope and state so it can close the drawer
                    // itself.
                    TablePlanDrawerContent(viewModel, drawerScope, drawerState).run { drawContent() }
                }
            },
            modifier = Modifier.background(colorResource(R.color.table_plan_background)),
            drawerState = drawerState,
            gesturesEnabled = false
        ) {
            // -1 in snackbarBackgroundColor means the default snackbar colour. Any other value is
            // treated as a colour resource ID.
            val snackbarColor = if (viewModel.uiState.snackbarBackgroundColor.value == -1) {
                SnackbarDefaults.color
            } else {
                colorResource(viewModel.uiState.snackbarBackgroundColor.value)
            }
            // Zero content window insets keep the Scaffold from adding system-bar insets to
            // paddingValues. The top bar receives the selections, drag preview state and drawer
            // handles it needs.
            Scaffold(
                topBar = {
                    TablePlanContent(
                        viewModel, panelExpanded, selectedServiceItem, selectedBookingItem, sidePanelOpen, onOpenRestaurant,
                        selectedTables, joinedTables, isSearchOpen, dragPreviewOffset, dragPosition, drawerScope,
                        drawerState, dragPreviewVisible
                    ).renderContent()
                },
                snackbarHost = {
                    SnackbarHost(hostState = snackbarHostState) {
                        // Every snackbar uses the colour chosen above.
                        Snackbar(snackbarData = it, containerColor = snackbarColor)
                    }
                },
                contentWindowInsets = WindowInsets(0, 0, 0, 0)
            ) { paddingValues ->
                TablePlanContentLambda(
                    tablePlanModifier, isSearchOpen, viewModel, panelExpanded, selectedServiceItem,
                    selectedBookingItem, sidePanelOpen, joinedTables, selectedTables, hiddenPanelOffset,
                    panelTransitionState, isPanning, touchOffset, panOffset, lastPanOffset, searchText, currentPage,
                    sidePanelItems, panelWidth, panelOffset, secondaryPanelWidth, sidePanelWidth, sidePanelOffset,
                    sortField, sortOrder, serviceIndex, nextServiceIndex, sidePanelScrollIndex, sidePanelScrollOffset,
                    selectedIndex, highlightedTables, tableScale, tableTextMeasurer, zoom, tapPoint,
                    phoneCodeModalType, panelPadding, serviceTimesListState, nextServiceListState
                ).content(paddingValues)
            }
        }
        // A full-size transparent box starting at the drawer's right edge. Tapping it closes the
        // drawer with no ripple, which replaces the disabled scrim gesture.
        if (drawerState.isOpen) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .offset { IntOffset(drawerWidth.intValue, 0) }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        drawerScope.launch { drawerState.close() }
                    }
            )
        }
        // zIndex 99 puts the drag preview above the other children of this Box. The canvases
        // inside are offset to the pointer.
        Box(modifier = Modifier.height(64.dp).zIndex(99f)) {
            // A non-null booking filter holds the dragged booking. If it carries a bitmap, that
            // bitmap is drawn at its own pixel size at the pointer.
            val draggedBitmap = viewModel.bookingFilter().value
            if (draggedBitmap != null) {
                val bitmap = draggedBitmap.bitmap
                if (bitmap != null) {
                    // Positions and sizes are converted with pxToDp, so the canvas lands on the
                    // pointer pixel and matches the bitmap's pixel dimensions.
                    Canvas(
                        modifier = Modifier
                            .offset(pxToDp(dragPosition.value.x), pxToDp(dragPosition.value.y))
                            .height(pxToDp(bitmap.height.toFloat()))
                            .width(pxToDp(bitmap.width.toFloat()))
                    ) {
                        drawBitmap(bitmap)
                    }
                }
            }
            // A non-null table filter is the dragged table. Nothing stops it from being drawn
            // alongside the booking bitmap.
            val table = viewModel.tablePlanFilter().value
            if (table != null) {
                Canvas(
                    modifier = Modifier
                        .offset(pxToDp(dragPosition.value.x), pxToDp(dragPosition.value.y))
                        .height(pxToDp(table.rect.height().toFloat()))
                        .width(pxToDp(table.rect.width().toFloat()))
                ) {
                    // tableRect is the table's on-screen pixel size placed at the origin.
                    // scaledRect is its unscaled plan size multiplied by zoom and tableScale. For
                    // example, 50x30 unscaled with zoom 2 and tableScale 1.5 gives 150x90.
                    val tableRect = Rect(0f, 0f, table.rect.width().toFloat(), table.rect.height().toFloat())
                    val scaledRect = Rect(
                        0f,
                        0f,
                        zoom.floatValue * tableScale.floatValue * table.tablePlanUnscaledRect.width,
                        zoom.floatValue * tableScale.floatValue * table.tablePlanUnscaledRect.height
                    )
                    // Both greys are parsed on every draw of this canvas and passed to the cover
                    // and status helpers.
                    val darkGrey = Color(AndroidColor.parseColor("#4B4B4B"))
                    val darkerGrey = Color(AndroidColor.parseColor("#242424"))
                    // The table type chooses the shape and which helpers place the number, covers,
                    // status and name. Types not listed fall to the empty else branch and draw
                    // nothing.
                    when (table.tableType) {
                        TablePlanModel.TableType.TABLE_ROUND_EXTRA_SMALL,
                        TablePlanModel.TableType.TABLE_ROUND,
                        TablePlanModel.TableType.TABLE_ROUND_LARGE -> {
                            // Round tables are circles whose radius is half the scaled width,
                            // centred in scaledRect. A width of 150 gives radius 75 centred at
                            // (75, 75).
                            drawCircle(
                                color = table.rectColor,
                                radius = scaledRect.width / 2,
                                center = scaledRect.center,
                                style = Fill
                            )
                            // For round types, drawTableNumberBelowRect is called twice. Here it
                            // gets the party size on scaledRect; the second call gets the table
                            // number on tableRect, with a null zoom and 255f as the last argument.
                            drawTableNumberBelowRect(
                                table.bookingItem.partySize.toString(), zoom.floatValue, scaledRect,
                                tableScale.floatValue, 1f
                            )
                            table.nameText?.let { nameText ->
                                if (viewModel.uiState.showTopTextState.value) {
                                    drawCustomerName(tableRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                            // tableRect always starts at x = 0, so right equals the table's width.
                            // These guards skip the extra labels for a zero-width table.
                            if (tableRect.right != 0f) {
                                drawTableNumberBelowRect(table.tableNumber, null, tableRect, tableScale.floatValue, 255f)
                            }
                            if (tableRect.right != 0f) {
                                drawDragAndDropNormalCoverCircleAndText(
                                    scaledRect, tableScale.floatValue, darkGrey, darkerGrey, tableTextMeasurer,
                                    table.bookingItem.partySize, zoom.floatValue, 1f
                                )
                            }
                            if (tableRect.right != 0f) {
                                // Unlike the square and rotated types, round and oval tables pass
                                // any non-null status constant on, including "None".
                                table.mealStateImageConstant?.let { mealStateImageConstant ->
                                    drawDragAndDropNormalStatusCircle(
                                        scaledRect, tableScale.floatValue, zoom.floatValue, mealStateImageConstant,
                                        darkGrey, darkerGrey, mealStatePainters
                                    )
                                }
                            }
                        }

                        TablePlanModel.TableType.TABLE_OVAL_SMALL,
                        TablePlanModel.TableType.TABLE_OVAL_SMALL_VERTICAL,
                        TablePlanModel.TableType.TABLE_OVAL_LARGE,
                        TablePlanModel.TableType.TABLE_OVAL_LARGE_VERTICAL -> {
                            // Oval types fill scaledRect exactly, so they grow with both zoom and
                            // tableScale.
                            drawOval(
                                color = table.rectColor,
                                topLeft = scaledRect.topLeft,
                                size = scaledRect.size,
                                style = Fill
                            )
                            drawTableNumberBelowRect(table.tableNumber, zoom.floatValue, scaledRect, tableScale.floatValue, 1f)
                            table.nameText?.let { nameText ->
                                if (viewModel.uiState.showTopTextState.value) {
                                    drawCustomerName(tableRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                            if (tableRect.right != 0f) {
                                drawDragAndDropNormalCoverCircleAndText(
                                    scaledRect, tableScale.floatValue, darkGrey, darkerGrey, tableTextMeasurer,
                                    table.bookingItem.partySize, zoom.floatValue, 1f
                                )
                            }
                            if (tableRect.right != 0f) {
                                table.mealStateImageConstant?.let { mealStateImageConstant ->
                                    drawDragAndDropNormalStatusCircle(
                                        scaledRect, tableScale.floatValue, zoom.floatValue, mealStateImageConstant,
                                        darkGrey, darkerGrey, mealStatePainters
                                    )
                                }
                            }
                        }

                        TablePlanModel.TableType.TABLE_SQUARE,
                        TablePlanModel.TableType.TABLE_SQUARE_EXTRA_SMALL,
                        TablePlanModel.TableType.TABLE_SQUARE_LARGE,
                        TablePlanModel.TableType.TABLE_RECTANGLE_VERTICAL,
                        TablePlanModel.TableType.TABLE_RECTANGLE_VERTICAL_LARGE,
                        TablePlanModel.TableType.TABLE_RECTANGLE_HORIZONTAL,
                        TablePlanModel.TableType.TABLE_RECTANGLE_HORIZONTAL_LARGE -> {
                            // With no topLeft given, drawRect starts at the origin, which is where
                            // scaledRect starts too.
                            drawRect(
                                color = table.rectColor,
                                size = Size(scaledRect.width, scaledRect.height),
                                style = Fill
                            )
                            drawTableNumberBelowRect(table.tableNumber, zoom.floatValue, scaledRect, tableScale.floatValue, 1f)
                            table.nameText?.let { nameText ->
                                if (viewModel.uiState.showTopTextState.value) {
                                    // Only the square and rectangle group passes scaledRect for
                                    // the customer name. All other shapes pass tableRect.
                                    drawCustomerName(scaledRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                            if (tableRect.right != 0f) {
                                drawDragAndDropNormalCoverCircleAndText(
                                    scaledRect, tableScale.floatValue, darkGrey, darkerGrey, tableTextMeasurer,
                                    table.bookingItem.partySize, zoom.floatValue, 1f
                                )
                            }
                            if (tableRect.right != 0f) {
                                table.mealStateImageConstant?.let { mealStateImageConstant ->
                                    if (mealStateImageConstant != "None") {
                                        drawDragAndDropNormalStatusCircle(
                                            scaledRect, tableScale.floatValue, zoom.floatValue,
                                            mealStateImageConstant, darkGrey, darkerGrey, mealStatePainters
                                        )
                                    }
                                }
                            }
                        }

                        TablePlanModel.TableType.TABLE_DIAGONAL_SMALL,
                        TablePlanModel.TableType.TABLE_DIAGONAL_LARGE -> {
                            // The rotation pivots on tableRect's centre, while the fill uses
                            // scaledRect's size from the origin. Labels are drawn outside the
                            // rotate block, and each helper receives the rotation itself.
                            rotate(table.rotation, tableRect.center) {
                                drawRect(
                                    color = table.rectColor,
                                    size = Size(scaledRect.width, scaledRect.height),
                                    style = Fill
                                )
                            }
                            drawTableNumberBelowRect(table.tableNumber, zoom.floatValue, tableRect, tableScale.floatValue, 1f)
                            drawCoversOnBottomLeftCornerOnRotateTabled(
                                table.rotation, table.bookingItem.partySize, tableScale.floatValue,
                                zoom.floatValue, tableRect, darkGrey, darkerGrey, tableTextMeasurer
                            )
                            table.mealStateImageConstant?.let { mealStateImageConstant ->
                                if (mealStateImageConstant != "None") {
                                    // The nullable table.mealStateImageConstant is passed here,
                                    // not the non-null value captured by let.
                                    drawDiagonalRectStatusCircle(
                                        tableRect, tableScale.floatValue, zoom.floatValue,
                                        table.mealStateImageConstant, darkGrey, darkerGrey, 1f, mealStatePainters
                                    )
                                }
                            }
                            table.nameText?.let { nameText ->
                                if (viewModel.uiState.showTopTextState.value) {
                                    drawCustomerName(tableRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                        }

                        TablePlanModel.TableType.TABLE_LEFT_RECTANGLE_SMALL,
                        TablePlanModel.TableType.TABLE_LEFT_RECTANGLE_LARGE -> {
                            // Left rectangles rotate scaledRect about tableRect's centre, then
                            // place covers at the bottom-left corner and status at the top-left
                            // corner.
                            rotate(table.rotation, tableRect.center) {
                                drawRect(
                                    color = table.rectColor,
                                    topLeft = scaledRect.topLeft,
                                    size = scaledRect.size,
                                    alpha = 1f,
                                    style = Fill
                                )
                            }
                            drawRotatedTableNumber(
                                zoom.floatValue, table.tableNumber, table.rotation, tableRect, tableScale.floatValue
                            )
                            drawCoversOnBottomLeftCornerOnRotateTabled(
                                table.rotation, table.bookingItem.partySize, tableScale.floatValue,
                                zoom.floatValue, tableRect, darkGrey, darkerGrey, tableTextMeasurer
                            )
                            table.mealStateImageConstant?.let { mealStateImageConstant ->
                                if (mealStateImageConstant != "None") {
                                    drawMealStateOnTopLeftCornerOnRotateTabled(
                                        tableRect, tableScale.floatValue, zoom.floatValue, darkGrey, darkerGrey,
                                        table.rotation, mealStateImageConstant, mealStatePainters, 1f
                                    )
                                }
                            }
                            table.nameText?.let { nameText ->
                                if (viewModel.uiState.showTopTextState.value) {
                                    drawCustomerName(tableRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                        }

                        TablePlanModel.TableType.TABLE_RIGHT_RECTANGLE_SMALL,
                        TablePlanModel.TableType.TABLE_RIGHT_RECTANGLE_LARGE -> {
                            // Right rectangles mirror the left ones: the number, covers and status
                            // use the corner helpers for the right-hand side.
                            rotate(table.rotation, tableRect.center) {
                                drawRect(
                                    color = table.rectColor,
                                    topLeft = scaledRect.topLeft,
                                    size = scaledRect.size,
                                    alpha = 1f,
                                    style = Fill
                                )
                            }
                            drawRotatedTableNumberCorner(
                                table.tableNumber, table.rotation, tableRect, zoom.floatValue, tableScale.floatValue
                            )
                            drawCoversOnBottomRightCornerOnRotateTabled(
                                table.bookingItem.partySize, table.rotation, tableScale.floatValue,
                                zoom.floatValue, tableRect, darkGrey, darkerGrey, tableTextMeasurer
                            )
                            table.mealStateImageConstant?.let { mealStateImageConstant ->
                                if (mealStateImageConstant != "None") {
                                    drawMealStateOnTopRightCornerOnRotateTabled(
                                        tableRect, tableScale.floatValue, zoom.floatValue, mealStatePainters,
                                        mealStateImageConstant, darkGrey, darkerGrey, table.rotation, 1f
                                    )
                                }
                            }
                            table.nameText?.let { nameText ->
                                if (viewModel.uiState.showTopTextState.value) {
                                    drawCustomerName(tableRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                        }

                        TablePlanModel.TableType.TABLE_OVAL_SMALL_DIAGONAL_LEFT,
                        TablePlanModel.TableType.TABLE_OVAL_LARGE_DIAGONAL_LEFT -> {
                            // Diagonal ovals fill tableRect, not scaledRect, so their drawn size
                            // does not depend on zoom or tableScale.
                            rotate(table.rotation, tableRect.center) {
                                drawOval(
                                    color = table.rectColor,
                                    topLeft = tableRect.topLeft,
                                    size = tableRect.size,
                                    alpha = 1f,
                                    style = Fill
                                )
                            }
                            drawCoversOnBottomLeftCornerOnRotateTabled(
                                table.rotation, table.bookingItem.partySize, tableScale.floatValue,
                                zoom.floatValue, tableRect, darkGrey, darkerGrey, tableTextMeasurer
                            )
                            drawRotatedTableNumber(
                                zoom.floatValue, table.tableNumber, table.rotation, tableRect, tableScale.floatValue
                            )
                            table.mealStateImageConstant?.let { mealStateImageConstant ->
                                if (mealStateImageConstant != "None") {
                                    drawMealStateOnTopLeftCornerOnRotateTabled(
                                        tableRect, tableScale.floatValue, zoom.floatValue, darkGrey, darkerGrey,
                                        table.rotation, mealStateImageConstant, mealStatePainters, 1f
                                    )
                                }
                            }
                            table.nameText?.let { nameText ->
                                if (viewModel.uiState.showTopTextState.value) {
                                    drawCustomerName(tableRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                        }

                        TablePlanModel.TableType.TABLE_OVAL_SMALL_DIAGONAL_RIGHT,
                        TablePlanModel.TableType.TABLE_OVAL_LARGE_DIAGONAL_RIGHT -> {
                            // Same as the left diagonal ovals, but labels are placed with the
                            // right-corner helpers.
                            rotate(table.rotation, tableRect.center) {
                                drawOval(
                                    color = table.rectColor,
                                    topLeft = tableRect.topLeft,
                                    size = tableRect.size,
                                    alpha = 1f,
                                    style = Fill
                                )
                            }
                            drawRotatedTableNumberCorner(
                                table.tableNumber, table.rotation, tableRect, zoom.floatValue, tableScale.floatValue
                            )
                            drawCoversOnBottomRightCornerOnRotateTabled(
                                table.bookingItem.partySize, table.rotation, tableScale.floatValue,
                                zoom.floatValue, tableRect, darkGrey, darkerGrey, tableTextMeasurer
                            )
                            table.mealStateImageConstant?.let { mealStateImageConstant ->
                                if (mealStateImageConstant != "None") {
                                    drawMealStateOnTopRightCornerOnRotateTabled(
                                        tableRect, tableScale.floatValue, zoom.floatValue, mealStatePainters,
                                        mealStateImageConstant, darkGrey, darkerGrey, table.rotation, 1f
                                    )
                                }
                            }
                            table.nameText?.let { nameText ->
                                if (viewModel.uiState.showTopTextState.value) {
                                    drawCustomerName(tableRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

        // The grid's move-booking dialog. It receives the update-in-progress state and the view
        // model's move handler.
        if (viewModel.uiState.showGridMoveBookingDialogState.value) {
            MoveBookingDialogComposable(
                viewModel.uiState,
                viewModel.uiState.isUpdatingBooking,
                viewModel::moveBookingFromGridView
            )
        }

        // The show flags are transition states read through targetState. Closing sets targetState
        // to false, and the composable leaves composition at once because a plain if is used.
        if (viewModel.uiState.showCreateWalkIn.targetState) {
            CreateWalkInComposable(
                viewModel::initialiseFullScreenBookingProcess,
                viewModel.searchState,
                viewModel.customerDetailsState,
                viewModel.uiState.customerInterfaceSettings,
                SearchResultsFlowRef(viewModel.bookingSearch()),
                viewModel::customerSelectedForCreateBooking,
                viewModel.uiState.calendar,
                viewModel.editCustomerDetails,
                viewModel.timesPromotionsState,
                viewModel.restaurantConfig.customerInterfaceSettings,
                viewModel.restaurantConfig.customFields,
                viewModel::closeCompactBookingProcess,
                viewModel::createBookingForWalkin,
                CountryCodeModalSetter(phoneCodeModalType),
                viewModel::editTextClearButtonPressed,
                viewModel::numberOfDinersSelected,
                viewModel.dinerState,
                viewModel.walkInBookingState,
                viewModel.timesPromotionsState.timeSlotSelectedTables,
                !viewModel.walkInBookingState.displayGreyedOutCells,
                viewModel::bookingProcessTableSelected,
                viewModel::incAndDecDurationButtonTapped,
                viewModel.timesPromotionsState.selectedDurationStringState,
                { viewModel.uiState.showCreateWalkIn.targetState = false },
                viewModel::lockTable,
                viewModel::logClick
            )
        }

        // Edit booking maps a null covers-over-max answer to an empty string before it reaches the
        // dialog.
        if (viewModel.uiState.showEditBooking.targetState) {
            EditBookingComposableMain(
                viewModel.bookingState,
                viewModel.bookingState.availableTables,
                viewModel::timeSlotSelected,
                viewModel.timesPromotionsState.warningAppearsState,
                { viewModel.getCoversOverMaxCoversForTimeSlot(it) ?: "" },
                viewModel::incAndDecDurationButtonTapped,
                viewModel::getCurrentTimeSlotFromDate,
                viewModel::checkForEditBookingDate,
                viewModel.dinerState.dinerNumbersState,
                viewModel.dinerState.tableCapacity,
                viewModel.dinerState.selectedNumberOfDinersState,
                viewModel::numberOfDinersSelected,
                viewModel.bookingState.showTableJoinList,
                viewModel.timesPromotionsState.selectedTableItemPositionState,
                viewModel::bookingProcessTableSelected,
                viewModel::populateTableJoinsForEditBooking,
                viewModel.bookingState::setStateForTableJoinBackClick,
                viewModel.timesPromotionsState,
                viewModel::promotionSelected,
                CloseEditBookingAction(viewModel),
                viewModel::updateBookingButtonClicked,
                viewModel.bookingState::resetValues,
                viewModel.restaurantConfig.messagesState,
                viewModel.restaurantConfig.unreadMessagesState,
                { viewModel.bookingState.showMessagesList = true }
            )
        }

        // When no time slot matches, the full booking flow falls back to the current time via
        // Date().
        if (viewModel.uiState.showCreateFullBooking.targetState) {
            CreateFullBookingComposable(
                viewModel::initialiseFullScreenBookingProcess,
                viewModel.dinerState,
                viewModel.restaurantConfig,
                viewModel.fullBookingProcess,
                viewModel.timesPromotionsState,
                viewModel.customerDetailsState,
                snackbarHostState,
                viewModel.uiState.snackbarBackgroundColor,
                viewModel::customerBookingProcessSideButtonClicked,
                { page -> viewModel.fullBookingProcess.page.value = page },
                viewModel::lockTable,
                { viewModel.uiState.showCreateFullBooking.targetState = false },
                viewModel::numberOfDinersSelected,
                { viewModel.uiState.showMessagesDialogState.value = true },
                viewModel::incAndDecDurationButtonTapped,
                viewModel.timesPromotionsState.selectedDurationStringState,
                viewModel::timeSlotSelected,
                { viewModel.getCoversOverMaxCoversForTimeSlot(it) ?: "" },
                { viewModel.getCurrentTimeSlotFromDate() ?: Date() },
                viewModel::promotionSelected,
                viewModel::populateTableJoinsForEditBooking,
                viewModel::bookingProcessTableSelected,
                viewModel.searchState,
                viewModel.uiState.customerInterfaceSettings,
                SearchResultsFlowRef(viewModel.bookingSearch()),
                viewModel::customerSelectedForCreateBooking,
                viewModel.uiState.calendar,
                viewModel::customerBookingProcessSideButtonClicked,
                viewModel::createOrUpdateBooking,
                viewModel.uiState._editCustomerCardOpen,
                viewModel.uiState.customerInterfaceSettings,
                viewModel.editCustomerDetails,
                viewModel::editTextClearButtonPressed,
                viewModel.uiState.countryCodes,
                viewModel.uiState.countryCodes,
                viewModel::updatePhoneCode
            )
        }

        // The payments section opens the deposit and extras dialogs by setting their targetState
        // to true.
        if (viewModel.uiState.showPaymentSection.targetState) {
            renderPaymentsExtraSection(
                snackbarHostState,
                viewModel.uiState.snackbarBackgroundColor,
                viewModel.restaurantConfig.paymentSettings.restaurantCurrency.symbol,
                viewModel.restaurantConfig.paymentSettings.restaurantCurrency.currencyId,
                viewModel.storeCardState,
                viewModel.bookingExtrasPaymentState,
                viewModel.storeCardDisplayState,
                viewModel.restaurantConfig.paymentSettings,
                { viewModel.uiState.showAddDepositDialog.targetState = true },
                { viewModel.bookingExtrasState.addBookingExtrasVisibility.targetState = true },
                { },
                viewModel.outstandingPaymentsState.listOfOutstandingPayments,
                viewModel.bookingExtrasPaymentState.listOfBookingExtras,
                viewModel.paymentsState.listOfPayments,
                { },
                {
                    // Stripe is initialised only when a publishable key is configured. Without one
                    // this callback does nothing.
                    val stripePublishableKey = viewModel.restaurantConfig.paymentSettings.stripePublishableKey
                    if (stripePublishableKey != null) {
                        PaymentConfiguration.init(context, stripePublishableKey)
                    }
                },
                { paymentsManualDepositsModel ->
                    viewModel.outstandingPaymentsState.listOfOutstandingPayments.remove(paymentsManualDepositsModel)
                    // After an outstanding payment is removed from the list, the booking's payment
                    // information is updated without taking a charge.
                    viewModel.updatePaymentInformationWithoutCharge { }
                },
                { lineItem -> viewModel.bookingExtrasPaymentState.listOfBookingExtras.remove(lineItem) },
                { viewModel.updatePaymentInformationWithoutCharge { } },
                viewModel::finalisePayments,
                { viewModel.uiState.showPaymentSection.targetState = false }
            )
        }

        // The message list shows the current unread count and lets items be marked read or unread.
        if (viewModel.uiState.showMessagesDialogState.value) {
            MessageNotificationComposable(
                viewModel.restaurantConfig.unreadMessagesState.intValue,
                viewModel.restaurantConfig.messagesState,
                viewModel::markAsReadOrUnRead,
                { viewModel.uiState.showMessagesDialogState.value = false }
            )
        }

        // Each overlay below uses the same 200ms fade in and out, driven by its own show flag.
        AnimatedVisibility(
            visible = viewModel.uiState.showCancellationDialogModal.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            // A 70% black backdrop fills the screen, and the cancellation dialog sits centred at
            // 35% of the width and 80% of the height.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(PaddingValues(0.dp))
                    .background(Color.Black.copy(alpha = 0.7f))
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.35f)
                        .fillMaxHeight(0.8f)
                        .align(Alignment.Center)
                ) {
                    CancellationDialogComposable(
                        viewModel.restaurantConfig.cancellationReasons,
                        viewModel.cancelBookingState,
                        viewModel::confirmCancelBooking,
                        HideCancellationDialogAction(viewModel)
                    )
                }
            }
        }

        AnimatedVisibility(
            visible = viewModel.storeCardDisplayState.showPayByCardView.value,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            PaymentExtrasPayComposable(
                viewModel.storeCardState,
                viewModel.storeCardDisplayState.listOfPaymentTypes,
                AddCardTypePaymentsRef(viewModel),
                CloseCardTypePaymentsRef(viewModel)
            )
        }

        AnimatedVisibility(
            visible = viewModel.storeCardDisplayState.showStoreCardView.value,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            PaymentExtrasStoreCardComposable(
                viewModel.restaurantConfig.paymentSettings,
                viewModel.storeCardState.skipButtonEnabled,
                viewModel.storeCardDisplayState,
                HideStoreCardViewAction(viewModel),
                StoreCardThroughStripeRef(viewModel),
                CardSkipButtonRef(viewModel)
            )
        }

        AnimatedVisibility(
            visible = viewModel.storeCardDisplayState.showChargeCardView.value,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            PaymentExtraChargeCardDialog(
                viewModel.storeCardState,
                viewModel.storeCardDisplayState,
                onConfirm = ChargeCardRef(viewModel),
                onCancel = HideChargeCardViewAction(viewModel)
            )
        }

        AnimatedVisibility(
            visible = viewModel.uiState.showPaymentTextDialog.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            PaymentsMessageDialog(
                viewModel.uiState.paymentTextDialogTitle,
                viewModel.uiState.paymentTextDialogMessage,
                HidePaymentTextDialogAction(viewModel)
            )
        }

        AnimatedVisibility(
            visible = viewModel.uiState.showInBetweenServiceDialog.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            InBetweenServiceDialog(
                HideInBetweenServiceDialogAction(viewModel)
            )
        }

        AnimatedVisibility(
            visible = viewModel.uiState.showPartialAvailabilityDialog.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            // Both dismiss lambdas only set the flag to false. The third argument is a separate
            // hide action.
            PartialAvailabilityDialogComposable(
                viewModel.timesPromotionsState,
                HidePartialAvailabilityDialogAction(viewModel),
                { viewModel.uiState.showPartialAvailabilityDialog.targetState = false },
                { viewModel.uiState.showPartialAvailabilityDialog.targetState = false }
            )
        }

        AnimatedVisibility(
            visible = viewModel.uiState.showBrokenRuleDialog.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            ShowBrokenRulesDialogComposable(
                viewModel.timesPromotionsState.brokenRulesList,
                viewModel.timesPromotionsState.brokenRulesDialogMessage,
                HideBrokenRuleDialogAction(viewModel)
            )
        }

        AnimatedVisibility(
            visible = viewModel.uiState.showCardErrorDialog.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            ShowCardErrorDialogComposable(
                HideCardErrorDialogAction(viewModel)
            )
        }

        // The credentials dialog is visible whenever its string state is non-empty. Dismissing it
        // stores an empty string.
        AnimatedVisibility(
            visible = viewModel.uiState.showCredentialsDialog.targetState.isNotEmpty(),
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            CredentialsAlertdialog(
                viewModel.uiState.showCredentialsDialog,
                viewModel.uiState.showProgressOverlayState,
                viewModel.uiState.showContinueButton,
                viewModel::createBookingWithUsernameAndPassword,
                viewModel::updateBookingWithUsernameAndPassword,
                viewModel::cancelBookingWithUsernameAndPassword,
                viewModel::checkIfUserHasMigratedToAccessId,
                { viewModel.uiState.showCredentialsDialog.targetState = "" }
            )
        }

        AnimatedVisibility(
            visible = viewModel.uiState.showUserProfileDisplayBoxDialog.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            // The profile box gets the display name's first character. take(1) returns an empty
            // string for an empty name instead of throwing. The last sync time is wrapped in a
            // Date.
            Show(
                viewModel.uiState.displayName,
                viewModel.uiState.username,
                viewModel.uiState.displayName.value.take(1),
                Date(viewModel.session.getLastSyncTime()),
                HideUserProfileDialogAction(viewModel)
            )
        }

        AnimatedVisibility(
            visible = viewModel.uiState.showArrivalStatusDialogModal.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            ArrivalStatusDialog(
                viewModel.uiState.showArrivalStatusDialogModal,
                NewArrivalStatusChosenAdapter(viewModel),
                { viewModel.uiState.showArrivalStatusDialogModal.targetState = false },
                UnallocateIndividualRef(viewModel)
            )
        }

        AnimatedVisibility(
            visible = viewModel.uiState.showMealStatusDialogModal.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            MealStatusDialog(
                viewModel.uiState.showMealStatusDialogModal,
                NewMealStatusChosenAdapter(viewModel),
                { viewModel.uiState.showMealStatusDialogModal.targetState = false }
            )
        }

        AnimatedVisibility(
            visible = viewModel.uiState.showAddDepositDialog.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            AddDepositDialog(
                viewModel.outstandingPaymentsState,
                PaymentAddedHandler(viewModel),
                AddDepositDialogHideAction(viewModel)
            )
        }

        AnimatedVisibility(
            visible = viewModel.bookingExtrasState.addBookingExtrasVisibility.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            AddBookingExtrasDialog(
                viewModel.bookingExtrasState.addBookingExtrasItems,
                AcceptAddBookingExtrasAdapter(viewModel),
                AddBookingExtrasHideAction(viewModel)
            )
        }

        // The country code modal always opens in EDIT_CUSTOMER_MODE, whichever phone type is
        // stored.
        if (phoneCodeModalType.value != null) {
            CountryCodeModalComposable(
                viewModel.uiState.countryCodes,
                phoneCodeModalType,
                viewModel::updatePhoneCode,
                MealStatus.Mode.EDIT_CUSTOMER_MODE
            )
        }

        // The progress overlay comes last in the Box, so it is drawn over every other overlay in
        // the Box.
        AnimatedVisibility(
            visible = viewModel.uiState.showProgressOverlayState.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200)),
            content = TablePlanComposableSingletons.anonymousContent
        )
    }

    // Settings slide in from the side, offset by half the screen width
    AnimatedVisibility(
        visible = viewModel.uiState.showSettings.targetState,
        enter = fadeIn(tween(300)) + slideInHorizontally(tween(200)) { (screenWidthPx / 2).toInt() },
        exit = fadeOut(tween(300)) + slideOutHorizontally(tween(200)) { (screenWidthPx / 2).toInt() }
    ) {
        // These two overlays are emitted after the Box rather than inside it, so their placement
        // is decided by the layout that hosts this composable. The settings panel enters and
        // leaves from half the screen width, for example 540px on a 1080px-wide screen.
        SettingsComposable(
            viewModel.uiState.showSettings,
            viewModel.session.isLoggedIn(), // reads the new-message flag ("notifications_new_message")
            viewModel.session.isNotificationsEnabled(), // reads the vibrate flag
            onFirstChecked = NewMessageAdapter(viewModel),
            onSecondChecked = NewMessageVibrateAdapter(viewModel)
        )
    }

    AnimatedVisibility(
        visible = viewModel.uiState.showPinInputDialog.targetState.isNotEmpty(),
        enter = fadeIn(tween(200)),
        exit = fadeOut(tween(200))
    ) {
        // The PIN dialog is visible while its string state is non-empty. Closing it stores an
        // empty string, and the three callbacks are the same ones the credentials dialog uses.
        PinInputDialog(
            false,
            viewModel.uiState.usernameForPinInput.value,
            viewModel.uiState.showPinInputDialog,
            { viewModel.uiState.showPinInputDialog.targetState = "" },
            viewModel::createBookingWithUsernameAndPassword,
            viewModel::updateBookingWithUsernameAndPassword,
            viewModel::cancelBookingWithUsernameAndPassword
        )
    }
}
