/*
 * Draws a full-screen covers picker: a sub-top bar above a party-size list, both on the background
 * colour. The caller owns the list, the two counts and the expansion state, and this screen only
 * passes them through. Both the back action and a list pick collapse the panel by setting
 * isExpanded.targetState to false.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel
import app.bookings.viewstate.BookingState

// Desc: Composable to show the covers selection screen
@Composable
fun EditBookingCovers(
    bookingState: BookingState = EditBookingStateModel(),
    minutes: SnapshotStateList<Int> = mutableStateListOf(),
    adults: MutableIntState = mutableIntStateOf(0),
    children: MutableIntState = mutableIntStateOf(0),
    onCoversSelected: Function1<Int, Unit> = {},
    isExpanded: MutableTransitionState<Boolean> = MutableTransitionState(false)
) {
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.background))) {
        // Going back collapses the panel without calling onCoversSelected.
        RDManagerEditBookingSubTopBarComposable(onBackClick = { isExpanded.targetState = false })
        // The flag starts false and survives recomposition, but it resets whenever this composable
        // leaves and re-enters composition.
        val coversVisible = remember { mutableStateOf(false) }
        // onClick reports the chosen count before it collapses the panel, so the caller gets the
        // value before the transition target changes.
        PartySizeListComposable(
            modifier = Modifier.fillMaxSize(),
            list = minutes,
            maxCount = adults,
            selectedCount = children,
            showLimit = coversVisible,
            onClick = { covers ->
                onCoversSelected(covers)
                isExpanded.targetState = false
            }
        )
    }
}
