/*
 * Shows a restaurant message panel: a coloured top bar with a close button and unread count, a
 * scrolling list of messages with a pinned heading, and a footer with an OK button. The caller
 * owns the messages list as snapshot state, so adding or removing entries recomposes the list.
 * Each row's checkbox calls the message's own updateIsRead and redraws from its updateToRead
 * value. This composable passes the list out only when OK is pressed, through onMessagesChanged.
 * The close button calls onCloseClick and passes no list.
 */
package ui.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.RestaurantMessage
import app.date.toFullDate
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary

/**
 * The opt-in is required because stickyHeader, used for the list heading, is an experimental
 * foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageNotificationComposable(
    unreadCount: Int = 1,
    messages: SnapshotStateList<RestaurantMessage> = mutableStateListOf(),
    onMessagesChanged: (List<RestaurantMessage>) -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    // contentColor only sets the default colour for content; every Text below sets its own colour
    // explicitly.
    Scaffold(
        contentColor = colorResource(ResIdsPrimary.messagesBackground),
        topBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(
                            when {
                                // Any positive count picks the unread header colour; zero or a
                                // negative count picks the read colour. The default unreadCount of
                                // 1 therefore shows the unread colour.
                                unreadCount > 0 -> ResIdsPrimary.headerUnread
                                else -> ResIdsPrimary.headerRead
                            },
                        ),
                    ),
            ) {
                Row(modifier = Modifier.align(Alignment.CenterStart)) {
                    // The fixed 44 by 44 dp size gives the close icon a larger tap area than the
                    // icon itself.
                    IconButton(
                        modifier = Modifier
                            .height(44.dp)
                            .width(44.dp),
                        onClick = { onCloseClick() },
                    ) {
                        Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
                    }
                    // With unreadCount 3 this reads "Messages ( 3 )". With 0 it reads "Messages "
                    // with a trailing space.
                    Text(
                        "Messages " + (if (unreadCount > 0) "( $unreadCount )" else ""),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = Color.White,
                    )
                }
            }
        },
    ) { padding ->
        Column {
            // weight(1f) gives the list whatever height the footer leaves, so the OK footer stays
            // at the bottom. The Scaffold's inner padding is applied only here, keeping the list
            // clear of the top bar.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(padding)
                    .background(colorResource(ResIdsPrimary.messagesBackground)),
            ) {
                // The heading stays pinned at the top of the list while the messages scroll
                // beneath it.
                stickyHeader {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 15.dp,
                                top = 15.dp,
                                end = 17.dp,
                                bottom = 15.dp
                            ),
                    ) {
                        Text(
                            "Messages",
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = Color.White,
                        )
                        // The "Mark as read" label appears only while the count is positive, so it
                        // tracks unreadCount and not the messages' own flags.
                        if (unreadCount > 0) {
                            Text(
                                "Mark as read",
                                modifier = Modifier.align(Alignment.CenterEnd),
                                color = Color.White,
                            )
                        }
                    }
                }
                // No key is given, so rows are identified by their position in the list.
                items(messages) { message ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 15.dp, end = 17.dp)
                    ) {
                        Column(modifier = Modifier.align(Alignment.CenterStart)) {
                            // Title and body colours depend on isRead, while the checkbox further
                            // down depends on updateToRead. Ticking a box therefore does not
                            // recolour the text unless isRead changes as well.
                            Text(
                                text = message.title,
                                color = if (message.isRead) colorResource(ResIdsPrimary.readText) else Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            Text(
                                text = message.message,
                                color = if (message.isRead) colorResource(ResIdsPrimary.readText) else Color.White,
                            )
                        }
                        Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                            Column(
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(end = 10.dp)
                            ) {
                                // The date comes from the toFullDate extension applied to
                                // createdOn.
                                Text(
                                    "Created on " + message.createdOn.toFullDate(),
                                    color = colorResource(ResIdsPrimary.metadataText),
                                    fontSize = 11.sp,
                                )
                                Text(
                                    message.createdBy,
                                    color = colorResource(ResIdsPrimary.metadataText),
                                    fontSize = 11.sp,
                                )
                            }
                            // A click passes the opposite of the current updateToRead value to
                            // updateIsRead. The box shows the change only if that call alters
                            // updateToRead.value, which this composable reads during composition.
                            Box(
                                modifier = Modifier
                                    .padding(3.dp)
                                    .clickable { message.updateIsRead(!message.updateToRead.value) },
                            ) {
                                // When updateToRead is false, the box is a plain white 24 dp
                                // square. When it is true, the box uses the tick background and
                                // holds the icon, which the 4 dp padding leaves 16 dp to draw in.
                                if (!message.updateToRead.value) {
                                    Box(
                                        modifier = Modifier
                                            .height(24.dp)
                                            .width(24.dp)
                                            .background(Color.White, RoundedCornerShape(4.dp)),
                                    )
                                } else {
                                    Box(
                                        modifier = Modifier
                                            .height(24.dp)
                                            .width(24.dp)
                                            .background(
                                                colorResource(ResIdsPrimary.tickBackground),
                                                RoundedCornerShape(4.dp),
                                            )
                                            .padding(4.dp),
                                    ) {
                                        // Color.Unspecified leaves the drawable's own colours
                                        // untinted.
                                        Icon(
                                            painterResource(ResIdsSecondary.tick),
                                            contentDescription = "should show notification tick",
                                            tint = Color.Unspecified,
                                        )
                                    }
                                }
                            }
                        }
                        // The Box sizes itself to its largest child. The divider's 70 dp top
                        // padding plus its 1 dp thickness therefore makes each row at least 71 dp
                        // tall, with the line drawn along the bottom edge.
                        Divider(
                            modifier = Modifier
                                .padding(top = 70.dp)
                                .fillMaxWidth()
                                .align(Alignment.BottomStart),
                            thickness = 1.dp,
                            color = colorResource(ResIdsPrimary.divider),
                        )
                    }
                }
            }
            // The footer sits outside the LazyColumn, so it does not scroll with the messages.
            Box(
                modifier = Modifier
                    .background(colorResource(ResIdsPrimary.footerBackground))
                    .fillMaxWidth()
                    .padding(12.dp)
            ) {
                // The fractions apply to the space the padded footer Box allows: about a tenth of
                // its height and three tenths of its width. On click, toList() hands the callback
                // a plain copy of the list; its elements are still the same message objects the
                // rows toggled.
                Button(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxHeight(0.1f)
                        .fillMaxWidth(0.3f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(ResIdsPrimary.buttonBackground),
                    ),
                    shape = RoundedCornerShape(3.dp),
                    onClick = { onMessagesChanged(messages.toList()) },
                ) {
                    Text("OK")
                }
            }
        }
    }
}
