/*
 * Supplies a dialog's content as stored composable lambdas: a white title and a white message from
 * ResIdsTertiary, a close icon and an OK label. Because each is a val on an object, callers pass
 * the same lambda into dialog slots rather than writing the content inline.
 */
package ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color

internal object InBetweenServiceDialogComposables {

    val dialogTitleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(ResIdsTertiary.inBetweenServiceDialogTitle),
            fontSize = 16.sp,
            color = Color.White
        )

    }

    /**
     * An unspecified tint draws the icon in its drawable's own colors, and the string is its
     * accessibility description.
     */
    val closeBookingSummaryLambda: @Composable () -> Unit = {
        Icon(
            painterResource(ResIdsSecondary.closeIcon),
            "close_booking_summary",
            tint = Color.Unspecified
        )

    }

    /**
     * Accepts the RowScope that a button content slot provides, so it fits that slot's signature.
     */
    val confirmButtonLambda: @Composable (buttonScope: RowScope) -> Unit = { buttonScope ->

        Text(text = "OK")

    }

    /**
     * Caller padding applies first, then 20dp more inside it, so 8dp passed in puts the message
     * 28dp from each edge.
     */
    val paddedContentLambda: @Composable (padding: PaddingValues) -> Unit = { padding ->

        Column(
            modifier = Modifier
                .padding(padding)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(ResIdsTertiary.inBetweenServiceDialogMessage),
                fontSize = 13.sp,
                color = Color.White
            )
        }
    }

}
