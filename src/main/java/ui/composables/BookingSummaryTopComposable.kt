/*
 * Draws the top card of a booking summary. On the left it shows the guest's avatar or a walk-in
 * image, rank stars, reward and VIP badges, the name, phone and email; on the right it shows a
 * seat-or-close button and an arrival-status button. It holds no state of its own: what it shows
 * comes from the booking argument and from flags read off bookingViewState. The three callbacks
 * report taps on the left area and on each button. On the left, ConstraintLayout references chain
 * off each other, so the badges and the name shift right depending on which badges are present.
 */
package ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.renvirel.resdiaryplus.models.bookings.BookedPromotion
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel
import com.renvirel.resdiaryplus.R
import app.booking.state.BookingViewState
import app.model.booking.Booking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The callbacks default to no-ops, so a caller that passes none gets a card that ignores taps.
 * Default argument expressions run on every call that relies on them, so a new view state, with
 * its own coroutine scope, and a new booking are built each time. The default booking has one
 * promotion, two booking codes, internal type, free payment and room 5.
 */
@Composable
fun BookingSummaryTopComposable(
    onArrivalStatusClick: () -> Unit = {},
    onCustomerClick: () -> Unit = {},
    onSeatOrCloseClick: () -> Unit = {},
    bookingViewState: BookingViewState = TablePlanStateModel(MutableSharedFlow(), CoroutineScope(Dispatchers.IO)),
    booking: Booking = BookingItem(
        promotions = listOf(BookedPromotion(name = "testing", quantity = 1)),
        bookingType = "INTERNAL",
        paymentStatus = "FREE",
        bookingCodes = listOf("2233er", "2324df"),
        roomNumber = "5",
    ),
) {
    // The card spans the full width less 10dp on each side, with 4dp rounded corners and the
    // summary card colour.
    Card(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.booking_summary_card)),
    ) {
        // The first child takes 65% of the width. The Box after it uses fillMaxWidth, which in a
        // Row means the width still left, so the buttons get the remaining 35%.
        Row(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            // The whole left area is one tap target for onCustomerClick. indication = null
            // suppresses the ripple, and the remembered interaction source survives recomposition.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.65f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onCustomerClick,
                    ),
            ) {
                // All six references are created on every pass, but rewardRef, vipRef and
                // customerDetailsRef are attached to a composable only when their condition below
                // holds.
                val (avatarRef, rewardRef, vipRef, nameRef, contactRef, customerDetailsRef) = createRefs()

                // The avatar column is 70dp wide and sits on the parent's left edge; linking both
                // top and bottom to the parent centres it vertically.
                Column(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 8.dp)
                        .width(70.dp)
                        .constrainAs(avatarRef) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                ) {
                    // Walk-ins show a fixed 70dp image and no stars. Other bookings show initials
                    // in a circle with the rank row beneath.
                    if (booking.isBookingWalkIn) {
                        Image(
                            painter = painterResource(R.drawable.walk_in),
                            contentDescription = stringResource(R.string.walk_in),
                            modifier = Modifier.width(70.dp).height(70.dp),
                        )
                    } else {
                        // The box is 70dp tall and fills the 70dp-wide column, so the CircleShape
                        // background forms a round badge behind the initials.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(70.dp)
                                .background(colorResource(R.color.customer_initials_background), CircleShape),
                        ) {
                            Text(
                                text = booking.customerInitialsForBookingCard(),
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = 25.sp,
                                textAlign = TextAlign.Center,
                            )
                        }
                        Row(modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)) {
                            // One filled star per point of the customer's rank, out of five
                            (1..5).forEach { index ->
                                val rank = booking.customer?.rank
                                // Worked example: rank 3 fills the stars for indices 1 to 3 and
                                // leaves 4 and 5 empty. A null customer, a null rank or rank 0
                                // gives five empty stars, and any rank of 5 or more fills all
                                // five.
                                Image(
                                    painter = painterResource(
                                        if (rank != null && rank >= index) R.drawable.star_filled else R.drawable.star_empty,
                                    ),
                                    contentDescription = "",
                                )
                            }
                        }
                    }
                }

                // The reward badge reads isRewardsMember from the view state's selected booking
                // item, not from the booking argument, so it follows whichever booking the view
                // state has selected.
                if (bookingViewState.selectedBookingItem.value.isRewardsMember) {
                    Image(
                        painter = painterResource(R.drawable.reward),
                        contentDescription = "reward image",
                        modifier = Modifier
                            .padding(start = 20.dp, top = 3.dp)
                            .fillMaxWidth(0.05f)
                            .fillMaxHeight(0.25f)
                            .constrainAs(rewardRef) {
                                // The badge sits just right of the avatar and is top-aligned with
                                // it.
                                start.linkTo(avatarRef.end)
                                top.linkTo(avatarRef.top)
                            },
                    )
                }

                if (booking.customer?.isVip == true) {
                    Image(
                        painter = painterResource(R.drawable.vip),
                        contentDescription = "reward image",
                        modifier = Modifier
                            .padding(start = 8.dp, top = 3.dp)
                            .fillMaxWidth(0.05f)
                            .fillMaxHeight(0.25f)
                            .constrainAs(vipRef) {
                                // The start anchor repeats the reward condition above: with a
                                // reward badge, the VIP badge follows it; otherwise it follows the
                                // avatar. Change both conditions together, so that vipRef is only
                                // linked to rewardRef when a composable carries rewardRef.
                                top.linkTo(avatarRef.top)
                                start.linkTo(
                                    if (bookingViewState.selectedBookingItem.value.isRewardsMember) rewardRef.end else avatarRef.end,
                                )
                            },
                    )
                }

                Text(
                    text = booking.generateBookingCustomerName(),
                    modifier = Modifier
                        .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
                        .constrainAs(nameRef) {
                            // This uses the same pattern as the badges: the name follows the VIP
                            // badge when one is shown, otherwise the avatar's end. Without VIP,
                            // the name anchors to the avatar even when the reward badge is shown.
                            start.linkTo(if (booking.customer?.isVip == true) vipRef.end else avatarRef.end)
                            // The name and the contact block link to each other (name bottom to
                            // contact top, contact top to name bottom). This places the pair
                            // between the parent's top and bottom, each with a 20dp margin.
                            top.linkTo(parent.top, margin = 20.dp)
                            bottom.linkTo(contactRef.top)
                        },
                    color = Color.White,
                    fontSize = 22.sp,
                )

                Column(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .constrainAs(contactRef) {
                            // Starting at the name's start keeps phone and email under the name.
                            // Both carry 10dp start padding, so their text lines up.
                            start.linkTo(nameRef.start)
                            top.linkTo(nameRef.bottom)
                            bottom.linkTo(parent.bottom, margin = 20.dp)
                        },
                ) {
                    Row {
                        Image(
                            painter = painterResource(R.drawable.phone),
                            contentDescription = "call phone image",
                        )
                        // customerContact is shown as it is. The email below falls back to an
                        // empty string, leaving the email icon with no text when there is no
                        // email.
                        Text(
                            text = booking.customerContact,
                            modifier = Modifier
                                .padding(start = 14.dp)
                                .align(Alignment.CenterVertically),
                            color = Color.White,
                            fontSize = 14.sp,
                        )
                    }
                    Row(modifier = Modifier.padding(top = 16.dp)) {
                        Image(
                            painter = painterResource(R.drawable.email),
                            contentDescription = "call phone image",
                        )
                        Text(
                            text = booking.customerEmail ?: "",
                            modifier = Modifier
                                .padding(start = 14.dp)
                                .align(Alignment.CenterVertically),
                            color = Color.White,
                            fontSize = 14.sp,
                        )
                    }
                }

                // The customer-details label appears only when the booking has a customer. It is
                // pinned to the right edge and bottom-aligned with the contact block. It has no
                // click handler of its own, so taps on it reach the area's onCustomerClick.
                booking.customer?.let {
                    Text(
                        text = stringResource(R.string.customer_details),
                        modifier = Modifier.constrainAs(customerDetailsRef) {
                            end.linkTo(parent.end)
                            bottom.linkTo(contactRef.bottom)
                        },
                        color = colorResource(R.color.primary_action),
                    )
                }
            }
            // On the right, a column is centred vertically and aligned to the end. Its 50dp start
            // padding narrows the width left for the buttons.
            Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                        .padding(start = 50.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End,
                ) {
                    // seatOrCloseButtonEnabled only picks the container colour. The Button's
                    // enabled parameter is not set, so taps reach onSeatOrCloseClick in both
                    // states. displaySeatNowOnButton chooses between the seat_now and close
                    // labels.
                    Button(
                        onClick = onSeatOrCloseClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, end = 12.dp)
                            .align(Alignment.CenterHorizontally),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(
                                if (bookingViewState.seatOrCloseButtonEnabled) R.color.primary_action else R.color.button_disabled,
                            ),
                        ),
                        content = {
                            Text(
                                stringResource(
                                    if (bookingViewState.displaySeatNowOnButton) R.string.seat_now else R.string.close,
                                ),
                            )
                        },
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // Border colour and width both follow arrivalOrMealStatusButtonEnabled. When
                    // enabled, the border is 1.5dp in the arrival border colour; when disabled, it
                    // is 0dp and transparent, so no outline shows.
                    val arrivalBorderColor = if (bookingViewState.arrivalOrMealStatusButtonEnabled) {
                        colorResource(R.color.arrival_status_button_border)
                    } else {
                        Color.Transparent
                    }
                    // As with the seat button, the flag changes only appearance: container, border
                    // and text colour. Because enabled is not set, clicks always go to
                    // onArrivalStatusClick.
                    Button(
                        onClick = onArrivalStatusClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 12.dp, end = 12.dp),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(
                                if (bookingViewState.arrivalOrMealStatusButtonEnabled) R.color.arrival_status_button else R.color.button_disabled,
                            ),
                        ),
                        border = BorderStroke(
                            if (bookingViewState.arrivalOrMealStatusButtonEnabled) 1.5.dp else 0.dp,
                            arrivalBorderColor,
                        ),
                        content = {
                            Box(modifier = Modifier.fillMaxWidth()) {
                                // The icon and the label come from the booking's status resources.
                                // Inside the Box, the icon keeps the default top-start position
                                // while the label is centred across the full width.
                                // Color.Unspecified applies no tint, so the drawable keeps its own
                                // colours.
                                Icon(
                                    painter = painterResource(booking.drawableForBookingStatus),
                                    contentDescription = "",
                                    tint = Color.Unspecified,
                                )
                                Text(
                                    text = stringResource(booking.stringForBookingStatus),
                                    modifier = Modifier.align(Alignment.Center),
                                    color = if (bookingViewState.arrivalOrMealStatusButtonEnabled) {
                                        Color.White
                                    } else {
                                        colorResource(R.color.button_text_disabled)
                                    },
                                    fontSize = 16.sp,
                                )
                            }
                        },
                    )
                }
            }
        }
    }
}
