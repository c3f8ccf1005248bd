/*
 * Renders a booking-extras panel with a header row, holding a title and an add-or-edit button,
 * above a scrolling list that has one row per payment line item. The header button's label depends
 * on the model's total amount. Both kinds of button only forward clicks to lambdas supplied by the
 * caller, so the panel keeps no state of its own beyond what it is given. Because the rows come
 * from a SnapshotStateList, adding or removing items in the caller's list recomposes the list.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.renvirel.resdiaryplus.R
import app.booking.model.BookingExtrasPaymentModel
import app.booking.model.PaymentLineItem
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsBookingExtras

/**
 * Every parameter has a default, so the panel can be called with no arguments; the default list is
 * empty, so no rows are shown.
 */
@Composable
fun PaymentsBookingExtrasComposable(
    onEditClick: () -> Unit = {},
    bookingExtras: BookingExtrasPaymentModel = PaymentsBookingExtras(),
    lineItems: SnapshotStateList<PaymentLineItem> = mutableStateListOf(),
    onItemClick: (PaymentLineItem) -> Unit = {},
) {
    Column(Modifier.fillMaxWidth().padding(10.dp)) {
        // A Box is used so the title and the button can be aligned to opposite ends of the same
        // horizontal strip.
        Box(
            modifier = Modifier.fillMaxWidth().padding(5.dp),
        ) {
            Text(
                "Booking Extras",
                Modifier.align(Alignment.CenterStart),
                color = Color.White
            )
            Button(onClick = onEditClick, Modifier.align(Alignment.CenterEnd),
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.header_button_background))){
                // A total above zero shows Edit, so 12.5 gives Edit, while 0 or any negative total
                // gives Add.
                Text(if(bookingExtras.totalAmount.doubleValue>0) "Edit" else "Add", color = Color.White)
            }
        }
        // fillMaxSize lets the list take the remaining height below the header, and LazyColumn
        // composes only the rows that are on screen.
        LazyColumn(Modifier.padding(5.dp).fillMaxSize()) {
            items(items = lineItems, itemContent = {item->
                Row(
                    Modifier.background(colorResource(R.color.item_row_background))
                        .fillMaxWidth(),
                ) {
                    // The name-and-price text has weight 1f, so it shares the row width with the
                    // other weighted cells.
                    Text(
                        item.itemNameAndPricePerItem.value,
                        modifier = Modifier.weight(1f).align(Alignment.CenterVertically).padding(10.dp),
                        color = Color.White
                    )
                    Text(item.quantity.value, modifier = Modifier.weight(0.45f).align(Alignment.CenterVertically).weight(1f),
                        color = Color.White)
                    Text(item.totalPrice.value, modifier = Modifier.weight(0.2f).align(Alignment.CenterVertically).weight(1f),
                        color = Color.White)
                    // The click lambda captures this row's item, so the caller learns which line
                    // item's menu was pressed. Zero content padding keeps the icon from being
                    // squeezed inside the narrow button.
                    Button(
                        modifier = Modifier.weight(0.3f).align(Alignment.CenterVertically).weight(0.5f).padding(10.dp),
                        onClick = {onItemClick(item)},
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.item_button_background)),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Icon(Icons.Default.MoreVert, "",
                            tint = Color.White)
                    }
                }
            })
        }
    }
}
