/*
 * Draws a booking's payments panel. The top row holds card actions, the middle bar holds the
 * outstanding-amount label and a switch for the landing page, and the bottom is a scrolling list
 * of payments that can be charged. The action buttons open nothing themselves; they only set
 * boolean state on cardModel for other code to act on. The payments list belongs to the caller as
 * a SnapshotStateList, so deleting a row here changes the caller's list and recomposes this list.
 */
package com.renvirel.resdiaryplus.ui.composables

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.model.BookingPaymentModel
import app.booking.model.CardPaymentModel
import app.model.booking.ChargeablePayment
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsAndExtrasCardModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsExtraModel
import formatting.currencySymbol

/**
 * Every parameter has a default, so the composable can be called with no arguments. Callers that
 * care about removals or the context must pass their own list and callbacks.
 */
@Composable
fun PaymentsExtraPaymentsComposable(
    cardModel: CardPaymentModel = PaymentsAndExtrasCardModel(),
    bookingModel: BookingPaymentModel = PaymentsExtraModel(),
    currency: String = "EUR",
    payments: SnapshotStateList<ChargeablePayment> = mutableStateListOf(),
    onContextReceived: (Context) -> Unit = { _ -> },
    onPaymentRemoved: () -> Unit = { },
) {
    // LocalContext can only be read during composition, not inside an onClick lambda. It is
    // captured here so the "Add Payment Type" click can pass it on through onContextReceived.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
    ) {
        // A Box stacks its children, so the title and the action row are placed by their own align
        // modifiers rather than side by side. Very wide content at both ends can therefore
        // overlap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(5.dp)
        ) {
            // The title sits at the start edge, and the button row below is pinned to the end
            // edge.
            Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = stringResource(id = R.string.title),
                color = Color.Black
            )

            Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                // The card buttons are mutually exclusive. If a card is stored, only "Charge card"
                // shows; otherwise only "Store card for no show" shows. Reading .value subscribes
                // this composition, so changing cardStored swaps the buttons on the next
                // recomposition.
                if (cardModel.cardStored.value) {

                    Button(
                        onClick = { cardModel.showChargeCardView.value = true },
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(android.R.color.holo_orange_dark)
                        ),
                        content = {
                            Text(text = "Charge card")
                        }
                    )
                } else {
                    Button(
                        onClick = { cardModel.showStoreCardView.value = true },
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.button_background)
                        ),
                        content = {
                            Text(text = "Store card for no show")
                        }
                    )
                }

                // "Pay now" needs both conditions. For example, outstanding 25.0 with the switch
                // off shows it, while outstanding 0.0, or any amount with sendGuestToPaymentsPage
                // on, hides it. Turning the switch on therefore removes this button.
                if (bookingModel.outstandingAmount.doubleValue > 0.0
                    && !bookingModel.sendGuestToPaymentsPage.value
                ) {
                    Button(
                        onClick = { cardModel.showPayByCardView.value = true },
                        modifier = Modifier.padding(start = 10.dp),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.button_background)
                        ),
                        content = {
                            Text("Pay now")
                        }
                    )
                }
            }
        }

        // The switch flips sendGuestToPaymentsPage by negating its current value rather than using
        // the value passed to the callback. It then calls setIsCompleteEnabled so the model can
        // recompute whatever depends on that flag. The switch stays disabled while useLandingPage
        // is false, so the flag can only change from here when the landing page is in use.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.section_background))
                .padding(5.dp)
        ) {
            // The label and the add-payment button are grouped at the start edge, leaving the end
            // edge free for the switch.
            Row(modifier = Modifier.align(Alignment.CenterStart)) {
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = stringResource(id = R.string.outstanding_amount),
                    color = Color.Black
                )

                // The button shows text instead of an icon. Its only effect is to pass the
                // captured context to the caller, which handles adding a payment.
                IconButton(
                    onClick = { onContextReceived(context) },
                    content = { Text(text = "Add Payment Type") }
                )
            }

            // Only enabled when the landing page is in use
            Switch(
                checked = bookingModel.sendGuestToPaymentsPage.value,
                onCheckedChange = {
                    bookingModel.sendGuestToPaymentsPage.value = !bookingModel.sendGuestToPaymentsPage.value
                    bookingModel.setIsCompleteEnabled()
                },
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterEnd),
                enabled = bookingModel.useLandingPage.value,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(R.color.switch_thumb_checked),
                    checkedTrackColor = colorResource(R.color.switch_track_checked)
                )
            )
        }

        // items is given no key, so rows are tracked by position. Removing an entry moves every
        // later row up one slot.
        LazyColumn(modifier = Modifier.fillMaxHeight()) {
            // Each ChargeablePayment becomes one fixed-height row: method name, amount, and an
            // optional delete button.
            items(payments) { item ->
                Row(
                    modifier = Modifier
                        .background(colorResource(R.color.payment_row_background))
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 20.dp)
                        .height(80.dp)
                        .padding(20.dp)
                ) {
                    // With weight 1f, the method name takes a share of the width left over after
                    // the fixed-size delete button.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        text = item.paymentMethod,
                        color = Color.Black
                    )
                    // The amount is joined to the symbol from currencySymbol(currency) with plain
                    // string concatenation. Whatever rounding or decimal places the amount's
                    // string form has appear unchanged.
                    Text(
                        modifier = Modifier
                            .weight(0.45f)
                            .align(Alignment.CenterVertically)
                            .weight(1f),
                        text = currencySymbol(currency) + item.amount,
                        color = Color.Black
                    )
                    // showDelete decides for each item whether it can be removed, so rows without
                    // a delete button can't be removed from this screen.
                    if (item.showDelete()) {
                        // remove drops the first element equal to item, which is not necessarily
                        // this row if two payments compare equal. onPaymentRemoved runs after the list
                        // has already shrunk, so it sees the updated contents.
                        Button(
                            onClick = {
                                payments.remove(item)
                                onPaymentRemoved()
                            },
                            modifier = Modifier
                                .height(40.dp)
                                .align(Alignment.CenterVertically)
                                .width(40.dp),
                            shape = RoundedCornerShape(2.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(R.color.delete_button_background)
                            ),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            // Zero content padding on the 40dp square button lets the delete icon
                            // fill it. The icon is the button's only content.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_delete),
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
    }
}
