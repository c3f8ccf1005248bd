/*
 * Holds two customer search icons as stored composable lambdas, so callers can pass them straight
 * into content slots without wrapping them; both lambdas share one content description string.
 */
package app.booking.customersearch

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.res.ids.DrawableIds
import app.res.ids.StringIds

/**
 * Storage for reusable customer search UI components.
 */
internal object CompactReservationCustomerSearchComposables {

    /**
     * Icon for the customer search.
     */
    val customerSearchIcon: @Composable () -> Unit = @Composable {
        // Color.Unspecified turns off the content-color tint that Icon would otherwise apply, so
        // the drawable keeps its own colors.
        Icon(
            painter = painterResource(id = DrawableIds.customerSearchIcon),
            contentDescription = stringResource(id = StringIds.customerSearchIconDescription),
            tint = Color.Unspecified
        )
    }

    /**
     * Second icon for the customer search.
     */
    val customerSearchSecondaryIcon: @Composable () -> Unit = @Composable {
        // Differs from the icon above only in its drawable.
        Icon(
            painter = painterResource(id = DrawableIds.customerSearchSecondaryIcon),
            contentDescription = stringResource(id = StringIds.customerSearchIconDescription),
            tint = Color.Unspecified
        )
    }
}
