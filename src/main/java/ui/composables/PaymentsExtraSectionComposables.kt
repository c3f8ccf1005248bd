/*
 * Holds reusable composable lambdas for the payments extras screen: a close icon, a white payment
 * button label taken from a string resource, an empty placeholder and three tab headers. Each tab
 * header shows a fixed white text label centered in a box 48 dp high.
 */
package ui.composables

import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Lambda Composables for PaymentsExtraSection
 */

// Close icon lambda
object PaymentsExtraSectionComposables {

    /**
     * An unspecified tint keeps the drawable's own colors instead of applying the content color.
     */
    internal val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(ResIdsSecondary.closeIcon),
            contentDescription = "close_booking_summary",
            tint = Color.Unspecified,
        )
    }

    // Button label lambda
    internal val buttonIconLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ResIdsTertiary.paymentButtonLabel),
            color = Color.White,
        )
    }

    // Empty lambda
    internal val emptyTabLambda: @Composable () -> Unit = {}

    // Outstanding payment tab lambda
    internal val outstandingTabsLambda: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.height(height = 48.dp),
        ) {
            // Alignment.Center can be used here because the text sits inside the box scope.
            Text(
                text = "OUTSTANDING PAYMENT",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                textAlign = TextAlign.Center,
            )
        }
    }

    // Booking extras tab lambda
    internal val extrasTabsLambda: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.height(height = 48.dp),
        ) {
            // Same layout as the outstanding payment tab; only the fixed label differs.
            Text(
                text = "BOOKING EXTRAS",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                textAlign = TextAlign.Center,
            )
        }
    }

    // Payments tab lambda
    internal val paymentsTabsLambda: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.height(height = 48.dp),
        ) {
            // Unlike the other two tabs, no text alignment is set; the box alignment still centers
            // the text.
            Text(
                text = "PAYMENTS",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
            )
        }
    }
}
