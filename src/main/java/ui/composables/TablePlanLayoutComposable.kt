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
import com.renvirel.resdiaryplus.contracts.model.IBookingListItem
import com.renvirel.resdiaryplus.contracts.model.ITablePlanItem
import com.renvirel.resdiaryplus.contracts.model.state_models.ICustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanModel
import com.renvirel.resdiaryplus.resources.Constants
import com.renvirel.resdiaryplus.resources.PanelAnimationState
import com.stripe.android.PaymentConfiguration
import kotlinx.coroutines.launch
import app.ui.login.findActivity
import viewmodels.TablePlanViewModel

@SuppressLint("ReturnFromAwaitPointerEventScope")
@Composable
fun TablePlanLayoutComposable(
    viewModel: TablePlanViewModel = viewModel(),
    onBack: () -> Unit = {},
) {
    val context = LocalContext.current
    val drawerWidth = remember { mutableIntStateOf(0) }
    // Keyed on Unit, so the orientation is requested once each time this enters composition.
    // onDispose does nothing, so the landscape request stays in force after it leaves.
    // findActivity can return null, in which case nothing is requested.
    DisposableEffect(Unit) {
        val activity = context.findActivity()
        // Tablets always show the table plan in landscape
        if (viewModel.deviceInfoState.value.isTablet && activity != null) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        onDispose { }
    }
    val panelTransitionState = remember { MutableTransitionState(PanelAnimationState.NONE) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val drawerScope = rememberCoroutineScope()
    val phoneCodeModalType = remember { mutableStateOf<ICustomerDetailsStateModel.PHONE_CODE_TYPE?>(null) }
    val touchOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val selectedIndex = remember { mutableIntStateOf(0) }
    val isPanning = remember { mutableStateOf(false) }
    val zoom = remember { mutableFloatStateOf(1f) }
    val panOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val lastPanOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val searchText = remember { mutableStateOf("") }
    val dragPosition = remember { mutableStateOf(Offset(0f, 0f)) }
    val dragPreviewVisible = remember { mutableStateOf(false) }
    val configuration = LocalConfiguration.current
    // Drives the settings slide. A 400dp screen at density 2.5 is 1000px, so the dialog enters
    // from 500px.
    val screenWidthPx = with(LocalDensity.current) { configuration.screenWidthDp.dp.toPx() }
    // The target flips between -64dp and +64dp, e.g. -128px and 128px at density 2. With nothing
    // dragged the target is negative, so the preview slides out rather than vanishing.
    val dragPreviewTarget = if (viewModel.draggedTableState.value == null && viewModel.draggedBitmapState.value == null) {
        -with(LocalDensity.current) { 64.dp.toPx() }
    } else {
        with(LocalDensity.current) { 64.dp.toPx() }
    }
    // dragPreviewVisible is set to false only here, once the slide-out has finished and nothing is
    // being dragged. If a new drag starts before the animation ends, the check fails and the
    // preview stays visible.
    val dragPreviewOffset = animateFloatAsState(
        targetValue = dragPreviewTarget,
        label = "",
        finishedListener = {
            if (viewModel.draggedTableState.value == null && viewModel.draggedBitmapState.value == null) {
                dragPreviewVisible.value = false
            }
        }
    )
    val panelWidth = remember { mutableIntStateOf(0) }
    val secondaryPanelWidth = remember { mutableIntStateOf(0) }
    val panelPadding = remember { mutableIntStateOf(0) }
    val serviceTimesListState = rememberLazyListState()
    val nextServiceListState = rememberLazyListState()
    // Paging starts at 1 and is reset to 1 when the plan is hidden.
    val currentPage = remember { mutableIntStateOf(1) }
    val panelExpanded = remember { mutableStateOf(false) }
    val serviceIndex = remember { mutableIntStateOf(0) }
    val nextServiceIndex = remember { mutableIntStateOf(0) }
    // Open slides the panel left by its width plus padding; closed pushes it right by the same
    // amount. Width 400 and padding 16 give -416 or 416. Both targets are 0 until the panel
    // reports its size.
    val panelOffsetTarget = if (viewModel.tablePlanStateModel.panelIsOpenState.collectAsState().value) {
        -(panelWidth.intValue.toFloat() + panelPadding.intValue)
    } else {
        panelWidth.intValue.toFloat() + panelPadding.intValue
    }
    val panelOffset = animateFloatAsState(targetValue = panelOffsetTarget, label = "")
    val sidePanelWidth = remember { mutableIntStateOf(0) }
    val sidePanelOpen = remember { mutableStateOf(false) }
    val selectedServiceItem = remember { mutableStateOf<Any?>(null) }
    val selectedBookingItem = remember { mutableStateOf<IBookingListItem?>(null) }
    val sidePanelScrollIndex = remember { mutableIntStateOf(0) }
    val sidePanelScrollOffset = remember { mutableIntStateOf(0) }
    // && binds tighter than ||. The side panel therefore opens on the service times screen with a
    // service selected, or on the booking list with a booking selected. A negative offset slides
    // it in by its own width. Before it is measured the width is 0, so both targets are 0.
    val sidePanelTarget =
        if (viewModel.currentScreen == Constants.serviceTimesScreen && selectedServiceItem.value != null ||
            viewModel.currentScreen == Constants.bookingListScreen && selectedBookingItem.value != null
        ) {
            -sidePanelWidth.intValue.toFloat()
        } else {
            sidePanelWidth.intValue.toFloat()
        }
    val sidePanelOffset = animateFloatAsState(targetValue = sidePanelTarget, label = "")
    val highlightedTables = remember { mutableStateListOf<ITablePlanItem>() }
    val selectedTables = remember { mutableStateListOf<ITablePlanItem>() }
    val joinedTables = remember { mutableStateListOf<ITablePlanItem>() }
    val sidePanelItems = remember { mutableStateListOf<ITablePlanItem>() }
    val sortField = remember { mutableStateOf("CREATED ON") }
    val sortOrder = remember { mutableStateOf("DESC") }
    val tableScale = remember { mutableFloatStateOf(0f) }
    val tableTextMeasurer = rememberTextMeasurer()
    val tapPoint = remember { mutableStateOf(PointF(0f, 0f)) }
    // A plain LinkedHashMap, not snapshot state, so writing to it never triggers recomposition. It
    // is refilled on every composition with the same keys, so entries are overwritten rather than
    // duplicated. Lookups by mealStateImageConstant are exact and case-sensitive, e.g.
    // "FULLYSEATED" or "Bill paid".
    val mealStatePainters = remember { LinkedHashMap<String, VectorPainter>() }
    val isSearchOpen = remember { mutableStateOf(false) }
    val snackbarScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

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
    // The painters are registered after rememberVectorPainter, so the map always holds the
    // instances remembered for this composition.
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
    // Same pattern as mealStatePainters: remembered once and overwritten each composition. Its
    // keys are a separate set from the painter keys, e.g. "Partially seated" here against
    // "PARTIALLYSEATED" there.
    val statusColors = remember { LinkedHashMap<String, Color>() }
    // Handed to TablePlanContent in pixels: -810dp is -1620px at density 2.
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

    // Watches every gesture without consuming it, so the plan's own tap, pan and zoom handlers
    // still receive the events. requireUnconsumed = false records the down even when a child has
    // already consumed it. The key is Unit, so the block is never restarted. It writes only into
    // remembered state holders, which stay the same objects across recompositions.
    val tablePlanModifier = Modifier.pointerInput(Unit) {
        awaitEachGesture {
            // touchOffset holds where the gesture began and is not updated while the finger moves.
            val down = awaitFirstDown(requireUnconsumed = false)
            touchOffset.value = down.position
            // dragPosition follows the first pointer of each event until every pointer is lifted.
            // The final up event is included, so it ends on the release point.
            do {
                val event = awaitPointerEvent()
                dragPosition.value = event.changes.first().position
            } while (event.changes.any { it.pressed })
        }
    }

    LaunchedEffect(viewModel.tablePlanVisibleState.value) {
        // Leaving the table plan resets paging and the table selections
        if (!viewModel.tablePlanVisibleState.value) {
            // Paging goes back to 1, its starting value. Highlighted tables and side-panel items
            // are not cleared here.
            currentPage.intValue = 1
            joinedTables.clear()
            selectedTables.clear()
        }
    }

    // Runs once per entry into composition. The flags are set before loading starts. A plan that
    // is already loaded is only refreshed rather than loaded again.
    LaunchedEffect(Unit) {
        viewModel.tablePlanStateModel.initiated.value = true
        viewModel.tablePlanStateModel.shouldUpdateState.value = true
        if (viewModel.hasLoadedTablePlan()) {
            viewModel.refreshTablePlan()
        } else {
            viewModel.loadTablePlan()
        }
    }

    // Keyed on the list size and currentIndex, so it reruns when services load or the current
    // service changes. The > 0 check excludes index 0, so the lists are not scrolled for the first
    // service here. Any failure, such as a scroll, is recorded to Crashlytics instead of crashing
    // the screen.
    LaunchedEffect(
        viewModel.tablePlanStateModel.serviceTimesState.size,
        viewModel.tablePlanStateModel.currentIndex.intValue
    ) {
        try {
            if (viewModel.tablePlanStateModel.serviceTimesState.size > 0 &&
                viewModel.tablePlanStateModel.currentIndex.intValue > 0
            ) {
                serviceIndex.intValue = viewModel.tablePlanStateModel.currentIndex.intValue
                nextServiceIndex.intValue = viewModel.tablePlanStateModel.currentIndex.intValue + 1
                if (viewModel.tablePlanStateModel.currentIndex.intValue >= 0) {
                    serviceTimesListState.scrollToItem(viewModel.tablePlanStateModel.currentIndex.intValue)
                }
                // The next-service list scrolls only when currentIndex + 1 is a real item. With 5
                // services and currentIndex 4, index 5 is out of range and the list stays where it
                // is.
                if (viewModel.tablePlanStateModel.currentIndex.intValue + 1 < viewModel.tablePlanStateModel.serviceTimesState.size &&
                    viewModel.tablePlanStateModel.currentIndex.intValue + 1 >= 0
                ) {
                    nextServiceListState.scrollToItem(viewModel.tablePlanStateModel.currentIndex.intValue + 1)
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    // Collapsing the panel clears the selected booking only on the booking list and only when
    // there are no side-panel items. Expanding re-syncs both service lists; on the service times
    // screen the indices are first taken from currentIndex. animateScrollToItem suspends, so the
    // second list scrolls after the first finishes, and collapsing mid-scroll cancels the rest.
    LaunchedEffect(panelExpanded.value) {
        if (!panelExpanded.value) {
            if (viewModel.currentScreenState.value == Constants.bookingListScreen && sidePanelItems.size == 0 && !panelExpanded.value) {
                selectedBookingItem.value = null
            }
            return@LaunchedEffect
        }
        if (viewModel.currentScreenState.value == Constants.serviceTimesScreen) {
            serviceIndex.intValue = viewModel.tablePlanStateModel.currentIndex.intValue
        }
        if (serviceIndex.intValue >= 0) {
            serviceTimesListState.animateScrollToItem(serviceIndex.intValue)
        }
        if (viewModel.currentScreenState.value == Constants.serviceTimesScreen) {
            nextServiceIndex.intValue = viewModel.tablePlanStateModel.currentIndex.intValue + 1
        }
        if (nextServiceIndex.intValue >= 0) {
            nextServiceListState.animateScrollToItem(nextServiceIndex.intValue)
        }
    }

    // Kept as its own effect so an index set elsewhere scrolls the list even when the panel state
    // does not change. Negative indices are skipped.
    LaunchedEffect(serviceIndex.intValue) {
        if (serviceIndex.intValue >= 0) {
            serviceTimesListState.animateScrollToItem(serviceIndex.intValue)
        }
    }

    // This effect only ever turns the preview on. Turning it off is left to the animation's
    // finishedListener, so the exit slide can complete first.
    LaunchedEffect(viewModel.draggedTableState.value, viewModel.draggedBitmapState.value) {
        if (viewModel.draggedTableState.value != null) {
            dragPreviewVisible.value = true
        }
        if (viewModel.draggedBitmapState.value != null) {
            dragPreviewVisible.value = true
        }
    }

    // panWidthAdjustmentState follows whichever panel covers the plan. It takes panelWidth when
    // the main panel is open or expanded, sidePanelWidth when only the side panel is open, and 0
    // otherwise. panelExpanded and sidePanelWidth are read but are not keys, so a change to either
    // of them alone does not rerun this.
    LaunchedEffect(
        viewModel.tablePlanStateModel.panelIsOpenState.collectAsState().value,
        selectedServiceItem.value,
        sidePanelOpen.value,
        panelWidth.intValue
    ) {
        if (!viewModel.tablePlanStateModel.panelIsOpenState.value && !panelExpanded.value) {
            if (sidePanelOpen.value) {
                viewModel.tablePlanStateModel.panWidthAdjustmentState.value = sidePanelWidth.intValue
            } else if (!viewModel.tablePlanStateModel.panelIsOpenState.value && !panelExpanded.value && !sidePanelOpen.value) {
                viewModel.tablePlanStateModel.panWidthAdjustmentState.value = 0
            }
        } else {
            viewModel.tablePlanStateModel.panWidthAdjustmentState.value = panelWidth.intValue
        }
    }

    // Same as the service list effect: any non-negative nextServiceIndex scrolls the next-service
    // list, whoever set it.
    LaunchedEffect(nextServiceIndex.intValue) {
        if (nextServiceIndex.intValue >= 0) {
            nextServiceListState.animateScrollToItem(nextServiceIndex.intValue)
        }
    }

    // The snackbar runs in snackbarScope rather than in this effect's scope. Resetting
    // showSnackbar restarts this effect, which would cancel a child of the effect; the
    // composition-scoped job survives that and stays until the message is dismissed or times out.
    // The flag is cleared only after showSnackbar returns, so setting it to true again while a
    // message shows changes no key and shows nothing new. The try covers only the launch call; an
    // exception thrown inside the launched coroutine is outside it.
    LaunchedEffect(viewModel.tablePlanStateModel.showSnackbar.value) {
        try {
            if (viewModel.tablePlanStateModel.showSnackbar.value) {
                snackbarScope.launch {
                    snackbarHostState.showSnackbar(viewModel.tablePlanStateModel.snackbarMessage.value)
                    viewModel.tablePlanStateModel.showSnackbar.value = false
                }
            }
        } catch (e: Exception) {
            println("error snackbar:${e.message}")
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // With gesturesEnabled = false the drawer cannot be swiped; it moves only through
        // drawerState. That happens via the scope and state handed to its content, and via the
        // tap-to-close box below.
        ModalNavigationDrawer(
            drawerContent = {
                ModalDrawerSheet(
                    modifier = Modifier.onGloballyPositioned { drawerWidth.intValue = it.size.width },
                    drawerContainerColor = Color.Transparent
                ) {
                    // Given the scope and state so the drawer content can open and close the
                    // drawer itself.
                    TablePlanDrawerContent(viewModel, drawerScope, drawerState)
                }
            },
            modifier = Modifier.background(colorResource(R.color.table_plan_background)),
            drawerState = drawerState,
            gesturesEnabled = false
        ) {
            // -1 means "no custom colour". Any other value is read as a colour resource id, so it
            // must be a valid one.
            val snackbarColor = if (viewModel.tablePlanStateModel.snackbarBackgroundColor.value == -1) {
                SnackbarDefaults.color
            } else {
                colorResource(viewModel.tablePlanStateModel.snackbarBackgroundColor.value)
            }
            Scaffold(
                topBar = {
                    TablePlanTopBar(
                        viewModel, panelExpanded, selectedServiceItem, selectedBookingItem, sidePanelOpen, onBack,
                        selectedTables, joinedTables, isSearchOpen, dragPreviewOffset, dragPosition, drawerScope,
                        drawerState, dragPreviewVisible
                    )
                },
                snackbarHost = {
                    SnackbarHost(hostState = snackbarHostState) {
                        Snackbar(snackbarData = it, containerColor = snackbarColor)
                    }
                },
                contentWindowInsets = WindowInsets(0, 0, 0, 0)
            ) { paddingValues ->
                TablePlanContent(
                    paddingValues, tablePlanModifier, isSearchOpen, viewModel, panelExpanded, selectedServiceItem,
                    selectedBookingItem, sidePanelOpen, joinedTables, selectedTables, hiddenPanelOffset,
                    panelTransitionState, isPanning, touchOffset, panOffset, lastPanOffset, searchText, currentPage,
                    sidePanelItems, panelWidth, panelOffset, secondaryPanelWidth, sidePanelWidth, sidePanelOffset,
                    sortField, sortOrder, serviceIndex, nextServiceIndex, sidePanelScrollIndex, sidePanelScrollOffset,
                    selectedIndex, highlightedTables, tableScale, tableTextMeasurer, zoom, tapPoint,
                    phoneCodeModalType, panelPadding, serviceTimesListState, nextServiceListState
                )
            }
        }
        // Drawn after the drawer and offset by the measured drawer width, so it covers only the
        // area to the right of the sheet. A tap there closes the drawer, with no ripple.
        // drawerWidth is 0 until the sheet is laid out, and in that case the box covers the whole
        // screen.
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
        // This 64dp box does not clip, so the previews draw wherever dragPosition places them.
        // zIndex 99 lifts it above its siblings in the outer Box, including the dialogs and
        // progress overlay written after it.
        Box(modifier = Modifier.height(64.dp).zIndex(99f)) {
            // A bitmap preview and a table preview can both be drawn; the table is emitted second
            // and sits on top. The canvas takes the bitmap's pixel size converted to dp, so the
            // bitmap shows at one pixel per pixel.
            val draggedBitmap = viewModel.draggedBitmapState.value
            if (draggedBitmap != null) {
                val bitmap = draggedBitmap.bitmap
                if (bitmap != null) {
                    Canvas(
                        modifier = Modifier
                            .offset(pxToDp(dragPosition.value.x), pxToDp(dragPosition.value.y))
                            .height(pxToDp(bitmap.height.toFloat()))
                            .width(pxToDp(bitmap.width.toFloat()))
                    ) {
                        drawBitmapPreview(this, bitmap)
                    }
                }
            }
            val table = viewModel.draggedTableState.value
            if (table != null) {
                Canvas(
                    modifier = Modifier
                        .offset(pxToDp(dragPosition.value.x), pxToDp(dragPosition.value.y))
                        .height(pxToDp(table.rect.height().toFloat()))
                        .width(pxToDp(table.rect.width().toFloat()))
                ) {
                    // tableRect is the table's current rect moved to the origin, so
                    // tableRect.right equals its width and the right != 0f guards below skip
                    // badges for a zero-width table. scaledRect is recomputed from the unscaled
                    // rect: width 50 at zoom 2 and tableScale 1.5 gives 150. tableScale starts at
                    // 0, so scaledRect has zero size until it is set.
                    val tableRect = Rect(0f, 0f, table.rect.width().toFloat(), table.rect.height().toFloat())
                    val scaledRect = Rect(
                        0f,
                        0f,
                        zoom.floatValue * tableScale.floatValue * table.tablePlanUnscaledRect.width,
                        zoom.floatValue * tableScale.floatValue * table.tablePlanUnscaledRect.height
                    )
                    val darkGrey = Color(AndroidColor.parseColor("#4B4B4B"))
                    val darkerGrey = Color(AndroidColor.parseColor("#242424"))
                    // Each branch fills the shape first and then draws text and badges, so they
                    // stay on top of the fill. Table types not listed fall to the empty else and
                    // draw no preview.
                    when (table.tableType) {
                        TablePlanModel.TableType.TABLE_ROUND_EXTRA_SMALL,
                        TablePlanModel.TableType.TABLE_ROUND,
                        TablePlanModel.TableType.TABLE_ROUND_LARGE -> {
                            // The radius is half the scaled width, so the round table's scaled
                            // rect is treated as square.
                            drawCircle(
                                color = table.rectColor,
                                radius = scaledRect.width / 2,
                                center = scaledRect.center,
                                style = Fill
                            )
                            // For round tables the party size is centred on scaledRect. The table
                            // number is drawn separately on tableRect, with a null zoom.
                            drawCentredText(
                                this, table.bookingItem.partySize.toString(), zoom.floatValue, scaledRect,
                                tableScale.floatValue, 1f
                            )
                            table.nameText?.let { nameText ->
                                if (viewModel.tablePlanStateModel.showTopTextState.value) {
                                    drawTopNameText(this, tableRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                            if (tableRect.right != 0f) {
                                drawCentredText(this, table.tableNumber, null, tableRect, tableScale.floatValue, 255f)
                            }
                            if (tableRect.right != 0f) {
                                drawPartySize(
                                    this, scaledRect, tableScale.floatValue, darkGrey, darkerGrey, tableTextMeasurer,
                                    table.bookingItem.partySize, zoom.floatValue, 1f
                                )
                            }
                            if (tableRect.right != 0f) {
                                table.mealStateImageConstant?.let { mealStateImageConstant ->
                                    drawMealStateIcon(
                                        this, scaledRect, tableScale.floatValue, zoom.floatValue, mealStateImageConstant,
                                        darkGrey, darkerGrey, mealStatePainters
                                    )
                                }
                            }
                        }

                        TablePlanModel.TableType.TABLE_OVAL_SMALL,
                        TablePlanModel.TableType.TABLE_OVAL_SMALL_VERTICAL,
                        TablePlanModel.TableType.TABLE_OVAL_LARGE,
                        TablePlanModel.TableType.TABLE_OVAL_LARGE_VERTICAL -> {
                            drawOval(
                                color = table.rectColor,
                                topLeft = scaledRect.topLeft,
                                size = scaledRect.size,
                                style = Fill
                            )
                            drawCentredText(this, table.tableNumber, zoom.floatValue, scaledRect, tableScale.floatValue, 1f)
                            table.nameText?.let { nameText ->
                                if (viewModel.tablePlanStateModel.showTopTextState.value) {
                                    drawTopNameText(this, tableRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                            if (tableRect.right != 0f) {
                                drawPartySize(
                                    this, scaledRect, tableScale.floatValue, darkGrey, darkerGrey, tableTextMeasurer,
                                    table.bookingItem.partySize, zoom.floatValue, 1f
                                )
                            }
                            if (tableRect.right != 0f) {
                                table.mealStateImageConstant?.let { mealStateImageConstant ->
                                    drawMealStateIcon(
                                        this, scaledRect, tableScale.floatValue, zoom.floatValue, mealStateImageConstant,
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
                            // Drawn from the canvas origin at the scaled size, so no topLeft is
                            // given.
                            drawRect(
                                color = table.rectColor,
                                size = Size(scaledRect.width, scaledRect.height),
                                style = Fill
                            )
                            drawCentredText(this, table.tableNumber, zoom.floatValue, scaledRect, tableScale.floatValue, 1f)
                            table.nameText?.let { nameText ->
                                if (viewModel.tablePlanStateModel.showTopTextState.value) {
                                    // This branch places the name text against scaledRect; the
                                    // other branches use tableRect.
                                    drawTopNameText(this, scaledRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                            if (tableRect.right != 0f) {
                                drawPartySize(
                                    this, scaledRect, tableScale.floatValue, darkGrey, darkerGrey, tableTextMeasurer,
                                    table.bookingItem.partySize, zoom.floatValue, 1f
                                )
                            }
                            if (tableRect.right != 0f) {
                                table.mealStateImageConstant?.let { mealStateImageConstant ->
                                    if (mealStateImageConstant != "None") {
                                        drawMealStateIcon(
                                            this, scaledRect, tableScale.floatValue, zoom.floatValue,
                                            mealStateImageConstant, darkGrey, darkerGrey, mealStatePainters
                                        )
                                    }
                                }
                            }
                        }

                        TablePlanModel.TableType.TABLE_DIAGONAL_SMALL,
                        TablePlanModel.TableType.TABLE_DIAGONAL_LARGE -> {
                            // DrawScope.rotate takes degrees and turns about tableRect's centre,
                            // so the fill rotates in place. The text and badge helpers after it
                            // receive the rotation themselves.
                            rotate(table.rotation, tableRect.center) {
                                drawRect(
                                    color = table.rectColor,
                                    size = Size(scaledRect.width, scaledRect.height),
                                    style = Fill
                                )
                            }
                            drawCentredText(this, table.tableNumber, zoom.floatValue, tableRect, tableScale.floatValue, 1f)
                            drawRotatedPartySize(
                                this, table.rotation, table.bookingItem.partySize, tableScale.floatValue,
                                zoom.floatValue, tableRect, darkGrey, darkerGrey, tableTextMeasurer
                            )
                            table.mealStateImageConstant?.let { mealStateImageConstant ->
                                if (mealStateImageConstant != "None") {
                                    drawDiagonalMealStateIcon(
                                        this, tableRect, tableScale.floatValue, zoom.floatValue,
                                        table.mealStateImageConstant, darkGrey, darkerGrey, 1f, mealStatePainters
                                    )
                                }
                            }
                            // The name text is drawn last here, so it sits above the meal-state
                            // icon.
                            table.nameText?.let { nameText ->
                                if (viewModel.tablePlanStateModel.showTopTextState.value) {
                                    drawTopNameText(this, tableRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                        }

                        TablePlanModel.TableType.TABLE_LEFT_RECTANGLE_SMALL,
                        TablePlanModel.TableType.TABLE_LEFT_RECTANGLE_LARGE -> {
                            rotate(table.rotation, tableRect.center) {
                                drawRect(
                                    color = table.rectColor,
                                    topLeft = scaledRect.topLeft,
                                    size = scaledRect.size,
                                    alpha = 1f,
                                    style = Fill
                                )
                            }
                            drawLeftRotatedCentredText(
                                this, zoom.floatValue, table.tableNumber, table.rotation, tableRect, tableScale.floatValue
                            )
                            drawRotatedPartySize(
                                this, table.rotation, table.bookingItem.partySize, tableScale.floatValue,
                                zoom.floatValue, tableRect, darkGrey, darkerGrey, tableTextMeasurer
                            )
                            table.mealStateImageConstant?.let { mealStateImageConstant ->
                                if (mealStateImageConstant != "None") {
                                    drawLeftRotatedMealStateIcon(
                                        this, tableRect, tableScale.floatValue, zoom.floatValue, darkGrey, darkerGrey,
                                        table.rotation, mealStateImageConstant, mealStatePainters, 1f
                                    )
                                }
                            }
                            table.nameText?.let { nameText ->
                                if (viewModel.tablePlanStateModel.showTopTextState.value) {
                                    drawTopNameText(this, tableRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                        }

                        TablePlanModel.TableType.TABLE_RIGHT_RECTANGLE_SMALL,
                        TablePlanModel.TableType.TABLE_RIGHT_RECTANGLE_LARGE -> {
                            rotate(table.rotation, tableRect.center) {
                                drawRect(
                                    color = table.rectColor,
                                    topLeft = scaledRect.topLeft,
                                    size = scaledRect.size,
                                    alpha = 1f,
                                    style = Fill
                                )
                            }
                            drawRightRotatedCentredText(
                                this, table.tableNumber, table.rotation, tableRect, zoom.floatValue, tableScale.floatValue
                            )
                            drawRightRotatedPartySize(
                                this, table.bookingItem.partySize, table.rotation, tableScale.floatValue,
                                zoom.floatValue, tableRect, darkGrey, darkerGrey, tableTextMeasurer
                            )
                            table.mealStateImageConstant?.let { mealStateImageConstant ->
                                if (mealStateImageConstant != "None") {
                                    drawRightRotatedMealStateIcon(
                                        this, tableRect, tableScale.floatValue, zoom.floatValue, mealStatePainters,
                                        mealStateImageConstant, darkGrey, darkerGrey, table.rotation, 1f
                                    )
                                }
                            }
                            table.nameText?.let { nameText ->
                                if (viewModel.tablePlanStateModel.showTopTextState.value) {
                                    drawTopNameText(this, tableRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                        }

                        TablePlanModel.TableType.TABLE_OVAL_SMALL_DIAGONAL_LEFT,
                        TablePlanModel.TableType.TABLE_OVAL_LARGE_DIAGONAL_LEFT -> {
                            rotate(table.rotation, tableRect.center) {
                                // The diagonal ovals fill tableRect, not scaledRect, so their size
                                // follows the table's current rect rather than zoom times
                                // tableScale.
                                drawOval(
                                    color = table.rectColor,
                                    topLeft = tableRect.topLeft,
                                    size = tableRect.size,
                                    alpha = 1f,
                                    style = Fill
                                )
                            }
                            drawRotatedPartySize(
                                this, table.rotation, table.bookingItem.partySize, tableScale.floatValue,
                                zoom.floatValue, tableRect, darkGrey, darkerGrey, tableTextMeasurer
                            )
                            drawLeftRotatedCentredText(
                                this, zoom.floatValue, table.tableNumber, table.rotation, tableRect, tableScale.floatValue
                            )
                            table.mealStateImageConstant?.let { mealStateImageConstant ->
                                if (mealStateImageConstant != "None") {
                                    drawLeftRotatedMealStateIcon(
                                        this, tableRect, tableScale.floatValue, zoom.floatValue, darkGrey, darkerGrey,
                                        table.rotation, mealStateImageConstant, mealStatePainters, 1f
                                    )
                                }
                            }
                            table.nameText?.let { nameText ->
                                if (viewModel.tablePlanStateModel.showTopTextState.value) {
                                    drawTopNameText(this, tableRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                        }

                        TablePlanModel.TableType.TABLE_OVAL_SMALL_DIAGONAL_RIGHT,
                        TablePlanModel.TableType.TABLE_OVAL_LARGE_DIAGONAL_RIGHT -> {
                            rotate(table.rotation, tableRect.center) {
                                // As with the left diagonal ovals, the fill uses tableRect rather
                                // than scaledRect.
                                drawOval(
                                    color = table.rectColor,
                                    topLeft = tableRect.topLeft,
                                    size = tableRect.size,
                                    alpha = 1f,
                                    style = Fill
                                )
                            }
                            drawRightRotatedCentredText(
                                this, table.tableNumber, table.rotation, tableRect, zoom.floatValue, tableScale.floatValue
                            )
                            drawRightRotatedPartySize(
                                this, table.bookingItem.partySize, table.rotation, tableScale.floatValue,
                                zoom.floatValue, tableRect, darkGrey, darkerGrey, tableTextMeasurer
                            )
                            table.mealStateImageConstant?.let { mealStateImageConstant ->
                                if (mealStateImageConstant != "None") {
                                    drawRightRotatedMealStateIcon(
                                        this, tableRect, tableScale.floatValue, zoom.floatValue, mealStatePainters,
                                        mealStateImageConstant, darkGrey, darkerGrey, table.rotation, 1f
                                    )
                                }
                            }
                            table.nameText?.let { nameText ->
                                if (viewModel.tablePlanStateModel.showTopTextState.value) {
                                    drawTopNameText(this, tableRect, zoom.floatValue, tableScale.floatValue, nameText, 1f)
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

        // The dialogs below stack in the order written, each drawn over the earlier ones. The
        // progress overlay at the end covers them all except the drag preview, which has the
        // higher zIndex.
        if (viewModel.tablePlanStateModel.showGridMoveBookingDialogState.value) {
            MoveBookingDialogComposable(
                viewModel.tablePlanStateModel,
                viewModel.tablePlanStateModel.isUpdatingBooking,
                viewModel::moveBookingFromGridView
            )
        }

        // Only targetState is read, inside a plain if, so setting it to false removes the process
        // at once with no exit animation.
        if (viewModel.tablePlanStateModel.showCreateWalkIn.targetState) {
            WalkInBookingProcess(
                viewModel::initialiseFullScreenBookingProcess,
                viewModel.customerSearchStateModel,
                viewModel.customerDetailsStateModel,
                viewModel.tablePlanStateModel.customerInterfaceSettings,
                viewModel.customerSearchRepository::getSearchResultsFlow,
                viewModel::customerSelectedForCreateBooking,
                viewModel.tablePlanStateModel.calendar,
                viewModel.editCustomerDetailsStateModel,
                viewModel.timesPromotionsDurationStateModel,
                viewModel.restaurantStateModel.customerInterfaceSettings,
                viewModel.restaurantStateModel.customFields,
                viewModel::closeCompactBookingProcess,
                viewModel::createBookingForWalkin,
                { countryCodeModalType: ICustomerDetailsStateModel.PHONE_CODE_TYPE ->
                    phoneCodeModalType.value = countryCodeModalType
                },
                viewModel::editTextClearButtonPressed,
                viewModel::fullScreenBookingProcessNumberOfDinersSelected,
                viewModel.numberOfDinersStateModel,
                viewModel.walkInBookingProcessStateModel,
                viewModel.timesPromotionsDurationStateModel.timeSlotSelectedTables,
                !viewModel.walkInBookingProcessStateModel.displayGreyedOutCells,
                viewModel::bookingProcessTableSelected,
                viewModel::incAndDecDurationButtonTapped,
                viewModel.timesPromotionsDurationStateModel.selectedDurationStringState,
                { viewModel.tablePlanStateModel.showCreateWalkIn.targetState = false },
                viewModel::lockTable,
                viewModel::buttonClickAnalytics
            )
        }

        if (viewModel.tablePlanStateModel.showEditBooking.targetState) {
            EditBookingProcess(
                viewModel.editBookingStateModel,
                viewModel.editBookingStateModel.availableTables,
                viewModel::timeSlotSelected,
                viewModel.timesPromotionsDurationStateModel.warningAppearsState,
                viewModel::getCoversOverMaxCoversForTimeSlot,
                viewModel::incAndDecDurationButtonTapped,
                viewModel::getCurrentTimeSlotFromDate,
                viewModel::checkForEditBookingDate,
                viewModel.numberOfDinersStateModel.dinerNumbersState,
                viewModel.numberOfDinersStateModel.tableCapacity,
                viewModel.numberOfDinersStateModel.selectedNumberOfDinersState,
                viewModel::numberOfDinersSelected,
                viewModel.editBookingStateModel.showTableJoinList,
                viewModel.timesPromotionsDurationStateModel.selectedTableItemPositionState,
                viewModel::bookingProcessTableSelected,
                viewModel::editBookingTableJoinClickMethod,
                viewModel.editBookingStateModel::setStateForTableJoinBackClick,
                viewModel.timesPromotionsDurationStateModel,
                viewModel::promotionSelected,
                viewModel::closeEditBookingProcess,
                viewModel::updateBookingButtonClicked,
                viewModel::resetEditBookingValues,
                viewModel.restaurantStateModel.messagesState,
                viewModel.restaurantStateModel.unreadMessagesState,
                viewModel::showMessagesForEditBookingFunction
            )
        }

        if (viewModel.tablePlanStateModel.showCreateFullBooking.targetState) {
            FullBookingProcess(
                viewModel::initialiseFullScreenBookingProcess,
                viewModel.numberOfDinersStateModel,
                viewModel.restaurantStateModel,
                viewModel.fullBookingStateModel,
                viewModel.timesPromotionsDurationStateModel,
                viewModel.customerDetailsStateModel,
                snackbarHostState,
                viewModel.tablePlanStateModel.snackbarBackgroundColor,
                viewModel::fullBookingProcessCustomerSideButtonClicked,
                viewModel::fullBookingProcessSideNavButtonClicked,
                viewModel::lockTable,
                { viewModel.fullBookingProcessBackPressed() },
                viewModel::fullScreenBookingProcessNumberOfDinersSelected,
                { viewModel.tablePlanStateModel.showMessagesDialogState.value = true },
                viewModel::incAndDecDurationButtonTapped,
                viewModel.timesPromotionsDurationStateModel.selectedDurationStringState,
                viewModel::timeSlotSelected,
                viewModel::getCoversOverMaxCoversForTimeSlot,
                viewModel::getCurrentTimeSlotFromDate,
                viewModel::promotionSelected,
                viewModel::addCustomJoinTablesObject,
                viewModel::bookingProcessTableSelected,
                viewModel.customerSearchStateModel,
                viewModel.tablePlanStateModel.customerInterfaceSettings,
                viewModel.customerSearchRepository::getSearchResultsFlow,
                viewModel::customerSelectedForCreateBooking,
                viewModel.tablePlanStateModel.calendar,
                viewModel::timesAndPromotionsFullBookingContinueButtonTapped,
                viewModel::createOrUpdateBooking,
                viewModel.tablePlanStateModel.editCustomerCardOpen,
                viewModel.tablePlanStateModel.customerInterfaceSettings,
                viewModel.editCustomerDetailsStateModel,
                viewModel::editTextClearButtonPressed,
                null,
                viewModel.tablePlanStateModel.countryCodes,
                viewModel::updatePhoneCode,
                viewModel::durationSelected,
                null
            )
        }

        if (viewModel.tablePlanStateModel.showPaymentSection.targetState) {
            PaymentSection(
                snackbarHostState,
                viewModel.tablePlanStateModel.snackbarBackgroundColor,
                viewModel.paymentSectionTitle(),
                viewModel.restaurantStateModel.paymentSettings.restaurantCurrency.currencyId,
                viewModel.paymentStateModel,
                viewModel.bookingExtrasStateModel,
                viewModel.paymentCardStateModel,
                viewModel.restaurantStateModel.paymentSettings,
                { viewModel.tablePlanStateModel.showAddDepositDialog.targetState = true },
                { viewModel.addBookingExtrasStateModel.addBookingExtrasVisibility.targetState = true },
                viewModel::showSendGuestToLandpageInfo,
                viewModel.outstandingPaymentsStateModel.listOfOutstandingPayments,
                viewModel.bookingExtrasStateModel.listOfBookingExtras,
                viewModel.paymentsStateModel.listOfPayments,
                viewModel::populatePaymentExtraLists,
                {
                    // Stripe is initialised only when the restaurant has a publishable key;
                    // without one the call is skipped.
                    val stripePublishableKey = viewModel.restaurantStateModel.paymentSettings.stripePublishableKey
                    if (stripePublishableKey != null) {
                        PaymentConfiguration.init(context, stripePublishableKey)
                    }
                },
                { paymentsManualDepositsModel ->
                    viewModel.outstandingPaymentsStateModel.listOfOutstandingPayments.remove(paymentsManualDepositsModel)
                    // The removed item is dropped from the local list first, then the section is
                    // refreshed with an empty callback.
                    viewModel.updatePaymentSection { }
                },
                viewModel::deleteBookingExtraClick,
                { viewModel.updatePaymentSection { } },
                viewModel::finalisePayments,
                { viewModel.printPaymentLink() }
            )
        }

        if (viewModel.tablePlanStateModel.showMessagesDialogState.value) {
            MessageNotificationComposable(
                viewModel.restaurantStateModel.unreadMessages,
                viewModel.restaurantStateModel.messagesState,
                viewModel::markAsReadOrUnRead,
                { viewModel.tablePlanStateModel.showMessagesDialogState.value = false }
            )
        }

        // Each dialog below fades over 200ms and stays composed until its fade-out ends.
        AnimatedVisibility(
            visible = viewModel.tablePlanStateModel.showCancellationDialogModal.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            // A 70% black scrim covers the whole screen. The dialog takes 35% of the width and 80%
            // of the height, centred.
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
                        viewModel.restaurantStateModel.cancellationReasons,
                        viewModel.selectedCancellationReason,
                        { viewModel.cancelBooking() },
                        { viewModel.tablePlanStateModel.showCancellationDialogModal.targetState = false }
                    )
                }
            }
        }

        AnimatedVisibility(
            visible = viewModel.paymentCardStateModel.showPayByCardView.value,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            PayByCardDialog(
                viewModel.paymentStateModel,
                viewModel.paymentCardStateModel.listOfPaymentTypes,
                { viewModel.payByCard() },
                { viewModel.paymentCardStateModel.showPayByCardView.value = false }
            )
        }

        AnimatedVisibility(
            visible = viewModel.paymentCardStateModel.showStoreCardView.value,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            StoreCardDialog(
                viewModel.restaurantStateModel.paymentSettings,
                viewModel.paymentStateModel.skipButtonEnabled,
                viewModel.paymentCardStateModel,
                { viewModel.storeCard() },
                { viewModel.skipStoreCard() },
                { viewModel.paymentCardStateModel.showStoreCardView.value = false }
            )
        }

        AnimatedVisibility(
            visible = viewModel.paymentCardStateModel.showChargeCardView.value,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            PaymentExtraChargeCardDialog(
                viewModel.paymentStateModel,
                viewModel.paymentCardStateModel,
                onConfirm = { viewModel.chargeCard() },
                onCancel = { viewModel.paymentCardStateModel.showChargeCardView.value = false }
            )
        }

        AnimatedVisibility(
            visible = viewModel.tablePlanStateModel.showPaymentTextDialog.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            PaymentsMessageDialog(
                viewModel.tablePlanStateModel.paymentTextDialogTitle,
                viewModel.tablePlanStateModel.paymentTextDialogMessage,
                { viewModel.tablePlanStateModel.showPaymentTextDialog.targetState = false }
            )
        }

        AnimatedVisibility(
            visible = viewModel.tablePlanStateModel.showInBetweenServiceDialog.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            InBetweenServiceDialog(
                { viewModel.tablePlanStateModel.showInBetweenServiceDialog.targetState = false }
            )
        }

        AnimatedVisibility(
            visible = viewModel.tablePlanStateModel.showPartialAvailabilityDialog.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            PartialAvailabilityDialog(
                viewModel.timesPromotionsDurationStateModel,
                { viewModel.tablePlanStateModel.showPartialAvailabilityDialog.targetState = false },
                { viewModel.proceedWithPartialAvailability() },
                { viewModel.showNextAvailability() }
            )
        }

        AnimatedVisibility(
            visible = viewModel.tablePlanStateModel.showBrokenRuleDialog.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            ShowBrokenRulesDialogComposable(
                viewModel.timesPromotionsDurationStateModel.brokenRulesList,
                viewModel.timesPromotionsDurationStateModel.brokenRulesDialogMessage,
                { viewModel.tablePlanStateModel.showBrokenRuleDialog.targetState = false }
            )
        }

        AnimatedVisibility(
            visible = viewModel.tablePlanStateModel.showCardErrorDialog.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            ShowCardErrorDialogComposable(
                { viewModel.tablePlanStateModel.showCardErrorDialog.targetState = false }
            )
        }

        // Visible while the string is non-empty; dismissing sets it to "", which hides it.
        AnimatedVisibility(
            visible = viewModel.tablePlanStateModel.showCredentialsDialog.targetState.isNotEmpty(),
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            CredentialsDialog(
                viewModel.tablePlanStateModel.showCredentialsDialog,
                viewModel.tablePlanStateModel.showProgressOverlayState,
                viewModel.tablePlanStateModel.showContinueButton,
                { viewModel.chooseLocation() },
                { viewModel.continueLogin() },
                { viewModel.addUsername(it) },
                { viewModel.addPassword(it) },
                { viewModel.tablePlanStateModel.showCredentialsDialog.targetState = "" }
            )
        }

        AnimatedVisibility(
            visible = viewModel.tablePlanStateModel.showUserProfileDisplayBoxDialog.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            UserProfileDisplayBox(
                viewModel.tablePlanStateModel.displayName,
                viewModel.tablePlanStateModel.username,
                viewModel.userProfile,
                null,
                { viewModel.tablePlanStateModel.showUserProfileDisplayBoxDialog.targetState = false }
            )
        }

        AnimatedVisibility(
            visible = viewModel.tablePlanStateModel.showArrivalStatusDialogModal.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            ArrivalStatusDialog(
                viewModel.tablePlanStateModel.showArrivalStatusDialogModal,
                { viewModel.arrivalStatusSelected(it) },
                { viewModel.tablePlanStateModel.showArrivalStatusDialogModal.targetState = false }
            )
        }

        AnimatedVisibility(
            visible = viewModel.tablePlanStateModel.showMealStatusDialogModal.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            MealStatusDialog(
                viewModel.tablePlanStateModel.showMealStatusDialogModal,
                { viewModel.mealStatusSelected(it) },
                { viewModel.tablePlanStateModel.showMealStatusDialogModal.targetState = false }
            )
        }

        AnimatedVisibility(
            visible = viewModel.tablePlanStateModel.showAddDepositDialog.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            AddDepositDialog(
                viewModel.outstandingPaymentsStateModel,
                { viewModel.addDeposit() },
                { viewModel.tablePlanStateModel.showAddDepositDialog.targetState = false }
            )
        }

        AnimatedVisibility(
            visible = viewModel.addBookingExtrasStateModel.addBookingExtrasVisibility.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            AddBookingExtrasDialog(
                viewModel.addBookingExtrasStateModel.addBookingExtrasItems,
                { viewModel.addBookingExtras() },
                { viewModel.addBookingExtrasStateModel.addBookingExtrasVisibility.targetState = false }
            )
        }

        // Shown while a phone code type is set. The walk-in process sets it through its callback,
        // and null hides the dialog.
        if (phoneCodeModalType.value != null) {
            CountryCodeModalComposable(
                viewModel.tablePlanStateModel.countryCodes,
                phoneCodeModalType,
                viewModel::updatePhoneCode,
                Constants.MODE.EDIT_CUSTOMER_MODE
            )
        }

        // Last in the Box, so it is drawn over every dialog before it.
        AnimatedVisibility(
            visible = viewModel.tablePlanStateModel.showProgressOverlayState.targetState,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200))
        ) {
            ProgressOverlay()
        }
    }

    // Settings slide in from the side, offset by half the screen width
    AnimatedVisibility(
        visible = viewModel.tablePlanStateModel.showSettings.targetState,
        enter = fadeIn(tween(300)) + slideInHorizontally(tween(200)) { (screenWidthPx / 2).toInt() },
        exit = fadeOut(tween(300)) + slideOutHorizontally(tween(200)) { (screenWidthPx / 2).toInt() }
    ) {
        // The slide takes 200ms and the fade 300ms, so the dialog is in place before it is fully
        // opaque.
        SettingsDialog(
            viewModel.tablePlanStateModel.showSettings,
            viewModel.isClosedTotalPaxEnabled,
            viewModel.isAcvSet,
            { viewModel.tablePlanStateModel.showSettings.targetState = false },
            { viewModel.saveSettings() }
        )
    }

    // Like settings, this sits outside the Box as its sibling. It is visible while the string is
    // non-empty, and dismissing sets it to "".
    AnimatedVisibility(
        visible = viewModel.tablePlanStateModel.showPinInputDialog.targetState.isNotEmpty(),
        enter = fadeIn(tween(200)),
        exit = fadeOut(tween(200))
    ) {
        PinInputDialog(
            false,
            viewModel.tablePlanStateModel.usernameForPinInput.value,
            viewModel.tablePlanStateModel.showPinInputDialog,
            { viewModel.pinEntered(it) },
            { viewModel.savePin() },
            { viewModel.tablePlanStateModel.showPinInputDialog.targetState = "" },
            { viewModel.pinKeyboardClick(it) }
        )
    }
}
