/*
 * Renders one booking's summary screen. It shows a type badge, the reference, tappable phone and
 * email links, action buttons, the status, a promotion, two comment fields, and a bottom bar with
 * Cancel and Save. Every value shown is read from bookingState on each composition. The class
 * writes results back into state holders owned by its caller: action buttons fill draftBooking and
 * switch transition flags, the focused comment field publishes its root position, bounds and
 * height, and the bottom bar publishes its height. That bar height feeds topHeight, which sizes
 * the spacer at the end of the scrolling column. Small handler classes wrap the same kinds of
 * state writes as function objects for focus, layout and size callbacks.
 */
package ui.composables

import android.graphics.Rect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.booking.Booking
import app.model.booking.Customer2
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import java.util.Locale

/**
 * Focus callback that copies whether the node holds focus into the shared selected flag.
 * GlobalPositionHandler and PointerPositionHandler, when built on the same holder, read that flag
 * before recording anything.
 */
class FocusChangeHandler(
    private val selected: MutableState<Boolean>,
) : (FocusState) -> Unit {
    fun handle(focusState: FocusState) {
        selected.value = focusState.isFocused
    }

    /**
     * Forwarding to handle lets an instance be passed wherever a (FocusState) -> Unit is expected,
     * such as Modifier.onFocusChanged.
     */
    override fun invoke(focusState: FocusState) = handle(focusState)
}

/**
 * Layout callback that records where a selected element sits in the root: its parent's bounds as
 * an android.graphics.Rect and its own top-left offset. Nothing is written while selected is
 * false, so the flag must be raised first, for example by a FocusChangeHandler on the same holder,
 * before positions are captured.
 */
class GlobalPositionHandler(
    private val selected: MutableState<Boolean>,
    private val rootPosition: MutableState<Offset>,
    private val bounds: MutableState<Rect>,
) : (LayoutCoordinates) -> Unit {
    fun handle(coordinates: LayoutCoordinates) {
        // While unfocused, bounds and rootPosition keep their last recorded values.
        if (selected.value) {
            // Bounds are taken from the parent's layout, not this node's. With no parent
            // coordinates, bounds keeps its old value while rootPosition is still updated below.
            coordinates.parentLayoutCoordinates?.let { parent ->
                val parentBounds = parent.boundsInRoot()
                // Each float edge is cut to an Int by toInt, which truncates toward zero. A parent
                // spanning left 12.9 to right 100.4 is stored with left 12 and right 100.
                bounds.value =
                    Rect(parentBounds.left.toInt(), parentBounds.top.toInt(), parentBounds.right.toInt(), parentBounds.bottom.toInt())
            }
            // positionInRoot gives this node's own top-left corner in root pixels, so it can lie
            // inside the parent bounds stored above rather than at their corner.
            rootPosition.value = coordinates.positionInRoot()
        }
    }

    /**
     * Forwarding lets an instance be passed directly to Modifier.onGloballyPositioned.
     */
    override fun invoke(coordinates: LayoutCoordinates) = handle(coordinates)
}

/**
 * Size callback that keeps the latest measured width in pixels while selected is true. Size
 * changes that arrive while unselected are dropped, and the last stored width stays.
 */
class PointerPositionHandler(
    private val selected: MutableState<Boolean>,
    private val width: MutableIntState,
) : (IntSize) -> Unit {
    fun handle(size: IntSize) {
        // Only the width of the IntSize is kept; the height is discarded.
        if (selected.value) width.intValue =
            size.width
    }

    override fun invoke(size: IntSize) = handle(size)
}

/**
 * Text-change callback that writes each new value straight into the shared text holder, with no
 * trimming or filtering, so an empty string clears it.
 */
class TextValueHandler(
    private val text: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
    }
}

/**
 * Focus callback that writes isFocused into selected on every focus event: true on gain, false on
 * loss.
 */
class FocusStateHandler(
    private val selected: MutableState<Boolean>,
) : (FocusState) -> Unit {
    fun handle(focusState: FocusState) {
        selected.value = focusState.isFocused
    }

    override fun invoke(focusState: FocusState) = handle(focusState)
}

/**
 * Composable booking summary built entirely from holders and callbacks passed in by the caller.
 * The class keeps no state of its own, so every value lives only as long as the caller keeps those
 * holders. Reads come from bookingState, and user actions leave through the transition flags and
 * the two callbacks.
 */
class BookingSummaryContent(
    private val scrollState: ScrollState,
    private val density: Density,
    private val bookingState: MutableState<Booking?>,
    private val topHeight: MutableState<Dp>,
    private val bottomHeight: MutableState<Dp>,
    private val bookingTypeColors: Map<String, Int>,
    private val context: Context,
    private val draftBooking: MutableState<Booking>,
    private val flagA: MutableTransitionState<Boolean>,
    private val flagB: MutableTransitionState<Boolean>,
    private val flagC: MutableTransitionState<Boolean>,
    private val flagD: MutableTransitionState<Boolean>,
    private val statusColors: Map<String, Int>,
    private val flagE: MutableTransitionState<Boolean>,
    private val showKeyboardAction: MutableState<Boolean>,
    private val distanceCalc: MutableState<Offset>,
    private val boundsRect: MutableState<Rect>,
    private val focusedIndex: MutableIntState,
    private val commentText: MutableState<String>,
    private val commentFocused: MutableState<Boolean>,
    private val customerCommentText: MutableState<String>,
    private val heightState: MutableState<Dp>,
    private val bookingIndex: MutableIntState,
    private val keyboardController: SoftwareKeyboardController,
    private val onSaveComments: (Customer2, Booking) -> Unit,
    private val onEditBooking: (Booking?) -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // imePadding shrinks the Box by the keyboard inset, so both the column and the
        // bottom-aligned bar sit above the keyboard while it is open.
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .imePadding()
                .background(colorResource(id = ResIdsPrimary.screenBackground))
        ) {
            // The column scrolls with the caller's scrollState, so its scroll position lives
            // outside this class and survives recomposition.
            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxHeight()
                    .verticalScroll(scrollState)
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.CenterStart)
                    ) {
                        // The 20 dp circle outline holds an 8 dp dot centred inside it, filled
                        // with the booking-type colour.
                        Box(
                            modifier = Modifier
                                .height(20.dp)
                                .width(20.dp)
                                .border(
                                    BorderStroke(1.dp, colorResource(id = ResIdsPrimary.typeIndicatorBorder)),
                                    CircleShape
                                )
                        ) {
                            // The type is uppercased before the lookup, so the map keys must be
                            // uppercase; bookingType "online" looks up "ONLINE". A null booking or
                            // type looks up "", and an absent key falls back to
                            // defaultBookingType.
                            val bookingTypeColor =
                                bookingTypeColors[bookingState.value?.bookingType?.uppercase() ?: ""]
                                    ?: ResIdsPrimary.defaultBookingType
                            Box(
                                modifier = Modifier
                                    .height(8.dp)
                                    .width(8.dp)
                                    .align(Alignment.Center)
                                    .background(colorResource(id = bookingTypeColor), CircleShape)
                            )
                        }
                        // Lowercases with the default locale, then capitalises the first
                        // character, so "ONLINE" shows as "Online". A null booking or type shows
                        // "Internal".
                        Text(
                            text = bookingState.value?.bookingType?.lowercase(Locale.getDefault())
                                ?.replaceFirstChar { it.uppercaseChar() } ?: "Internal",
                            modifier = Modifier.padding(start = 10.dp),
                            style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        )
                    }
                    // The reference row is pinned to the end of the same Box as the type row, so
                    // the two can overlap when both are wide.
                    Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                        Icon(
                            painter = painterResource(id = ResIdsSecondary.hashIcon),
                            contentDescription = "Hash symbol",
                            tint = Color.Unspecified
                        )
                        // A null booking shows an empty reference beside the hash icon.
                        Text(
                            text = bookingState.value?.bookingReference ?: "",
                            modifier = Modifier
                                .padding(start = 20.dp)
                                .align(Alignment.CenterVertically),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
                Row(modifier = Modifier.padding(top = 15.dp)) {
                    Icon(
                        painter = painterResource(id = ResIdsSecondary.phoneIcon),
                        contentDescription = "Phone icon",
                        tint = Color.Unspecified
                    )
                    // The customer is read once for this row. The outcomes are: no customer, no
                    // numbers at all, a landline and/or mobile shown, or numbers present but none
                    // displayable.
                    val customer = bookingState.value?.customer
                    // Unit when something was shown for the customer, null when "N/A" still has to be shown
                    val phoneShown: Unit? = if (customer == null) {
                        null
                    } else {
                        // A null phoneNumber counts as empty, while mobileNumber is used as
                        // non-null here. When both are empty, "N/A" is drawn directly in this
                        // branch.
                        val noNumbers = customer.phoneNumber.isNullOrEmpty() && customer.mobileNumber.isEmpty()
                        val naShown: Unit? = if (noNumbers) {
                            Text(
                                text = "N/A",
                                modifier = Modifier.padding(start = 10.dp),
                                style = TextStyle(color = Color.White, fontSize = 14.sp)
                            )
                            Unit
                        } else {
                            null
                        }
                        // run executes only when naShown is null, that is when at least one number
                        // is non-empty, and its result becomes phoneShown.
                        naShown ?: run {
                            val phoneCode = customer.phoneCode
                            val phoneNumber = customer.phoneNumber
                            // A landline needs both a non-null phoneCode and a non-empty
                            // phoneNumber; a number whose code is null is not shown at all.
                            val landlineShown = phoneCode != null && phoneNumber != null && phoneNumber.isNotEmpty()
                            if (landlineShown) {
                                // The shown and dialled forms differ only by the brackets. Code 44
                                // with number 123 shows "(+44)123" and stores "tel:+44123" in the
                                // annotation.
                                val displayed = "(+$phoneCode)$phoneNumber"
                                val dialed = "+$phoneCode$phoneNumber"
                                val phoneText = buildAnnotatedString {
                                    append(displayed)
                                    addStyle(
                                        SpanStyle(color = colorResource(id = ResIdsPrimary.accent)),
                                        0,
                                        displayed.length
                                    )
                                    // The annotation spans every character, so a tap anywhere on
                                    // the number finds it under the "URL" tag.
                                    addStringAnnotation("URL", "tel:$dialed", 0, displayed.length)
                                }
                                // ClickableText reports the tapped character offset, and onClick
                                // looks up the annotation there. ACTION_DIAL opens the dialer with
                                // the number filled in instead of placing the call.
                                ClickableText(
                                    text = phoneText,
                                    modifier = Modifier
                                        .padding(start = 10.dp)
                                        .align(Alignment.CenterVertically),
                                    onClick = { offset ->
                                        phoneText.getStringAnnotations("URL", offset, offset).firstOrNull()
                                            ?.let { annotation ->
                                                context.startActivity(
                                                    Intent(Intent.ACTION_DIAL, Uri.parse(annotation.item))
                                                )
                                            }
                                    }
                                )
                                // The "-" separator is drawn only after a landline number, between
                                // it and a mobile number that follows it.
                                if (customer.mobilePhoneCode != null && customer.mobileNumber.isNotEmpty()) {
                                    Text(
                                        text = "-",
                                        modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                                        style = TextStyle(color = Color.White, fontSize = 16.sp)
                                    )
                                }
                            }
                            val mobilePhoneCode = customer.mobilePhoneCode
                            // The mobile number needs a non-null code and a non-empty number. If
                            // it is not shown, run returns non-null only when a landline was shown.
                            if (mobilePhoneCode != null && customer.mobileNumber.isNotEmpty()) {
                                // Uses the same formats as the landline: mobile code 44 with
                                // number 789 shows "(+44)789" and dials "tel:+44789".
                                val displayed = "(+$mobilePhoneCode)${customer.mobileNumber}"
                                val dialed = "+$mobilePhoneCode${customer.mobileNumber}"
                                val mobileText = buildAnnotatedString {
                                    append(displayed)
                                    addStyle(
                                        SpanStyle(color = colorResource(id = ResIdsPrimary.accent)),
                                        0,
                                        displayed.length
                                    )
                                    addStringAnnotation("URL", "tel:$dialed", 0, displayed.length)
                                }
                                // Indent only when no landline number precedes the mobile number
                                val mobileStart = if (!landlineShown) 10.dp else 0.dp
                                // Tap handling matches the landline link: the annotation found at
                                // the tapped offset becomes an ACTION_DIAL intent.
                                ClickableText(
                                    text = mobileText,
                                    modifier = Modifier
                                        .padding(start = mobileStart)
                                        .align(Alignment.CenterVertically),
                                    onClick = { offset ->
                                        mobileText.getStringAnnotations("URL", offset, offset).firstOrNull()
                                            ?.let { annotation ->
                                                context.startActivity(
                                                    Intent(Intent.ACTION_DIAL, Uri.parse(annotation.item))
                                                )
                                            }
                                    }
                                )
                                // Unit marks the row as filled, so the "N/A" fallback below is
                                // skipped.
                                Unit
                            } else {
                                // Example: phoneNumber "123" with a null phoneCode and an empty
                                // mobileNumber passes the noNumbers check yet shows nothing, so
                                // null here leads to "N/A".
                                if (landlineShown) Unit else null
                            }
                        }
                    }
                    // "N/A" is drawn when there is no customer, or when numbers exist but none met
                    // its code-and-number condition.
                    if (phoneShown == null) {
                        Text(
                            text = "N/A",
                            modifier = Modifier.padding(start = 10.dp),
                            style = TextStyle(color = Color.White, fontSize = 14.sp)
                        )
                    }
                }
                Row(modifier = Modifier.padding(top = 15.dp)) {
                    Icon(
                        painter = painterResource(id = ResIdsSecondary.emailIcon),
                        contentDescription = "email icon image",
                        tint = Color.Unspecified
                    )
                    // The email row uses the same Unit/null pattern, but only a null customer
                    // leads to "N/A".
                    val customer = bookingState.value?.customer
                    val emailShown: Unit? = if (customer == null) {
                        null
                    } else {
                        // The whole address is coloured and annotated with "mailto:" plus the
                        // address, so a tap anywhere on it resolves to the same URI.
                        val emailText = buildAnnotatedString {
                            append(customer.email)
                            addStyle(
                                SpanStyle(color = colorResource(id = ResIdsPrimary.accent)),
                                0,
                                customer.email.length
                            )
                            addStringAnnotation("URL", "mailto:" + customer.email, 0, customer.email.length)
                        }
                        // ACTION_SENDTO with a mailto: URI asks the system for an email app that
                        // composes a message to that address.
                        ClickableText(
                            text = emailText,
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .align(Alignment.CenterVertically),
                            onClick = { offset ->
                                emailText.getStringAnnotations("URL", offset, offset).firstOrNull()
                                    ?.let { annotation ->
                                        context.startActivity(
                                            Intent(Intent.ACTION_SENDTO, Uri.parse(annotation.item))
                                        )
                                    }
                            }
                        )
                        Unit
                    }
                    if (emailShown == null) {
                        Text(
                            text = "N/A",
                            modifier = Modifier.padding(start = 10.dp),
                            style = TextStyle(color = Color.White, fontSize = 14.sp)
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Each action button follows one pattern: copy the current booking into
                    // draftBooking, raise its own flag and lower flagB. With a null booking the
                    // draft keeps its previous value, but the flags still switch.
                    Button(
                        onClick = {
                            bookingState.value?.let { draftBooking.value = it }
                            flagA.targetState = true
                            flagB.targetState = false
                        },
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .wrapContentHeight()
                            .weight(1f),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = ResIdsPrimary.actionButton)
                        )
                    ) {
                        Text(text = bookingState.value?.bookingReference ?: "")
                    }
                    // Same pattern as the button before it, raising flagC.
                    Button(
                        onClick = {
                            bookingState.value?.let { draftBooking.value = it }
                            flagC.targetState = true
                            flagB.targetState = false
                        },
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .wrapContentHeight()
                            .weight(1f),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = ResIdsPrimary.actionButton)
                        )
                    ) {
                        Text(text = bookingState.value?.bookingReference ?: "")
                    }
                }
                // Full-width button following the same pattern, raising flagD.
                Button(
                    onClick = {
                        bookingState.value?.let { draftBooking.value = it }
                        flagD.targetState = true
                        flagB.targetState = false
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = ResIdsPrimary.actionButton)
                    )
                ) {
                    Text(text = bookingState.value?.bookingReference ?: "")
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Same pattern, raising flagE.
                    Button(
                        onClick = {
                            bookingState.value?.let { draftBooking.value = it }
                            flagE.targetState = true
                            flagB.targetState = false
                        },
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .wrapContentHeight()
                            .weight(1f),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = ResIdsPrimary.actionButton)
                        )
                    ) {
                        Text(text = bookingState.value?.bookingReference ?: "")
                    }
                    // The status is uppercased with the default locale; a null booking or status
                    // gives "", which matches no named case below.
                    val status = bookingState.value?.status?.uppercase(Locale.getDefault()) ?: ""
                    // Only "LATE" maps to statusLate; "FULLYSEATED" and every other value map to
                    // statusDefault.
                    val statusDisabledColor = colorResource(
                        id = when (status) {
                            "FULLYSEATED" -> ResIdsPrimary.statusDefault
                            "LATE" -> ResIdsPrimary.statusLate
                            else -> ResIdsPrimary.statusDefault
                        }
                    )
                    // Status is display-only, so the button is always disabled
                    Button(
                        onClick = { },
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .wrapContentHeight()
                            .weight(1f),
                        enabled = false,
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = statusColors[status] ?: ResIdsPrimary.statusDefault),
                            disabledContainerColor = statusDisabledColor
                        )
                    ) {
                        // The label shows the status as stored, not the uppercased key used for
                        // the colours.
                        Text(text = bookingState.value?.status ?: "")
                    }
                }
                Text(
                    text = "Promotion",
                    style = TextStyle(color = colorResource(id = ResIdsPrimary.promotionLabel))
                )
                Text(
                    text = when {
                        // An empty promotions list shows "N/A", a null list or null booking shows
                        // an empty string, and otherwise only the first promotion's name is shown.
                        bookingState.value?.promotions?.isEmpty() == true -> "N/A"
                        else -> bookingState.value?.promotions?.firstOrNull()?.name ?: ""
                    },
                    modifier = Modifier.padding(top = 10.dp),
                    style = TextStyle(color = Color.White, fontSize = 18.sp)
                )
                Text(
                    text = "Booking comment (Internal)",
                    modifier = Modifier.padding(top = 20.dp),
                    style = TextStyle(color = Color.White, fontSize = 18.sp)
                )
                // Internal comment field bound to commentText. While it has focus it writes its
                // root position, bounds and height into distanceCalc, boundsRect and focusedIndex.
                // The customer field writes the same holders, so they describe whichever field was
                // last laid out or resized while focused.
                BasicTextField(
                    value = commentText.value,
                    onValueChange = { commentText.value = it },
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .background(colorResource(id = ResIdsPrimary.inputBackground), RoundedCornerShape(5.dp))
                        .onFocusChanged { showKeyboardAction.value = it.isFocused }
                        .onGloballyPositioned { coordinates ->
                            if (showKeyboardAction.value) {
                                // Position and bounds are in root pixels; toAndroidRect turns the
                                // Compose Rect into an android.graphics.Rect.
                                distanceCalc.value = coordinates.positionInRoot()
                                boundsRect.value = coordinates.boundsInRoot().toAndroidRect()
                            }
                        }
                        .onSizeChanged { size ->
                            if (showKeyboardAction.value) {
                                // focusedIndex receives the field's measured height in pixels,
                                // which changes as lines are added or removed.
                                focusedIndex.intValue = size.height
                            }
                        }
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    textStyle = TextStyle(color = Color.White),
                    cursorBrush = SolidColor(Color.White),
                    decorationBox = { innerTextField ->
                        Box(modifier = Modifier.padding(10.dp)) {
                            // The decoration box must call innerTextField exactly once; here it
                            // wraps the editable text in 10 dp of padding.
                            innerTextField()
                        }
                    }
                )
                val customer = bookingState.value?.customer
                // Without a customer the heading and field are not composed at all, and
                // customerCommentText is left as it was.
                if (customer != null) {
                    Text(
                        text = "Customer comment",
                        modifier = Modifier.padding(top = 20.dp),
                        style = TextStyle(color = Color.White, fontSize = 18.sp)
                    )
                    // Mirrors the internal field, but tracks focus in commentFocused and edits
                    // customerCommentText.
                    BasicTextField(
                        value = customerCommentText.value,
                        onValueChange = { customerCommentText.value = it },
                        modifier = Modifier
                            .padding(top = 5.dp)
                            .background(colorResource(id = ResIdsPrimary.inputBackground), RoundedCornerShape(5.dp))
                            .onFocusChanged { commentFocused.value = it.isFocused }
                            .onGloballyPositioned { coordinates ->
                                if (commentFocused.value) {
                                    distanceCalc.value = coordinates.positionInRoot()
                                    boundsRect.value = coordinates.boundsInRoot().toAndroidRect()
                                }
                            }
                            .onSizeChanged { size ->
                                if (commentFocused.value) {
                                    focusedIndex.intValue = size.height
                                }
                            }
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        textStyle = TextStyle(color = Color.White),
                        cursorBrush = SolidColor(Color.White),
                        decorationBox = { innerTextField ->
                            Box(modifier = Modifier.padding(10.dp)) {
                                innerTextField()
                            }
                        }
                    )
                }
                // The spacer height is the bar height written to topHeight below plus
                // bottomHeight, so the last field can scroll clear of the overlaid bar. A 56 dp
                // bar with a 0 dp bottomHeight gives 56 dp.
                Spacer(modifier = Modifier.height(topHeight.value + bottomHeight.value))
            }
            // Bottom bar drawn after the column, so it sits on top of it. It is aligned to the
            // bottom of the Box and shifted down by heightState.
            Row(
                modifier = Modifier
                    .offset(y = heightState.value)
                    .background(colorResource(id = ResIdsPrimary.inputBackground))
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned { coordinates ->
                        bookingIndex.intValue = coordinates.size.height
                        // The bar height is stored twice: in pixels in bookingIndex and in dp in
                        // topHeight, converted with density. At density 2.0 a 112 px bar gives 56
                        // dp. Writing topHeight changes the spacer above and recomposes the
                        // column.
                        topHeight.value = with(density) { coordinates.size.height.toDp() }
                    },
                verticalAlignment = Alignment.Bottom
            ) {
                // Cancel only hides the keyboard; edited text stays in commentText and
                // customerCommentText.
                Button(
                    onClick = { keyboardController.hide() },
                    modifier = Modifier
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = ResIdsPrimary.cancelButton)
                    )
                ) {
                    Text(text = "Cancel")
                }
                // Save hides the keyboard, calls onSaveComments only when both the booking and its
                // customer are non-null, and then calls onEditBooking every time, passing null
                // when there is no booking.
                Button(
                    onClick = {
                        keyboardController.hide()
                        val booking = bookingState.value
                        if (booking != null) {
                            booking.customer?.let { onSaveComments(it, booking) }
                        }
                        onEditBooking(booking)
                    },
                    modifier = Modifier
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
                        .weight(1f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = ResIdsPrimary.accent)
                    )
                ) {
                    Text(text = "Save")
                }
            }
        }
    }
}
