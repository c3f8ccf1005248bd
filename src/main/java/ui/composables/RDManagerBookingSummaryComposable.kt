/*
 * Shows one booking's reference, channel, status and comments, and lets the user open an editing
 * overlay, either at a chosen section or generally, or start a cancellation. Data moves through
 * MutableState holders shared with the caller: localBooking is what the screen shows, and booking
 * is copied from it each time the overlay opens. The overlay's booking callback writes back into
 * localBooking and turns on isSaving. Keyboard handling is manual: an insets animation callback is
 * given isKeyboardVisible and keyboardHeight, and an effect keyed on visibility shifts and scrolls
 * the content. The comment field reports its window bottom so that scroll can bring it into view.
 */
package ui.composables

import android.graphics.Rect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import app.booking.model.BookingLimit
import app.booking.model.CancellationReason2
import app.booking.model.TimeslotAvailability
import app.bookings.viewstate.BookingState
import app.bookings.viewstate.DinerSelectionState
import app.bookings.viewstate.TimeSlotState
import app.model.booking.Booking
import app.model.booking.Customer2
import app.model.status.BookingColors
import com.renvirel.resdiaryplus.resources.EditBookingSteps
import com.renvirel.resdiaryplus.models.bookings.BookedPromotion
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import java.util.Date

/**
 * Booking summary screen with a top bar, section shortcuts and a comment field; the selection
 * overlay slides in over it whenever editOverlayVisible's target state is true.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun RDManagerBookingSummaryComposable(
    rBookingState: BookingState = EditBookingStateModel(),
    rOnBookingChange: (step: EditBookingSteps, booking: MutableState<Booking?>) -> Unit = { _, _ -> },
    booking: MutableState<Booking?> = mutableStateOf(null),
    rCurrentStep: MutableState<EditBookingSteps> = mutableStateOf(EditBookingSteps.NO_SELECTED_STEP),
    timeSlotState: TimeSlotState = TimesPromotionsDurationStateModel(),
    dropDownTitle: MutableTransitionState<Boolean> = MutableTransitionState(false),
    selectedTimeSlot: (Int) -> Unit = {},
    createTimeLabel: (TimeslotAvailability?) -> String = { "" },
    dropDownItems: SnapshotStateList<TimeslotAvailability> = mutableStateListOf(),
    showDropDown: MutableState<Boolean> = mutableStateOf(false),
    processBookingTime: (TimeslotAvailability?, Int) -> Unit = { _, _ -> },
    getTableSelectDate: () -> Date = { Date() },
    addDinners: (Int) -> Unit = {},
    numberOfDinersState: DinerSelectionState = NumberOfDinersStateModel(),
    addTableSelection: (tableSelection: TableSelectionModel?, dinersCount: Int) -> Unit = { _, _ -> },
    onDismiss: () -> Unit = {},
    onNotifyMeClickedAction: () -> Unit = {},
    onConfirmLimitAction: (bookingLimit: BookingLimit?, dinersCount: Int) -> Unit = { _, _ -> },
    viewDetails: (booking: Booking?) -> Unit = {},
    onCancelAction: () -> Unit = {},
    makePayment: (customer: Customer2?, booking: Booking?) -> Unit = { _, _ -> },
    saveAction: () -> Unit = {},
    closeAction: () -> Unit = {},
    isSaving: MutableTransitionState<Boolean> = MutableTransitionState(false),
    isLoading: MutableState<Boolean> = mutableStateOf(false),
    cancelBooking: MutableState<Boolean> = mutableStateOf(false),
    cancelBookingResponse: MutableState<Booking?> = mutableStateOf(null),
    cancellationReasons: SnapshotStateList<CancellationReason2> = mutableStateListOf(),
    localBooking: MutableState<Booking?> = run {
        // Sample booking used when no booking is supplied
        val customer = Customer(
            email = "guest@mail.example",
            firstName = "Alex",
            surname = "testing 2",
            phoneNumber = "07700900123",
            mobileNumber = "12345678",
        )
        // Sample item shaped like a real booking, so the screen has a reference, channel, status
        // and comments to render without a caller.
        val item = BookingItem(
            promotions = listOf(BookedPromotion(name = "random promotion")),
            customer = customer,
            bookingType = "Online",
            status = "FULLYSEATED",
            comments = "testing1",
            partySize = 15,
            bookingReference = "BZV000000",
        )
        // Table numbers are assigned as a property after construction rather than passed to the
        // BookingItem constructor.
        item.bookedTableNumbers = listOf("10")
        mutableStateOf<Booking?>(item)
    },
    editOverlayVisible: MutableTransitionState<Boolean> = remember { MutableTransitionState(false) },
)
{
    // Runs once when first composed and again each time the overlay's target state flips; in every
    // run closeAction is called only if dropDownTitle's target state is false at that moment, so
    // it also fires on first composition while the drop-down title is closed.
    LaunchedEffect(editOverlayVisible.targetState) {
        if (!dropDownTitle.targetState) {
            closeAction()
        }
    }

    val configuration = LocalConfiguration.current
    // Full screen height in pixels, used as the slide distance for the overlay so it starts and
    // ends just below the screen; for example 800 dp at density 2.75 gives 2200 px.
    val screenHeightPx = with(LocalDensity.current) { configuration.screenHeightDp.dp.roundToPx() }
    val context = LocalContext.current

    val isKeyboardVisible = remember { mutableStateOf(false) }
    var bookingComments by remember { mutableStateOf("") }
    var customerComments by remember { mutableStateOf("") }
    val scrollState = rememberScrollState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboardTop = remember { mutableIntStateOf(0) }
    var isCommentsFocused by remember { mutableStateOf(false) }
    val isReasonListExpanded = remember { mutableStateOf(false) }
    val touchOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val keyboardOffset = remember { mutableFloatStateOf(0f) }
    val imeHeight = remember { mutableStateOf(0.dp) }
    val defaultOffset = remember { mutableStateOf(0.dp) }
    var contentOffset by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val keyboardHeight = remember { mutableStateOf(0.dp) }

    // Keys are upper case and the lookup upper-cases bookingType, so the sample's "Online" matches
    // ONLINE; any channel not listed falls back to Color.Unspecified.
    val channelColours = mapOf(
        "ONLINE" to BookingColors.ONLINE,
        "INTERNAL" to BookingColors.INTERNAL,
        "AFFILIATE" to BookingColors.AFFILIATE,
    )
    // Status lookup is exact, without case folding: "FULLYSEATED" and "Late" match only in exactly
    // that casing, and any other status text gets Color.Unspecified.
    val statusColours = mapOf(
        "FULLYSEATED" to BookingColors.FULLY_SEATED,
        "Late" to BookingColors.LATE,
    )

    // Remembered without keys, so one callback instance, holding the density from first
    // composition, serves the whole lifetime of this composable; it is given the same state
    // objects the keyboard effect below reads.
    val insetsCallback = remember {
        KeyboardInsetsCallback(
            keyboardOffset = keyboardOffset,
            isKeyboardVisible = isKeyboardVisible,
            keyboardHeight = keyboardHeight,
            density = density,
        )
    }
    val view = LocalView.current
    val visibleFrame = remember { mutableStateOf(Rect()) }
    val footerTop = remember { mutableIntStateOf(0) }
    val dinersSectionState = remember { MutableTransitionState(false) }
    val timeSectionState = remember { MutableTransitionState(false) }
    val tableSectionState = remember { MutableTransitionState(false) }
    val promotionSectionState = remember { MutableTransitionState(false) }
    val durationSectionState = remember { MutableTransitionState(false) }

    // Registers the callback on the hosting view and clears it with null when this leaves
    // composition or the view changes, so the view does not keep calling into states of a disposed
    // screen.
    DisposableEffect(view) {
        ViewCompat.setWindowInsetsAnimationCallback(view, insetsCallback)
        onDispose {
            ViewCompat.setWindowInsetsAnimationCallback(view, null)
        }
    }

    // Keeps the focused content above the keyboard when it opens or closes
    LaunchedEffect(isKeyboardVisible.value) {
        // The effect is keyed only on visibility, so a height change with no visibility flip does
        // not rerun it; the height is read at the moment visibility changes.
        imeHeight.value = keyboardHeight.value
        // A positive height lifts the whole Column by that amount, e.g. 300 dp of keyboard gives
        // an offset of -300 dp; a zero height restores defaultOffset.
        if (imeHeight.value > 0.dp) {
            contentOffset = -imeHeight.value
        } else {
            contentOffset = defaultOffset.value
        }
        // keyboardTop holds the comment field's bottom edge in window pixels, so this scrolls by
        // how far that field bottom lies below the visible frame's bottom; for example, a field
        // bottom of 1800 and a frame bottom of 1500 scroll by 300 px, and nothing scrolls when the
        // difference is zero or negative.
        view.getWindowVisibleDisplayFrame(visibleFrame.value)
        if (keyboardTop.intValue > visibleFrame.value.bottom) {
            scrollState.animateScrollBy(keyboardTop.intValue.toFloat() - visibleFrame.value.bottom)
        }
    }

    // Copies both comment texts once on first composition; because the key is Unit, later changes
    // to localBooking do not refresh them, and typing only changes customerComments.
    LaunchedEffect(Unit) {
        bookingComments = localBooking.value?.comments ?: ""
        customerComments = localBooking.value?.customer?.comments ?: ""
    }

    // Clears the shared localBooking when this screen leaves composition, so a caller holding the
    // same state sees null afterwards.
    DisposableEffect(Unit) {
        onDispose {
            localBooking.value = null
        }
    }

    Box {
        // Both the top bar and the content use zero window insets, leaving keyboard avoidance
        // entirely to contentOffset, the scroll and the bottom spacer.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        if (isSaving.targetState) {
                            // The spinner replaces the reference while isSaving is targeted true,
                            // which the overlay's booking callback sets.
                            CircularProgressIndicator()
                        } else {
                            Text(text = localBooking.value?.bookingReference.orEmpty())
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    actions = {
                        if (isLoading.value) {
                            CircularProgressIndicator()
                        } else {
                            // Cancel is enabled only when the keyboard is hidden and at least one
                            // reason exists; clicking it clears any earlier response and sets
                            // cancelBooking, which reveals the reason section further down.
                            IconButton(
                                enabled = !isKeyboardVisible.value && cancellationReasons.isNotEmpty(),
                                onClick = {
                                    cancelBookingResponse.value = null
                                    cancelBooking.value = true
                                }
                            ) {
                                Icon(imageVector = Icons.Default.Close, contentDescription = null)
                            }
                            // Edit copies the shown booking into the state shared with the
                            // overlay, then opens the overlay without flagging any section.
                            IconButton(
                                onClick = {
                                    booking.value = localBooking.value
                                    editOverlayVisible.targetState = true
                                }
                            ) {
                                Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                            }
                        }
                    },
                    windowInsets = WindowInsets(0, 0, 0, 0),
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = colorResource(BookingColors.TOP_BAR)
                    ),
                )
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { paddingValues ->
            val currentBooking = localBooking.value
            // Shared handler for the section shortcuts: it hands the currently shown booking to
            // the overlay, marks the chosen section's state as targeted open, and then shows the
            // overlay.
            val openSection: (MutableTransitionState<Boolean>) -> Unit = { sectionState ->
                booking.value = currentBooking
                sectionState.targetState = true
                editOverlayVisible.targetState = true
            }
            // Padding is applied before the offset and the scroll, so the keyboard offset moves
            // the whole scrolling viewport rather than only its content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .offset(y = contentOffset)
                    .verticalScroll(scrollState)
                    .pointerInput(Unit) {
                        // Any tap in the content records its position and, while the keyboard is
                        // visible, hides it.
                        detectTapGestures { offset ->
                            touchOffset.value = offset
                            if (isKeyboardVisible.value) {
                                keyboardController?.hide()
                            }
                        }
                    }
            ) {
                if (isLoading.value) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
                // The channel and status lines are skipped entirely when the value is null.
                currentBooking?.bookingType?.let { channel ->
                    Text(
                        text = channel,
                        color = channelColours[channel.uppercase()]?.let { colorResource(it) } ?: Color.Unspecified
                    )
                }
                currentBooking?.status?.let { status ->
                    Text(
                        text = status,
                        color = statusColours[status]?.let { colorResource(it) } ?: Color.Unspecified
                    )
                }
                // Shortcuts exist for four sections; durationSectionState has no button here and
                // only reaches the overlay as an argument.
                TextButton(onClick = { openSection(dinersSectionState) }) { Text(text = "Diners") }
                TextButton(onClick = { openSection(timeSectionState) }) { Text(text = "Time") }
                TextButton(onClick = { openSection(tableSectionState) }) { Text(text = "Table") }
                TextButton(onClick = { openSection(promotionSectionState) }) { Text(text = "Promotions") }
                // Booking comments are read-only text, shown only when the booking had non-empty
                // comments.
                if (bookingComments.isNotEmpty()) {
                    Text(text = bookingComments)
                }
                // The field is single-line while unfocused and multi-line while focused; every
                // layout pass reports its bottom edge in window pixels to keyboardTop for the
                // keyboard scroll effect.
                OutlinedTextField(
                    value = customerComments,
                    onValueChange = { customerComments = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { isCommentsFocused = it.isFocused }
                        .onGloballyPositioned { coordinates ->
                            keyboardTop.intValue = coordinates.boundsInWindow().bottom.toInt()
                        },
                    singleLine = !isCommentsFocused,
                    keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                )
                // The reason section appears only after cancel was pressed and while reasons
                // exist; the button toggles the list, and each reason is shown with its toString
                // text.
                if (cancelBooking.value && cancellationReasons.isNotEmpty()) {
                    TextButton(onClick = { isReasonListExpanded.value = !isReasonListExpanded.value }) {
                        Text(text = "Cancellation reason")
                    }
                    if (isReasonListExpanded.value) {
                        cancellationReasons.forEach { reason ->
                            Text(text = reason.toString())
                        }
                    }
                }
                // Each layout pass stores the footer's top edge in window pixels in footerTop.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            footerTop.intValue = coordinates.boundsInWindow().top.toInt()
                        }
                ) {
                    // Both footer actions pass the booking captured at this recomposition, which
                    // may be null.
                    TextButton(onClick = { viewDetails(currentBooking) }) { Text(text = "Details") }
                    TextButton(onClick = { makePayment(currentBooking?.customer, currentBooking) }) {
                        Text(text = "Payment")
                    }
                }
                // Bottom space that grows with keyboardHeight, so the last items can still be
                // scrolled above the keyboard.
                Spacer(modifier = Modifier.height(keyboardHeight.value))
            }
        }

        // Declared after the Scaffold inside the Box, so the overlay draws on top of the summary;
        // enter and exit both slide over 500 ms by the full screen height.
        AnimatedVisibility(
            visible = editOverlayVisible.targetState,
            enter = slideInVertically(animationSpec = tween(500)) { screenHeightPx },
            exit = slideOutVertically(animationSpec = tween(500)) { screenHeightPx },
        ) {
            // Arguments are positional, so their order must follow
            // BookingMakeSelectionComposable's parameter order; moving one shifts every later
            // argument into the wrong parameter.
            BookingMakeSelectionComposable(
                rBookingState,
                rOnBookingChange,
                booking,
                rCurrentStep,
                timeSlotState,
                dropDownTitle,
                selectedTimeSlot,
                createTimeLabel,
                dropDownItems,
                showDropDown,
                processBookingTime,
                getTableSelectDate,
                addDinners,
                numberOfDinersState,
                addTableSelection,
                onDismiss,
                onConfirmLimitAction,
                { newItem: Booking? ->
                    localBooking.value = newItem
                    // The booking received from the overlay replaces the shown one first, then the
                    // title switches to the spinner, and only then is onCancelAction called.
                    isSaving.targetState = true
                    onCancelAction()
                },
                saveAction,
                onNotifyMeClickedAction,
                dinersSectionState,
                timeSectionState,
                tableSectionState,
                promotionSectionState,
                durationSectionState,
            )
        }
    }
}
