/*
 * Builds a manager's overview screen: a header showing the total expected covers, then a
 * pull-to-refresh list with one row for each selected service and its per-area cover counts. Three
 * effects derive the state that the layout reads. The first turns timeslot emissions into a
 * time-of-day range per service and picks the service whose range holds the current time. The
 * second rebuilds each selected service's area map, and the third dedupes bookings by id and fills
 * the total, per-service and per-area covers.
 */
package ui.composables

import android.annotation.SuppressLint
import android.icu.util.Calendar
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.booking.Booking
import java.util.LinkedList
import kotlinx.coroutines.flow.MutableStateFlow
import com.renvirel.resdiaryplus.R
import app.booking.model.Timeslot

/**
 * selectedServices and selectedAreas map ids to names, and bookings are matched against them
 * through serviceId and areaId. In each timeslots triple, the second element names a service and
 * the third holds that service's slots in time order.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ManagerOverviewComposable(
    @SuppressLint("MutableCollectionMutableState")
    selectedServices: MutableState<LinkedHashMap<Int, String>> = mutableStateOf(
        linkedMapOf()
    ),
    bookings: SnapshotStateList<Booking> = mutableStateListOf(),
    selectedService: MutableState<String> = mutableStateOf(""),
    selectedAreas: SnapshotStateMap<Int, String> = mutableStateMapOf(),
    areaNames: List<String> = listOf(),
    onDateSelected: (MutableState<Boolean>) -> Unit = { _ -> },
    timeslots: MutableStateFlow<LinkedList<Triple<Int, String, List<Timeslot>>>> = MutableStateFlow(
        LinkedList()
    )
) {
    var showDialog by remember { mutableStateOf(true) }
    var showId by remember { mutableStateOf("") }
    // Sum of party sizes over bookings with distinct ids, across every service and area, including
    // bookings whose service is not selected.
    var totalCovers by remember { mutableIntStateOf(0) }
    // Name of the service whose time range holds the current time of day, handed to every row.
    val currentService = remember { mutableStateOf("") }
    val isRefreshing = remember { mutableStateOf(false) }
    // Service name to the start and end millis of its slots, with the date pinned as well.
    val serviceTimeRanges = remember { mutableStateMapOf<String, Pair<Long, Long>>() }
    // onRefresh hands the same isRefreshing state to onDateSelected. Nothing here sets it back to
    // false, so the indicator keeps spinning until the callee does.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = {
            isRefreshing.value = true
            onDateSelected(isRefreshing)
        },
        refreshThreshold = 140.dp
    )
    val serviceCovers = remember { mutableStateMapOf<String, Int>() }
    // Service name to a map of area name to covers. The inner maps are plain LinkedHashMaps, so
    // writing into them is not observed by Compose; only replacing an outer entry is.
    val areas = remember {
        mutableStateMapOf<String, MutableMap<String, Int>>()
    }

    // collectAsState subscribes to the flow, and the effect restarts whenever the emitted list
    // differs from the previous one. The body itself reads timeslots.value directly.
    LaunchedEffect(timeslots.collectAsState().value) {
        timeslots.value.forEach {
            if (it.third.isEmpty()) return@forEach

            // The date is pinned so that only the time of day is compared
            val calendar = Calendar.getInstance()
            calendar.time = it.third.first().time
            // Entries are keyed by the list's second element, so a later entry with the same name
            // overwrites an earlier one, and names from earlier emissions are never removed.
            // An entry whose slot list is empty is skipped.
            calendar.set(0, 0, 0)
            val startLong = calendar.time.time

            calendar.time = it.third.last().time
            calendar.set(0, 0, 0)
            // Example: slots from 18:00 whose last slot is 01:00 flagged as next day give an end
            // at 01:00 one day after the pinned date. The end therefore lies after the 18:00
            // start.
            if (it.third.last().actualCalendarNextDay) {
                calendar.add(Calendar.DATE, 1)
            }
            val endLong = calendar.time.time

            serviceTimeRanges[it.second] =
                Pair(startLong, endLong)
        }

        // The current time gets the same pinned date, so only the time of day decides the
        // comparison.
        val calendarCurrent =
            Calendar.getInstance().also {
                it.set(0, 0, 0)
            }

        val mapCurrentTimeRange = serviceTimeRanges.filter {
            val currentDateLong = calendarCurrent.time.time
            // The start is inclusive and the end exclusive. With a range of 12:00 to 15:00, 12:00
            // matches but 15:00 does not.
            currentDateLong >= it.value.first && currentDateLong < it.value.second
        }

        // If no service's range holds the current time, currentService keeps its previous value.
        if (mapCurrentTimeRange.keys.isNotEmpty()) {
            // When several ranges hold the current time, whichever key the filtered map yields
            // first is taken.
            currentService.value = mapCurrentTimeRange.keys.first()
        }
    }

    LaunchedEffect(selectedService.value) {
        // contentEquals compares the text, so the flag is raised whenever the selected service
        // name differs from showId.
        if (!showId.contentEquals(selectedService.value)) {
            showDialog = true
        }
    }

    // toMap() takes a copy, so any change to the map's contents restarts the effect. Each run
    // resets every selected service's area counts to empty, and then seeds a zero only for area
    // names that also appear in areaNames.
    LaunchedEffect(selectedAreas.toMap(), selectedServices.value) {
        // Each selected service gets a fresh empty map, which drops the counts from the previous
        // run. Entries for services no longer selected stay in the map.
        if (selectedServices.value.size > 0) {
            selectedServices.value.forEach {
                areas[it.value] = LinkedHashMap()
            }

        }
        if (selectedAreas.toMap().isNotEmpty()) {
            selectedAreas.toMap().forEach { area ->
                areas.forEach {
                    // Only names also found in areaNames get a zero seed. Other areas appear only
                    // once a booking adds to them.
                    if (areaNames.contains(area.value)) {
                        it.value[area.value] = 0
                    }

                }
            }
        }
    }

    // toList() copies the bookings, so any change to their contents restarts the effect, as do
    // changes to the selections.
    LaunchedEffect(bookings.toList(), selectedAreas.toMap(), selectedServices.value) {
        serviceCovers.clear()
        // distinctBy keeps the first booking for each id. Example: ids 1 (party 2), 1 (party 2)
        // and 2 (party 4) give a total of 6.
        totalCovers = bookings.distinctBy {
            it.id
        }.sumBy {
                it.partySize
        }
        bookings.distinctBy {
            it.id
        }.forEach {
            // A booking whose serviceId is not selected adds to the total but to no service.
            selectedServices.value[it.serviceId]?.let { serviceName ->
                serviceCovers[serviceName] =
                    ((serviceCovers[serviceName] ?: 0) + it.partySize)
            }

            // An unallocated booking adds 0 but still creates the area key with a zero. A booking
            // whose areaId is not in selectedAreas is not counted in any area.
            areas[selectedServices.value[it.serviceId]]?.let { item ->
                selectedAreas[it.areaId]?.let { area ->
                    item[area] =
                        (item[area] ?: 0) + if (!it.unallocatedBooking) it.partySize else 0
                }
            }
        }
    }

    var measuredHeightPx by remember { mutableIntStateOf(0) }
    var measuredHeightFromParent by remember { mutableIntStateOf(0) }

    Column(modifier = Modifier
        .fillMaxWidth()
        .onGloballyPositioned {
            measuredHeightPx = it.size.height / 2
        }) {
        Column(
            modifier = Modifier
                .padding(top = responsiveDp(119))
                .align(Alignment.CenterHorizontally)
                .onGloballyPositioned {
                    println("test height1 is:" + it.size.height)
                    // Height of the header column, used to size the empty-list item below.
                    measuredHeightFromParent = it.size.height
                }
        ) {
            Text(
                text = "Expected Covers",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 10.dp),
                style = TextStyle(
                    color = Color.Unspecified,
                    fontSize = (18 / LocalDensity.current.fontScale).sp
                )
            )
            Text(
                text = totalCovers.toString(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = TextStyle(
                    color = Color.Unspecified,
                    fontSize = (40 / LocalDensity.current.fontScale).sp
                )
            )
        }
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(top = 20.dp)) {
            // Height of the empty-list item, so its text sits near the vertical middle
            var emptyItemHeight by remember { mutableIntStateOf(0) }

            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxHeight()
                    .padding(top = responsiveDp(23))
                    .onGloballyPositioned {
                        // Example: a list 1200px high with a 300px header gives an item height of
                        // 600 - 300 = 300px.
                        emptyItemHeight = it.size.height / 2 - measuredHeightFromParent
                    }
                    .pullRefresh(pullRefreshState)
            ) {
                // The list shows service rows only when there are bookings. Otherwise it shows a
                // single message item, whatever services are selected.
                if (bookings.isNotEmpty()) {
                    val serviceNames = selectedServices.value.values.toList()
                    // Rows follow the insertion order of selectedServices. A service with no entry
                    // in areas gets only the spacer.
                    items(serviceNames) { serviceName ->
                        areas[serviceName]?.let {
                            RDManagerOverviewRowComposable(
                                serviceName,
                                it,
                                totalCovers,
                                serviceCovers[serviceName] ?: 0,
                                currentService,
                            )
                        }
                        Spacer(modifier = Modifier.height(responsiveDp(9)))
                    }
                } else {
                    items(1) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(with(LocalDensity.current) { emptyItemHeight.toDp() })
                        ) {
                            Text(
                                text = "No Reservations for today",
                                modifier = Modifier.align(Alignment.BottomCenter),
                                style = TextStyle(
                                    color = colorResource(R.color.no_reservations_text),
                                    fontSize = 18.sp
                                )
                            )
                        }
                    }
                }
            }
            // Declared after the list inside the same Box, so it is drawn on top of the list at
            // its top edge.
            PullRefreshIndicator(
                isRefreshing.value,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }


}
