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
import X.D0_2
import X.Y1_2
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import t0.q0_2

internal object InBetweenServiceDialogComposables {

    /**
     * The 16.sp title is kept larger than the 13.sp message in paddedContentLambda.
     */
    val dialogTitleLambda: @Composable () -> Unit = {
        Y1_2.b(
            text = stringResource(ResIdsTertiary.inBetweenServiceDialogTitle),
            fontSize = 16.sp,
            color = q0_2.b.k()
        )

    }

    val closeBookingSummaryLambda: @Composable () -> Unit = {
        D0_2.a(
            painterResource(ResIdsSecondary.closeIcon),
            "close_booking_summary",
            tint = q0_2.b.j()
        )

    }

    val confirmButtonLambda: @Composable (buttonScope: RowScope) -> Unit = { buttonScope ->

        Y1_2.b(text = "OK")

    }

    /**
     * The caller's padding is applied first and a fixed 20.dp is added inside it, so the text sits
     * 20.dp in from the padded area on every side.
     */
    val paddedContentLambda: @Composable (padding: PaddingValues) -> Unit = { padding ->

        Column(
            modifier = Modifier
                .padding(padding)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Y1_2.b(
                text = stringResource(ResIdsTertiary.inBetweenServiceDialogMessage),
                fontSize = 13.sp,
                color = q0_2.b.k()
            )
        }
    }

}
