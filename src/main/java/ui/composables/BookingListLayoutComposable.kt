/*
 * Renders a booking list split into upcoming, seated and closed tabs, where each tab lists
 * bookings under group headings and each booking is drawn as a card. BookingListLayoutComposable
 * owns the tab row and horizontal pager and picks one group map per page. TabContent flattens that
 * map into a lazy list of headings and cards, and TabCardLayout draws each card. The state holders
 * dragAndDropItem, showSidePanel and currentViewType are passed down unchanged to every card. A
 * card's long press records a snapshot and sets the shared drag state, and a later release on a
 * card while that state is set calls moveBooking.
 */
package ui.composables

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.PointF
import android.os.Build
import android.util.Size
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.tablePlan.DragAndDropBookingListItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.renvirel.resdiaryplus.resources.BookingListType
import com.renvirel.resdiaryplus.R
import app.model.status.MealStatus
import app.model.booking.Booking
import com.renvirel.resdiaryplus.R as CoreR
import app.date.DateUtils
import tables.TableNumberFormatter
import app.booking.model.TableMoveState
import app.booking.model.Timeslot

/**
 * Hosts the header, the tab row and a pager with one page per entry of tabs. The pager is the
 * source of truth for which tab is selected: tab clicks only scroll the pager, and the highlighted
 * tab follows the pager's current page.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BookingListLayoutComposable(
    modifier: Modifier = Modifier,
    serviceTimes: List<Timeslot> = emptyList(),
    selectedTabLabel: MutableState<String> = mutableStateOf(""),
    bookingItems: Map<BookingListType, Map<String, List<Booking>>> = mutableStateMapOf(),
    loading: MutableStateFlow<Int> = MutableStateFlow(0),
    showSidePanel: MutableStateFlow<Boolean> = MutableStateFlow(false),
    moveBooking: () -> Unit = {},
    bookingSelected: (BookingItem) -> Unit = {},
    dragAndDropItem: MutableState<TableMoveState?> = mutableStateOf(null),
    onTabChanged: () -> Unit = {},
    currentViewType: MutableState<String> = mutableStateOf("")
) {
    // The order of this list sets the page indices, so it must stay in step with the page-to-type
    // mapping in the pager content below.
    val tabs = listOf(BookingListType.UPCOMING, BookingListType.SEATED, BookingListType.CLOSED)
    val coroutineScope = rememberCoroutineScope()
    // The page count comes from tabs, so the pager always has exactly three pages.
    val pagerState = rememberPagerState(initialPage = 0) { tabs.size }
    // Separate from selectedTabIndex: this one is only written by the loading effect below and
    // does not drive the tab row.
    var selectedTab by remember { mutableIntStateOf(0) }
    var selectedTabIndex by remember { mutableIntStateOf(0) }

    // Restarts each time loading emits a new value, but copies it only while selectedTab is still
    // 0. For example, emissions 0, 2, 1 leave selectedTab at 2, because once it is non-zero the
    // condition stops it from following later values.
    LaunchedEffect(loading.collectAsState().value) {
        if (selectedTab == 0) {
            selectedTab = loading.value
        }
    }

    // Keyed on pagerState, so it starts once per pager state. The scroll check runs only at that
    // start; if no scroll is in progress, it keeps collecting currentPage for the life of the
    // effect. For example, tapping the SEATED tab animates to page 1, currentPage becomes 1, and
    // selectedTabIndex becomes 1, which moves the indicator and bolds that label.
    LaunchedEffect(pagerState) {
        if (!pagerState.isScrollInProgress) {
            snapshotFlow { pagerState.currentPage }
                .collect { selectedTabIndex = it }
        }
    }

    Column(modifier) {
        Column(
            modifier = Modifier
                .pointerInput(Unit) {
                    // Taps on the header area go to an empty callback, so the header does nothing
                    // when tapped.
                    detectTapGestures(onTap = { })
                }
                .fillMaxWidth()
                .background(colorResource(R.color.booking_list_background))
        ) {
            Row {
                // The close button's only action is to call onTabChanged.
                IconButton(onClick = { onTabChanged() }) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
                Column {
                    Text(
                        text = stringResource(R.string.booking_list_title),
                        modifier = Modifier.padding(start = 5.dp, top = 7.dp),
                        color = Color.Unspecified,
                        fontSize = 20.sp
                    )

                    // Reads selectedTabLabel as state, so this subtitle recomposes whenever the
                    // caller changes the label.
                    Text(
                        text = selectedTabLabel.value,
                        modifier = Modifier.padding(start = 5.dp, top = 3.dp, bottom = 11.dp),
                        color = Color.Unspecified,
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(DeviceFontFamilyName("sans-serif-light")))
                    )
                }
            }
        }

        // The indicator indexes the tab positions with selectedTabIndex, so that value must stay
        // within 0..2; it only ever comes from the pager's current page.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            backgroundColor = colorResource(R.color.booking_list_background),
            indicator = {
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(
                        it[selectedTabIndex]
                    ),
                    color = colorResource(R.color.tab_indicator)
                )
            }
        ) {
            // Each label is the enum constant's name as declared; a click launches the page
            // animation in the remembered scope, and the selection updates only when the pager
            // reports its new page.
            tabs.forEachIndexed { index, currentTab ->
                Tab(
                    selected = selectedTabIndex == index,
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        Text(
                            text = currentTab.name,
                            fontWeight = if (selectedTabIndex == index) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                )
            }
        }

        // Content
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.booking_list_content_background))
        ) { page ->
            val pageBookingItems: MutableMap<String, List<Booking>> = when (page) {
                // Page 0 is upcoming, page 1 is seated and page 2 is closed, matching the order of
                // tabs. A type missing from bookingItems gives an empty map, so that page shows an
                // empty list rather than failing. toMutableMap copies the group map into an
                // insertion-ordered map, so heading order follows the source map.
                0 -> bookingItems[BookingListType.UPCOMING]?.toMutableMap() ?: mutableMapOf()
                1 -> bookingItems[BookingListType.SEATED]?.toMutableMap() ?: mutableMapOf()
                2 -> bookingItems[BookingListType.CLOSED]?.toMutableMap() ?: mutableMapOf()
                else -> mutableMapOf()
            }
            // The Box fills the page so the list is anchored at the top start even when it has
            // only a few rows.
            Box(Modifier.fillMaxSize()) {
                TabContent(
                    modifier = Modifier.align(Alignment.TopStart),
                    serviceTimes = serviceTimes,
                    dragAndDropBookingListItem = dragAndDropItem,
                    moveBooking = moveBooking,
                    showSidePanel = showSidePanel,
                    bookingItems = pageBookingItems,
                    bookingSelected = bookingSelected,
                    currentViewType = currentViewType
                )
            }
        }
    }
}

/**
 * Draws one booking as a fixed-height card of 75dp. A tap passes the booking to bookingSelected.
 * Outside list view, a long press turns the card's last recorded drawing into a bitmap and
 * publishes it as drag state. A release while drag state is set and the side panel is hidden calls
 * moveBooking.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TabCardLayout(
    serviceTimes: List<Timeslot>,
    bookingItem: BookingItem,
    dragAndDropBookingListItem: MutableState<TableMoveState?>,
    showSidePanel: MutableStateFlow<Boolean>,
    moveBooking: () -> Unit,
    bookingSelected: (BookingItem) -> Unit,
    currentViewType: MutableState<String>
) {
    // Filled on every draw pass by the drawWithCache block below; the long-press handler reads
    // whatever was recorded last.
    val picture = Picture()
    // Written from the draw cache block with the card's pixel size, and handed to the drag state
    // so the dragged image can match the card.
    var cardSize by remember { mutableStateOf(Size(0, 0)) }
    // Never reassigned, so the drag state always gets the origin (0, 0) as its offset.
    val cardOffset by remember { mutableStateOf(PointF(0f, 0f)) }
    val cardShape = RoundedCornerShape(0.dp)
    val cardBackground = colorResource(R.color.booking_list_background)
    val cardElevation = 0.dp
    val cardSpecificModifier = Modifier
        .fillMaxWidth()
        .height(75.dp)

    // combinedClickable gets indication = null, so presses show no ripple on the card.
    Card(
        modifier = cardSpecificModifier
            .padding(start = 15.dp, end = 15.dp)
            .background(colorResource(R.color.booking_list_background))
            .shadow(4.dp, MaterialTheme.shapes.medium, ambientColor = Color.DarkGray)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onLongClick = {
                    if (currentViewType.value != MealStatus.listView) {
                        // On API 28 and above, the platform can build a bitmap straight from a
                        // Picture. Below that, the bitmap is created as ARGB_8888, cleared to
                        // white and the picture is drawn onto it. On both paths, a picture with
                        // zero width or height (nothing recorded yet) yields null.
                        val canvasBitmap =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                if (picture.width > 0 && picture.height > 0) {
                                    Bitmap.createBitmap(picture)
                                } else {
                                    null
                                }
                            } else {
                                if (picture.width > 0 && picture.height > 0) Bitmap
                                    .createBitmap(
                                        picture.width,
                                        picture.height,
                                        Bitmap.Config.ARGB_8888
                                    )
                                    .also { bitmap ->
                                        Canvas(bitmap).also { canvas ->
                                            canvas.drawColor(android.graphics.Color.WHITE)
                                            canvas.drawPicture(picture)
                                        }
                                    } else null
                            }
                        // Drag state is published only when a bitmap exists, so a long press
                        // before the first draw sets nothing. The side panel is still hidden on
                        // every long press, including in list view.
                        canvasBitmap?.let {
                            dragAndDropBookingListItem.value = DragAndDropBookingListItem(
                                canvasBitmap,
                                cardOffset,
                                cardSize,
                                bookingItem
                            )
                        }
                    }
                    showSidePanel.value = false
                },
                onClick = {
                    bookingSelected(bookingItem)
                }
            )
            .pointerInput(Unit) {
                // Runs once per gesture. requireUnconsumed = false lets it see presses that other
                // handlers on this card have already consumed. A normal release continues on; a
                // cancellation returns null, and the booking is then not moved.
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    val up = waitForUpOrCancellation()
                    if (up != null && dragAndDropBookingListItem.value != null && !showSidePanel.value) {
                        moveBooking()
                    }
                }
            }
            .drawWithCache {
                // Pixel sizes are truncated to whole numbers, so a width of 360.7px is recorded as
                // 360. The block reruns when the size changes, which keeps cardSize current.
                val width = this.size.width.toInt()
                val height = this.size.height.toInt()
                cardSize = Size(width, height)
                // Records the card into the picture so a long press can turn it into a bitmap
                onDrawWithContent {
                    // beginRecording returns a platform canvas, which is wrapped as a Compose
                    // canvas so the card's normal content can be drawn into the picture.
                    val pictureCanvas =
                        androidx.compose.ui.graphics.Canvas(
                            picture.beginRecording(
                                width,
                                height
                            )
                        )
                    // Redirects drawContent into the picture canvas at the card's full size, with
                    // the current layout direction.
                    draw(this, this.layoutDirection, pictureCanvas, this.size) {
                        this@onDrawWithContent.drawContent()
                    }
                    // Recording must end before the picture can be replayed or turned into a
                    // bitmap.
                    picture.endRecording()

                    // The content went only into the picture, so replaying it onto the screen
                    // canvas is what makes the card visible.
                    drawIntoCanvas { canvas ->
                        canvas.nativeCanvas.drawPicture(picture)
                    }
                }
            },
        shape = cardShape,
        backgroundColor = cardBackground,
        elevation = cardElevation
    ) {
        Box(Modifier.fillMaxWidth()) {
            // The status image depends on the booking and the supplied service times; it sits in
            // the top-left corner, over the text column.
            val bookingStatusDrawable = bookingItem.getBookingStatusDrawable(serviceTimes)
            Image(
                painter = painterResource(bookingStatusDrawable),
                contentDescription = "meal status image",
                modifier = Modifier.align(Alignment.TopStart)
            )
            Column(
                modifier = Modifier
                    .height(44.dp)
                    .align(Alignment.CenterStart),
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                // Visit time on the first line, then the name row; SpaceEvenly spreads the two
                // lines over the fixed 44dp height.
                Text(
                    text = DateUtils.toTimeString(bookingItem.visitDateTime),
                    modifier = Modifier.padding(start = 17.dp),
                    color = Color.Unspecified
                )
                Row(
                    modifier = Modifier.padding(start = 17.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The rewards and VIP icons each take 5% of the row's width and 60% of its
                    // height. A booking with no customer never shows the VIP icon, because null
                    // does not equal true.
                    if (bookingItem.isRewardsMember) {
                        Icon(
                            painter = painterResource(R.drawable.ic_rewards_member),
                            contentDescription = stringResource(CoreR.string.icon_description),
                            modifier = Modifier
                                .padding(start = 5.dp, top = 5.dp, end = 12.dp)
                                .fillMaxWidth(0.05f)
                                .fillMaxHeight(0.6f),
                            tint = Color.Unspecified
                        )
                    }
                    if (bookingItem.customer?.isVip == true) {
                        Icon(
                            painter = painterResource(R.drawable.ic_vip),
                            contentDescription = stringResource(CoreR.string.icon_description),
                            modifier = Modifier
                                .padding(start = 5.dp, top = 5.dp, end = 12.dp)
                                .fillMaxWidth(0.05f)
                                .fillMaxHeight(0.6f),
                            tint = Color.Unspecified
                        )
                    }
                    // bookingNameOrWalkIn supplies the text shown for the name.
                    Text(
                        text = bookingItem.bookingNameOrWalkIn,
                        modifier = Modifier.padding(top = 5.dp),
                        color = Color.Unspecified
                    )
                }
            }
            // Right-aligned block: indicator icons above the party size, then a divider, then the
            // table numbers.
            Row(
                modifier = Modifier
                    .padding(start = 5.dp)
                    .align(Alignment.CenterEnd)
            ) {
                Column(
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .align(Alignment.CenterVertically)
                        .height(44.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Up to four indicator icons, in the order customer comments, booking
                    // comments, leave time confirmed and promotions. Each condition is checked on
                    // its own, so any mix can appear. The customer icon needs a non-null customer
                    // whose areCommentsEmpty returns true.
                    Row {
                        if (bookingItem.customer?.areCommentsEmpty() == true) {
                            Icon(
                                painter = painterResource(R.drawable.ic_customer_comments),
                                contentDescription = stringResource(CoreR.string.icon_description),
                                modifier = Modifier.padding(end = 12.dp),
                                tint = Color.Unspecified
                            )
                        }
                        if (!bookingItem.areCommentsEmpty()) {
                            Icon(
                                painter = painterResource(R.drawable.ic_booking_comments),
                                contentDescription = stringResource(CoreR.string.icon_description),
                                modifier = Modifier.padding(end = 12.dp),
                                tint = Color.Unspecified
                            )
                        }
                        if (bookingItem.isLeaveTimeConfirmed) {
                            Icon(
                                painter = painterResource(R.drawable.ic_leave_time_confirmed),
                                contentDescription = stringResource(CoreR.string.icon_description),
                                modifier = Modifier.padding(end = 12.dp),
                                tint = Color.Unspecified
                            )
                        }
                        if (bookingItem.promotions.isNotEmpty()) {
                            Icon(
                                painter = painterResource(R.drawable.ic_promotion),
                                contentDescription = stringResource(CoreR.string.icon_description),
                                modifier = Modifier.padding(end = 12.dp),
                                tint = Color.Unspecified
                            )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .align(Alignment.End),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.End
                    ) {
                        // Party size is shown as a plain number under the icons.
                        Text(
                            text = bookingItem.partySize.toString(),
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .align(Alignment.End),
                            color = Color.Unspecified,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // A 1dp black vertical divider that fills the row's height, between the party size
                // and the table numbers.
                Box(
                    Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(Color.Black)
                )
                // The fixed 79dp width keeps the table column lined up from card to card, whatever
                // the text length.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .height(44.dp)
                        .width(79.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The booked table numbers are turned into a single string by
                    // TableNumberFormatter.
                    Text(
                        text = TableNumberFormatter.format(bookingItem.bookedTableNumbers),
                        modifier = Modifier,
                        color = Color.Unspecified,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Shows one page's groups as a single scrolling list, with each group's key above its bookings;
 * the shared state is passed through to every card.
 */
@Composable
fun TabContent(
    modifier: Modifier,
    serviceTimes: List<Timeslot>,
    dragAndDropBookingListItem: MutableState<TableMoveState?>,
    moveBooking: () -> Unit,
    showSidePanel: MutableStateFlow<Boolean>,
    bookingItems: Map<String, List<Booking>>,
    bookingSelected: (BookingItem) -> Unit,
    currentViewType: MutableState<String>
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Each non-empty group is listed as its key followed by its bookings
        val headersAndBookings = mutableListOf<Any>()
        // Walks the groups in the map's own order and skips empty groups, so a heading never
        // stands alone. For example, {"18:00": [a, b], "19:00": [], "20:00": [c]} becomes
        // ["18:00", a, b, "20:00", c].
        for ((key, items) in bookingItems) {
            if (items.isNotEmpty()) {
                headersAndBookings.add(key)
                headersAndBookings.addAll(items)
            }
        }
        // No keys are given, so rows are identified by their position in the flattened list.
        items(headersAndBookings) { item ->
            if (item is BookingItem) {
                // Only elements that are BookingItem get a card; every other element, headings
                // included, falls through to the text branch.
                TabCardLayout(
                    serviceTimes,
                    item,
                    dragAndDropBookingListItem,
                    showSidePanel,
                    moveBooking,
                    bookingSelected,
                    currentViewType
                )
            } else {
                // A heading is the map key itself, so a String key prints as it is.
                Text(text = item.toString())
            }
        }
    }
}
