/*
 * Draws a booking's payment summary as one full-width row: a clickable action label on the left,
 * then a colored strip of amount columns. The total, paid and outstanding amounts come from
 * bookingModel.paymentsExtraModel. Each is shown with two decimals in the device's default locale,
 * and shows 0.00 when the model or the amount is null. A fourth column with the rewards redemption
 * amount appears only for rewards members. Only a tap on the action text calls onClick.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.model.booking.Booking
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import java.util.Locale

@Composable
fun BookingSummaryPaymentComposable(
    onClick: () -> Unit = {},
    bookingModel: Booking = BookingItem()
) {
    // labelStyle is shared by every caption and amountStyle by every value, so changing one
    // restyles all columns together.
    val labelStyle = TextStyle(
        fontSize = 12.sp,
        color = colorResource(id = ResIdsPrimary.summaryLabel)
    )
    val amountStyle = TextStyle(
        fontSize = 16.sp,
        color = Color.White,
        textAlign = TextAlign.Center
    )
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The fixed 25dp side and 30dp vertical padding reserve the action label's area, and the
        // label is centered within it.
        Box(
            modifier = Modifier
                .padding(
                    start = 25.dp,
                    top = 30.dp,
                    end = 25.dp,
                    bottom = 30.dp
                )
                .align(Alignment.CenterVertically)
        ) {
            // clickable sits on the Text itself, so taps on the surrounding padding do nothing.
            // With the default onClick, a tap does nothing either.
            Text(
                text = stringResource(id = ResIdsTertiary.summaryAction),
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable(onClick = onClick),
                color = colorResource(id = ResIdsPrimary.summaryAction)
            )
        }
        // Only this inner row carries the background color, so the action label on the left stays
        // on the parent's background.
        Row(
            modifier = Modifier
                .background(colorResource(id = ResIdsPrimary.summaryBackground))
                .padding(
                    top = 30.dp,
                    bottom = 30.dp
                )
        ) {
            // The weights split the width that remains after the dividers. Without rewards the
            // three columns get a third each. With rewards the weights are 1, 1, 1 and 2, so the
            // rewards column gets 2/5.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = stringResource(id = ResIdsTertiary.totalAmountLabel), style = labelStyle)
                // For example, a total of 12.5 renders as "12.50" in an English locale and as
                // "12,50" in a locale that uses a decimal comma.
                Text(text = String.format(
                    Locale.getDefault(),
                    "%.2f",
                    bookingModel.paymentsExtraModel?.totalAmount?.doubleValue ?: 0.0
                ), style = amountStyle)
            }

            // The divider has no weight, so it is measured before the weighted columns and takes a
            // tenth of the width offered to it, centered vertically.
            Divider(
                modifier = Modifier
                    .fillMaxWidth(0.1f)
                    .align(Alignment.CenterVertically),
                thickness = 1.dp,
                color = colorResource(id = ResIdsPrimary.summaryDivider)
            )

            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = stringResource(id = ResIdsTertiary.amountLabel), style = labelStyle)
                // The paid amount uses the same null fallback to 0.0 as the total.
                Text(text = String.format(
                    Locale.getDefault(),
                    "%.2f",
                    bookingModel.paymentsExtraModel?.paidAmount?.doubleValue ?: 0.0
                ), style = amountStyle)
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth(0.1f)
                    .align(Alignment.CenterVertically),
                thickness = 1.dp,
                color = colorResource(id = ResIdsPrimary.summaryDivider)
            )

            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = stringResource(id = ResIdsTertiary.outstandingAmountLabel), style = labelStyle)
                // The outstanding amount is read as it is stored and is not computed here from the
                // total and paid amounts.
                Text(text = String.format(
                    Locale.getDefault(),
                    "%.2f",
                    bookingModel.paymentsExtraModel?.outstandingAmount?.doubleValue ?: 0.0
                ), style = amountStyle)
            }

            // Both the extra divider and the rewards column sit inside this check, so non-members
            // see exactly three columns.
            if (bookingModel.isRewardsMember) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth(0.1f)
                        .align(Alignment.CenterVertically),
                    thickness = 1.dp,
                    color = colorResource(id = ResIdsPrimary.summaryDivider)
                )

                Column(
                    modifier = Modifier.weight(2f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = stringResource(id = ResIdsTertiary.rewardsRedemptionLabel), style = labelStyle)
                    // This value is read straight from the booking, not from paymentsExtraModel,
                    // so the 0.0 fallback used above does not apply.
                    Text(text = String.format(
                        Locale.getDefault(),
                        "%.2f",
                        bookingModel.dcRewardsRedemptionAmount
                    ), style = amountStyle)
                }
            }
        }
    }
}
