/*
 * Renders one row of a lazy booking list from a mixed item list. A String entry becomes a group
 * header showing its name and the size of its group. A BookingItem becomes a booking card followed
 * by a gap, and any other entry draws nothing. The shared states and callbacks the class holds are
 * passed unchanged to every card.
 */
package ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import app.booking.model.TableMoveState
import app.booking.model.Timeslot
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.graphics.Color

private class BookingListItemContent(
    private val items: List<Any?>,
    private val groups: Map<Any?, List<Any?>>,
    private val serviceTimes: List<Timeslot>,
    private val dragAndDropBookingListItem: MutableState<TableMoveState?>,
    private val showSidePanel: MutableStateFlow<Boolean>,
    private val moveBooking: () -> Unit,
    private val bookingSelected: (BookingItem) -> Unit,
    private val currentViewType: MutableState<String>,
) {
    @Composable
    fun render(indexScope: LazyItemScope, index: Int) {
        // The index must lie within items, and each String entry doubles as a key into groups.
        when (val item = items[index]) {
            is String -> {
                Text(
                    modifier = Modifier.padding(15.dp, 30.dp, 0.dp, 18.dp),
                    text = item + " (" + groups[item]?.size + ")",
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
            is BookingItem -> {
                TabCardLayout(
                    serviceTimes = serviceTimes,
                    bookingItem = item,
                    dragAndDropBookingListItem = dragAndDropBookingListItem,
                    showSidePanel = showSidePanel,
                    moveBooking = moveBooking,
                    bookingSelected = bookingSelected,
                    currentViewType = currentViewType
                )
                // The spacer follows cards only, so a header's gap below comes from its own 18 dp
                // bottom padding.
                Spacer(modifier = Modifier.height(18.dp))
            }
            else -> Unit
        }
    }
}
