/*
 * Shows the create button's bold white label inside the bottom bar's row. The label says "Create
 * Walk-In" only when the walk-in flag is on and no customer id is set; otherwise it says "Create
 * Booking".
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.bookings.viewstate.CustomerDetailsState

class CreateBookingButton constructor(
    val customerDetails: CustomerDetailsState,
    val isWalkInFlag: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(
        rowScope: RowScope,
    ) {
        // A walk-in is only offered while no customer has been picked
        val buttonText =
            if (isWalkInFlag.value &&
                customerDetails.customerId.collectAsState().value == null
            ) "Create Walk-In" else "Create Booking"
        Text(
            text = buttonText,
            modifier = rowScope.run { Modifier.align(Alignment.CenterVertically) },
            style = TextStyle(
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}
