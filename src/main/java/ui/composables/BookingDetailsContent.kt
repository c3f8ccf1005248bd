/*
 * Builds a booking-details panel inside a ConstraintLayoutScope that the caller passes in: header
 * rows for the reference, the type and the re-confirmed switch, then a divider, a set of detail
 * buttons, booking and customer comment boxes, and a side column with a vertical divider, a detail
 * button, booking codes and an action button. Every value shown is read from bookingState during
 * composition, so a new Booking value redraws the panel. Clicks go out through small wrapper
 * objects built around onFieldClick, onSecondaryClick, onReconfirmedToggle, and onEditRequest with
 * editState. content() records the scope's helpersHashCode, resets the scope, creates all refs,
 * places each child with a constraint block remembered against the refs it captures, and then
 * calls onHelpersChanged if the hash moved.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import app.model.booking.Booking
import app.booking.state.BookingViewState
import util.joinCodes
import java.util.Locale

// Content of the booking details ConstraintLayout: header rows, detail buttons, comments and codes.
class BookingDetailsContent(
    private val constraintScope: ConstraintLayoutScope,
    private val layoutChangedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val bookingState: MutableState<Booking>,
    private val dividerHeightState: MutableIntState,
    private val changedFlags: Int,
    private val onReconfirmedToggle: () -> Unit,
    private val onFieldClick: (Any?) -> Unit,
    private val selectionState: BookingViewState,
    private val onSecondaryClick: () -> Unit,
    private val onEditRequest: (Any?) -> Unit,
    private val editState: MutableTransitionState<BookingSummarySelectedOption>,
) {

    /**
     * Emits one full pass of the panel into constraintScope, so it must be called from the
     * composition that owns that scope. The scope's state is reset here on every pass. Children
     * are positioned only by their constrainAs blocks, not by the order in which they are
     * declared.
     */
    @Composable
    fun content() {
        // This value is captured before reset and before any child is placed. The check at the end
        // of the method compares against it, so this read must stay first.
        val helpersHashCode = constraintScope.helpersHashCode
        // Clears what the previous pass left in the scope, so the refs and constraints below start
        // from empty; it has to run before createRefs() and any constrainAs call.
        constraintScope.reset()
        with(constraintScope) {
            // All refs are created before any child is declared. A constraint block can therefore
            // point at an item declared further down, such as reconfirmRowRef using sideDetailRef.
            val (referenceRowRef, headerDividerRef, selectionRef, leftDetailRef, rightDetailRef, splitDetailRef,
                typeRowRef, bookingCommentsRef, customerCommentsRef, sideDividerRef) = createRefs()
            // The refs for the side column come from a second createRefs() call. Each ref is handed
            // to exactly one item below.
            val (sideDetailRef, bookingCodesRef, sideActionRef, reconfirmRowRef) = createRefs()
            // Each modifier chain below starts from this empty Modifier, so no padding or size
            // leaks from one child to the next.
            val baseModifier: Modifier.Companion = Modifier

            // largeSpacing, mediumSpacing, smallSpacing, buttonStartPadding, noPadding and
            // cornerRadius are shared by every block below.
            val largeSpacing = 12.dp
            // labelTopPadding pushes each label under a block clear of the item above it.
            // commentBoxHeight fixes both comment boxes at the same height, so an empty comment
            // still leaves a box that can be tapped.
            val mediumSpacing = 10.dp
            val smallSpacing = 4.dp
            val labelTopPadding = 14.dp
            val buttonStartPadding = 8.dp
            val noPadding = 0.dp
            val cornerRadius = 2.dp
            val dividerThickness = 1.dp
            val commentBoxHeight = 80.dp

            // Row: booking reference
            Row(
                baseModifier.constrainAs(referenceRowRef, ConstrainToParentBlock),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Label text in the label colour, centred vertically against the reference value
                // beside it.
                Text(
                    stringResource(R.string.booking_reference),
                    baseModifier.padding(start = largeSpacing).align(Alignment.CenterVertically),
                    colorResource(R.color.label_text),
                    14.sp
                )
                // The padding comes before fillMaxWidth(0.15f). The value therefore starts
                // mediumSpacing after the label and takes 15% of the width the row offers it; for
                // example 60px of a 400px row.
                Text(
                    bookingState.value.bookingReference,
                    baseModifier.padding(start = mediumSpacing).fillMaxWidth(0.15f).align(Alignment.CenterVertically),
                    Color.White,
                    14.sp
                )
            }

            // Row: booking type with its icon. Every ref the block captures is a key, or the stored
            // block would keep the old ref.
            val typeRowConstrainBlock = remember(referenceRowRef, rightDetailRef) {
                // The block is passed both refs and is rebuilt only when one of them changes, so a
                // recomposition with the same refs reuses the stored block.
                ConstrainBetweenAnchorsBlock(referenceRowRef, rightDetailRef)
            }
            Row(
                baseModifier.constrainAs(typeRowRef, typeRowConstrainBlock),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(stringResource(R.string.booking_type), color = colorResource(R.color.label_text))
                // Locale.ROOT makes the upper-casing independent of the device locale, so a value
                // such as "online" always becomes "ONLINE" and matches the branch below.
                val upperBookingType = bookingState.value.bookingType.uppercase(Locale.ROOT)
                // Any type outside the three listed values falls back to the internal icon; a type
                // of "Phone", for example, shows ic_booking_internal. The text after the icon
                // still shows bookingType in its original casing.
                val typeIcon = when (upperBookingType) {
                    "INTERNAL" -> R.drawable.ic_booking_internal
                    "AFFILIATE" -> R.drawable.ic_booking_affiliate
                    "ONLINE" -> R.drawable.ic_booking_online
                    else -> R.drawable.ic_booking_internal
                }
                // The content description is the same fixed string whichever icon is chosen.
                Image(
                    painterResource(typeIcon),
                    "affiliate icon",
                    baseModifier.padding(start = mediumSpacing).align(Alignment.CenterVertically)
                )
                // Here align comes before padding. The text is centred vertically against the
                // icon, and its start is offset by mediumSpacing.
                Text(
                    bookingState.value.bookingType,
                    baseModifier.align(Alignment.CenterVertically).padding(start = mediumSpacing),
                    Color.White
                )
            }

            // Row: re-confirmed switch. It takes sideDetailRef, which is placed near the end,
            // together with referenceRowRef.
            val reconfirmRowConstrainBlock = remember(sideDetailRef, referenceRowRef) {
                // Remembered on sideDetailRef and referenceRowRef, the only refs the block is
                // given.
                ConstrainEndAndTop(sideDetailRef, referenceRowRef)
            }
            Row(
                baseModifier.constrainAs(reconfirmRowRef, reconfirmRowConstrainBlock),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    stringResource(R.string.reconfirmed),
                    baseModifier.padding(end = mediumSpacing).align(Alignment.CenterVertically),
                    Color.White
                )
                // These colours are built on every pass from resources and passed to the Switch
                // below. The unchecked thumb is plain white, not a resource colour.
                val checkboxColors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(R.color.checkbox_checked),
                    checkedTrackColor = colorResource(R.color.checkbox_unchecked),
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = colorResource(R.color.field_background)
                )
                // scale(0.75f) shrinks only what is drawn. The Switch still takes its full layout
                // size in the row, so the row's height and spacing do not change.
                val checkboxModifier = baseModifier.align(Alignment.CenterVertically).scale(0.75f)
                // The handler is rebuilt when onReconfirmedToggle changes.
                val onCheckedChange = remember(onReconfirmedToggle) { ToggleHandler(onReconfirmedToggle) }
                // The checked state is read from bookingState on each pass and is not kept locally,
                // so the switch changes only when the booking value does.
                Switch(
                    bookingState.value.isReConfirmed,
                    onCheckedChange,
                    checkboxModifier,
                    colors = checkboxColors
                )
            }

            // Divider below the header rows. It takes only referenceRowRef; the selection, right
            // detail and side columns all take headerDividerRef.
            val headerDividerConstrainBlock = remember(referenceRowRef) { AnchorStartConstraint(referenceRowRef) }
            // Padding is applied before constrainAs, so the divider is inset by largeSpacing at
            // the start, top and end, relative to where its constraints place it.
            HorizontalDivider(
                baseModifier
                    .padding(start = largeSpacing, top = largeSpacing, end = largeSpacing)
                    .constrainAs(headerDividerRef, headerDividerConstrainBlock),
                dividerThickness,
                colorResource(R.color.divider)
            )

            // Every detail button shares these paddings, colours and corner shapes.
            val buttonPadding = PaddingValues(buttonStartPadding, noPadding, noPadding, noPadding)
            // The Button calls below share one containerColor and one shape, so a change here
            // restyles all of them at once.
            val buttonColors = ButtonDefaults.textButtonColors(containerColor = colorResource(R.color.field_background))
            val buttonShape = RoundedCornerShape(cornerRadius)

            // Column: selection button
            val selectionConstrainBlock = remember(headerDividerRef) { AnchorStartConstraint(headerDividerRef) }
            // The column takes 25% of the available width after its start padding. Its position
            // comes from AnchorStartConstraint on headerDividerRef.
            Column(
                baseModifier.padding(start = largeSpacing).fillMaxWidth(0.25f)
                    .constrainAs(selectionRef, selectionConstrainBlock),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(stringResource(R.string.selection), color = colorResource(R.color.label_text), fontSize = 14.sp)
                // The selection, left, right, split and side detail handlers all wrap onFieldClick,
                // so all of them rebuild together.
                val onSelectionClick = remember(onFieldClick) { DateStepClick(onFieldClick) }
                // The click goes to the DateStepClick wrapper, which is rebuilt only when
                // onFieldClick changes. The label inside comes from selectionState, not from
                // bookingState.
                Button(
                    onSelectionClick,
                    shape = buttonShape,
                    colors = buttonColors,
                    contentPadding = buttonPadding
                ) {
                    // this is the Button's content scope. BookingDateText draws its text into it.
                    BookingDateText(selectionState).render(this)
                }
            }

            // Column: left detail button
            val leftDetailConstrainBlock = remember(selectionRef) { ConstrainToAnchor(selectionRef) }
            // Positioned from selectionRef alone, so moving the selection column also moves this
            // one.
            Column(
                baseModifier.padding(start = largeSpacing).constrainAs(leftDetailRef, leftDetailConstrainBlock),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(stringResource(R.string.left_detail), color = colorResource(R.color.label_text), fontSize = 14.sp)
                val onLeftDetailClick = remember(onFieldClick) { TimesDurationStepClick(onFieldClick) }
                // Only this detail button, not its column, carries fillMaxWidth(0.25f), so the
                // button's width is a quarter of what the column offers it.
                Button(
                    onLeftDetailClick,
                    baseModifier.fillMaxWidth(0.25f),
                    shape = buttonShape,
                    colors = buttonColors,
                    contentPadding = buttonPadding
                ) {
                    VisitDateText(bookingState).render(this)
                }
            }

            // Column: right detail button
            val rightDetailConstrainBlock = remember(selectionRef, headerDividerRef) {
                AnchorPairConstraint(selectionRef, headerDividerRef)
            }
            // Constrained against both selectionRef and headerDividerRef. The type row's block
            // also refers to rightDetailRef, so changing this block can move the header row as
            // well.
            Column(
                baseModifier.fillMaxWidth(0.25f).constrainAs(rightDetailRef, rightDetailConstrainBlock),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(stringResource(R.string.right_detail), color = colorResource(R.color.label_text))
                val onRightDetailClick = remember(onFieldClick) { DinersStepClick(onFieldClick) }
                Button(
                    onRightDetailClick,
                    shape = buttonShape,
                    colors = buttonColors,
                    contentPadding = buttonPadding
                ) {
                    PartySizeText(bookingState).render(this)
                }
            }

            // Column: split detail with a main and a secondary button
            val splitDetailConstrainBlock = remember(leftDetailRef, rightDetailRef) {
                ConstrainBottomToTitle(leftDetailRef, rightDetailRef)
            }
            // The column is constrained against both leftDetailRef and rightDetailRef and takes a
            // quarter of the available width. Its inner row splits that width between two buttons.
            Column(
                baseModifier.fillMaxWidth(0.25f).constrainAs(splitDetailRef, splitDetailConstrainBlock),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(stringResource(R.string.split_detail), color = colorResource(R.color.label_text))
                // Inside a Row, children without weight are measured first. The secondary button
                // therefore gets 15% of the row width and the divider 1.dp, and the main button
                // takes the rest; in a 400px row that is about 60px for the secondary button, with
                // the remainder going to the main button.
                Row(baseModifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // The main button is given weight 1 within the row, while the secondary button
                    // gets a fixed 0.15 of the width.
                    val onSplitMainClick = remember(onFieldClick) { TablesStepClick(onFieldClick) }
                    // Only this button opens a field through onFieldClick. The small button beside
                    // it calls onSecondaryClick instead.
                    Button(
                        onSplitMainClick,
                        baseModifier.weight(1.0f),
                        shape = buttonShape,
                        colors = buttonColors,
                        contentPadding = buttonPadding
                    ) {
                        TableNumbersText(bookingState).render(this)
                    }
                    VerticalDivider(thickness = dividerThickness, color = colorResource(R.color.divider))
                    val onSplitSecondaryClick = remember(onSecondaryClick) {
                        DelegatingClickAction(onSecondaryClick)
                    }
                    // The content padding is zero on all sides so the icon has the full 15% width
                    // to itself.
                    Button(
                        onSplitSecondaryClick,
                        baseModifier.fillMaxWidth(0.15f),
                        shape = buttonShape,
                        colors = buttonColors,
                        contentPadding = PaddingValues(noPadding, noPadding, noPadding, noPadding)
                    ) {
                        // LockedTableIcon is given bookingState and renders into the Button's
                        // content scope.
                        LockedTableIcon(bookingState).render(this)
                    }
                }
            }

            // Column: booking comments
            val bookingCommentsConstrainBlock = remember(splitDetailRef, leftDetailRef) {
                ConstrainEndAnchorBlock(splitDetailRef, leftDetailRef)
            }
            Column(
                baseModifier.constrainAs(bookingCommentsRef, bookingCommentsConstrainBlock),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    stringResource(R.string.booking_comments),
                    baseModifier.padding(start = largeSpacing, top = labelTopPadding),
                    colorResource(R.color.label_text)
                )
                // height, then fillMaxWidth, then padding, then background: the box is
                // commentBoxHeight tall overall, and the background is painted only inside the
                // padding, starting largeSpacing from the start edge.
                val bookingCommentsBoxModifier = baseModifier
                    .height(commentBoxHeight)
                    .fillMaxWidth()
                    .padding(start = largeSpacing, top = smallSpacing)
                    .background(colorResource(R.color.field_background), RoundedCornerShape(cornerRadius))
                // The interaction source is remembered so it survives recomposition. Passing
                // indication = null below means a tap shows no ripple or press highlight.
                val bookingCommentsInteractionSource = remember { MutableInteractionSource() }
                // The click action object is built anew on every pass from onEditRequest and
                // editState; it is not remembered.
                val bookingCommentsClickable = bookingCommentsBoxModifier.clickable(
                    interactionSource = bookingCommentsInteractionSource,
                    indication = null,
                    onClick = BookingNotesSelectAction(onEditRequest, editState)
                )
                // A null comment is shown as an empty string. The box keeps its fixed height and
                // stays clickable.
                Text(bookingState.value.comments ?: "", bookingCommentsClickable, Color.White)
            }

            // Column: customer comments, not shown for walk-ins
            if (!bookingState.value.isBookingWalkIn) {
                // This remember lives inside the if branch. When the booking becomes a walk-in,
                // its slot leaves the composition; if the booking later stops being a walk-in, a
                // new block is created.
                val customerCommentsConstrainBlock = remember(bookingCommentsRef) {
                    ConstrainToAnchor(bookingCommentsRef)
                }
                // For walk-ins customerCommentsRef is still created but no child is constrained to
                // it, so nothing is placed for it.
                Column(
                    baseModifier.constrainAs(customerCommentsRef, customerCommentsConstrainBlock),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        stringResource(R.string.customer_comments),
                        baseModifier.padding(start = largeSpacing, top = labelTopPadding),
                        colorResource(R.color.label_text)
                    )
                    val customerCommentsBoxModifier = baseModifier
                        .height(commentBoxHeight)
                        .fillMaxWidth()
                        .padding(start = largeSpacing, top = smallSpacing)
                        .background(colorResource(R.color.field_background), RoundedCornerShape(cornerRadius))
                    val customerCommentsInteractionSource = remember { MutableInteractionSource() }
                    val customerCommentsClickable = customerCommentsBoxModifier.clickable(
                        interactionSource = customerCommentsInteractionSource,
                        indication = null,
                        onClick = CustomerNotesSelectAction(onEditRequest, editState)
                    )
                    // Both customer and its comments may be null; either case shows an empty
                    // string.
                    Text(bookingState.value.customer?.comments ?: "", customerCommentsClickable, Color.White)
                }
            }

            // Side divider, as tall as dividerHeightState says
            val sideDividerConstrainBlock = remember(headerDividerRef, rightDetailRef) {
                ConstrainEndAnchorBlock(headerDividerRef, rightDetailRef)
            }
            // dividerHeightState.intValue is read during composition, so a change to it recomposes
            // this block. pxToDp converts the stored pixel count into the Dp height the divider is
            // given.
            VerticalDivider(
                baseModifier.height(pxToDp(dividerHeightState.intValue)).constrainAs(sideDividerRef, sideDividerConstrainBlock),
                dividerThickness,
                colorResource(R.color.divider)
            )

            // Column: side detail button
            val sideDetailConstrainBlock = remember(sideDividerRef, headerDividerRef) {
                AnchorPairAltConstraint(sideDividerRef, headerDividerRef)
            }
            // The column takes 35% of the available width. Its constraints come from
            // sideDividerRef and headerDividerRef, so it follows the side divider.
            Column(
                baseModifier.fillMaxWidth(0.35f).constrainAs(sideDetailRef, sideDetailConstrainBlock),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    stringResource(R.string.side_detail),
                    baseModifier.padding(top = labelTopPadding),
                    colorResource(R.color.label_text)
                )
                // The side detail click also goes through onFieldClick, here wrapped by
                // PromotionsStepSelectAction.
                val onSideDetailClick = remember(onFieldClick) { PromotionsStepSelectAction(onFieldClick) }
                Button(
                    onSideDetailClick,
                    shape = buttonShape,
                    colors = buttonColors,
                    contentPadding = buttonPadding
                ) {
                    // This content uses drawPromotionName rather than render, but it still draws
                    // into the Button's content scope.
                    PromotionNameText(bookingState).drawPromotionName(this)
                }
            }

            // Column: booking codes
            val bookingCodesConstrainBlock = remember(sideDividerRef, sideDetailRef) {
                // The codes column is constrained from the side divider and the side detail column
                // above it. The side action column is in turn constrained from bookingCodesRef.
                ConstrainStartEndBlock(sideDividerRef, sideDetailRef)
            }
            Column(
                baseModifier.constrainAs(bookingCodesRef, bookingCodesConstrainBlock),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    stringResource(R.string.booking_codes),
                    baseModifier.padding(top = labelTopPadding),
                    colorResource(R.color.label_text)
                )
                // The codes box has a fixed 47.dp height that includes the smallSpacing top
                // padding. Its text is aligned CenterStart, so it sits vertically centred in
                // whatever space is left.
                Box(
                    baseModifier.fillMaxWidth(0.35f).height(47.dp).padding(top = smallSpacing),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null code list shows as an empty string. Otherwise joinCodes builds the
                    // displayed text from the list.
                    val codesText = bookingState.value.bookingCodes?.let { joinCodes(it) } ?: ""
                    Text(codesText, baseModifier.align(Alignment.CenterStart), Color.White, 14.sp)
                }
            }

            // Column: side action button
            val sideActionConstrainBlock = remember(sideDividerRef, bookingCodesRef) {
                // Chained below bookingCodesRef, so the action button sits under the codes
                // whatever their height.
                ConstrainStartEndBlock(sideDividerRef, bookingCodesRef)
            }
            Column(
                baseModifier.fillMaxWidth(0.35f).constrainAs(sideActionRef, sideActionConstrainBlock),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The top padding here is a literal 15.dp, not labelTopPadding (14.dp), so
                // changing labelTopPadding does not move this label.
                Text(
                    stringResource(R.string.side_action),
                    baseModifier.padding(top = 15.dp),
                    colorResource(R.color.label_text)
                )
                // The click action is built on every pass from onEditRequest and editState; it is
                // not remembered.
                Button(
                    NotesAndRoomClickAction(onEditRequest, editState),
                    shape = buttonShape,
                    colors = buttonColors,
                    contentPadding = buttonPadding
                ) {
                    // The content receives onEditRequest and editState as well as bookingState, as
                    // well as the Button's content scope.
                    RoomNumberButtonContent(bookingState, onEditRequest, editState).RoomNumberContent(this)
                }
            }
        }
        // The hash read before reset() is compared with the one after all children are placed. The
        // caller is notified only when they differ, and an unchanged layout skips the callback.
        if (constraintScope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
