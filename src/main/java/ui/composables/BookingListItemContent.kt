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
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.graphics.Color

private class BookingListItemContent(
    private val items: List<Any?>,
    private val groups: Map<Any?, List<Any?>>,
    private val bookingItems: List<BookingItem>,
    private val cardSize: MutableState<TableMoveState?>,
    private val refreshTrigger: MutableStateFlow<Boolean>,
    private val onRefresh: () -> Unit,
    private val onBookingClick: (BookingItem) -> Unit,
    private val cardOffset: MutableState<Int>,
) {
    @Composable
    fun render(indexScope: LazyItemScope, index: Int) {
        // Rows are either String group headers or BookingItem cards; any other type renders
        // nothing.
        when (val item = items[index]) {
            is String -> {
                // The header shows its group's count, e.g. "Lunch (3)"; a key missing from groups
                // prints "Lunch (null)".
                Text(
                    modifier = Modifier.padding(15.dp, 30.dp, 0.dp, 18.dp),
                    text = item + " (" + groups[item]?.size + ")",
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
            is BookingItem -> {
                // Each card receives the full booking list as well as its own item.
                TabCardLayout(
                    bookingItems = bookingItems,
                    bookingItem = item,
                    cardSize = cardSize,
                    refreshTrigger = refreshTrigger,
                    onRefresh = onRefresh,
                    onBookingClick = onBookingClick,
                    cardOffset = cardOffset
                )
                // Gap after each card; headers get their spacing from padding instead.
                Spacer(modifier = Modifier.height(18.dp))
            }
            else -> Unit
        }
    }
}
