/*
 * Shows a booking's messages as a full-size panel: a fixed 70dp header bar with a title and a "No
 * Action" button, above a scrolling list with one entry per message. The header reads messageCount
 * while the list reads messages, so the caller has to keep the two in step, because the count is
 * never derived from the list here. Both are snapshot state, so changes the caller makes to them
 * recompose this panel. Its only output is the callback, which is called with false.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.RestaurantMessage
import app.date.toFullDate
import app.model.status.ResIdsPrimary
import androidx.compose.ui.text.font.FontWeight

/**
 * Called without arguments, each default is a new empty state object, so the header shows plain
 * "Messages" and the list has no rows.
 */
@Composable
fun EditBookingMessageList(
    messages: SnapshotStateList<RestaurantMessage> = mutableStateListOf(),
    messageCount: MutableIntState = mutableIntStateOf(0),
    onRequestChange: (changed: Boolean) -> Unit = {},
) {
    // The header colour is chosen from messageCount: any count above zero picks
    // headerWithMessages, while zero or a negative count picks headerEmpty.
    Column(Modifier.fillMaxWidth().fillMaxHeight()) {
        //Actions
        Box(Modifier.fillMaxWidth().height(70.dp).background(colorResource(id = if (messageCount.value > 0) ResIdsPrimary.headerWithMessages else ResIdsPrimary.headerEmpty))) {
            // The count appears only when it is positive, so 3 gives "Messages (3)" and 0 gives
            // "Messages".
            Text(
                text = if (messageCount.value > 0) "Messages (${messageCount.value})" else "Messages",
                modifier = Modifier.padding(start=20.dp).align(alignment = Alignment.CenterStart),
                style = TextStyle(color = Color.White, fontSize = 20.sp)
            )
            // Pressing always reports false; this panel never passes true to onRequestChange.
            Button(
                onClick = { onRequestChange(false) },
                modifier = Modifier.align(alignment = Alignment.CenterEnd).padding(top=10.dp, end=10.dp,bottom=10.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = ResIdsPrimary.muted),
                    contentColor = Color.White,
                ),
                content = {
                    Box(Modifier.height(32.dp), contentAlignment = Alignment.Center) {
                        // The surrounding Box fixes the label area at 32dp high and centres the
                        // text inside it.
                        Text(
                            text = "No Action",
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            )
        }
        //Content
        LazyColumn(modifier = Modifier.fillMaxHeight()) {
            // No key lambda is given, so rows are tracked by position in the list, and each
            // message draws one Box followed by a divider.
            items(messages) { message ->
                Box(Modifier.fillMaxWidth().padding(bottom = 20.dp)) {
                    Column(Modifier.padding(start = 15.dp).align(alignment=Alignment.CenterStart)) {
                        // Read messages use the muted colour for both title and body, while unread
                        // ones use white.
                        Text(message.title,
                            color= if (message.isRead) colorResource(id = ResIdsPrimary.muted) else Color.White,
                            fontSize = 16.sp,
                            style = TextStyle(fontWeight = FontWeight.Bold),
                        )
                        Text(message.message, modifier = Modifier.padding(end = 10.dp).padding(bottom = 10.dp),
                            color= if (message.isRead) colorResource(id = ResIdsPrimary.muted) else Color.White,
                        )
                    }
                    // Inside the Box this column is pinned to the top-right corner, while the
                    // title and body column is centred vertically at the start.
                    Column(Modifier.align(alignment=Alignment.TopEnd).padding(end = 15.dp)) {
                        Text("Created on ${message.createdOn.toFullDate()}",
                            modifier = Modifier.align(alignment = Alignment.Start),
                            color= colorResource(id = ResIdsPrimary.secondaryText),
                            style = TextStyle(fontSize = 11.sp),
                        )
                        // The author text gets extra end padding that the date line above does not
                        // have.
                        Text(message.createdBy, modifier = Modifier.align(alignment = Alignment.Start).padding(end = 10.dp),
                            color= colorResource(id = ResIdsPrimary.secondaryText),
                            style = TextStyle(fontSize = 11.sp),
                        )
                    }
                }
                // The divider sits inside each item, so it also follows the last message.
                Divider(color=Color(android.graphics.Color.parseColor("#FF595759")), thickness = 1.dp)
            }
        }
    }
}
