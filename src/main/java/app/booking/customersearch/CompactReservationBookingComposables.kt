package app.booking.customersearch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.res.ids.DrawableIds
import app.model.status.ResIdsPrimary
import app.res.ids.StringIds
import com.renvirel.resdiaryplus.R

/**
 * Storage for reusable booking button contents.
 */
internal object CompactReservationBookingComposables {

    /**
     * Image for the cart button.
     */
    val cartButtonIcon: @Composable RowScope.() -> Unit = @Composable {
        // The content description is a fixed literal, so unlike the label it is not read from
        // string resources.
        Image(
            painter = painterResource(id = DrawableIds.cart), "Cart button icon",
            contentScale = ContentScale.Fit
        )
    }

    /**
     * Label for the booking button.
     */
    val bookingButtonLabel: @Composable RowScope.() -> Unit = @Composable {
        // The RowScope receiver limits this content to Row-scoped slots such as button content.
        // Filling the width with start alignment keeps the label left-aligned.
        Text(
            text = stringResource(id = StringIds.bookingButtonLabel),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = ResIdsPrimary.buttonText), fontSize = 12.sp,
            letterSpacing = 0.sp, textAlign = TextAlign.Start
        )
    }

    /** Icon of the button that clears the search. */
    @Composable
    fun CompactBookingSearchClearIcon() {
        Image(painter = painterResource(id = R.drawable.ic_close_grey), contentDescription = stringResource(id = R.string.close_description))
    }

    /** Icon of the button that goes on to new customer details when the search finds nothing. */
    @Composable
    fun CompactBookingSearchNewPhoneNumber() {
        Image(painter = painterResource(id = R.drawable.ic_add_customer_phone_number), contentDescription = null)
    }
}
