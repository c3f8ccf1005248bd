/*
 * Renders a scrollable list of party-size rows for a booking flow. Each row is a card labelled
 * with a cover count and coloured by whether it matches the shared state's selected diner count.
 * The list reads its sizes from that same state and hands the state and one callback to every
 * card. Nothing here changes the selection: the caller's onSizeSelected must update
 * selectedNumberOfDinersState before the highlight can move.
 */
package ui.composables

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel
import app.model.status.ResIdsPrimary
import app.bookings.viewstate.DinerSelectionState

/**
 * One selectable row for a single party size. It is drawn as selected when partySize equals the
 * state's current selection, and a tap reports partySize only when it is not already selected.
 */
@Composable
fun BookingProcessPartySizeCard(
    state: DinerSelectionState = NumberOfDinersStateModel(),
    onSizeSelected: (Int) -> Unit = {},
    partySize: Int = 3,
) {
    // Adds the plural "s" only above one, so 1 gives "1 cover" and 3 gives "3 covers"; 0 gives "0
    // cover".
    val label = "$partySize cover${if (partySize > 1) "s" else ""}"

    // With indication set to null, taps show no ripple; the remembered interaction source keeps
    // the same instance across recompositions.
    Card(
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    // Only report a size that differs from the current selection.
                    if (state.selectedNumberOfDinersState.intValue != partySize) {
                        onSizeSelected(partySize)
                    }
                }
            )
            .background(Color.Transparent),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = if (state.selectedNumberOfDinersState.intValue == partySize) {
                // The colour is read again on every recomposition, so the highlight follows
                // whichever size the state now holds.
                colorResource(ResIdsPrimary.selectedColorRes)
            } else {
                colorResource(ResIdsPrimary.unselectedColorRes)
            },
            contentColor = Color.Transparent
        )
    ) {
        // The 10dp start and 5dp end padding inset the label from the card's edges.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(
                    start = 10.dp,
                    end = 5.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        )
        {
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                fontSize = 18.sp,
                color = Color.White
            )
        }
    }
}

/**
 * Lists one card per entry in dinerNumbersState. The default state offers sizes 1 through 7.
 */
@Composable
fun FullBookingPartyListComposable(
    modifier: Modifier = Modifier,
    state: DinerSelectionState = NumberOfDinersStateModel().apply {
        dinerNumbersState = mutableStateListOf(1, 2, 3, 4, 5, 6, 7)
    },
    onSizeSelected: (Int) -> Unit = {}
) {
    LazyColumn(
        modifier = modifier
            .background(Color.Transparent)
            .fillMaxWidth()
    ) {
        // Each entry emits a card followed by a divider, so a divider also appears after the last
        // row.
        items(state.dinerNumbersState) { size ->
            BookingProcessPartySizeCard(state, onSizeSelected, size)
            Divider(
                thickness = 1.dp,
                color = Color(AndroidColor.parseColor("#FF595759"))
            )
        }
    }
}
