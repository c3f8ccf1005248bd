/*
 * Shows an editable grid of traffic-light close-outs for the selected date, with one column per
 * service and one row per area, where column 0 and row 0 stand for all services and all areas. The
 * composable builds its name lists and id lookups from the view model's area-service pairs, then
 * ticks each cell that has a stored close-out not already queued for removal. Ticking a cell
 * creates a close-out through createCloseOut or buildBraroTia and queues it in the caller's add
 * list. Unticking drops it from that list or, if it was not pending there, queues it in the
 * caller's remove list. Each service header's position is measured so that every row's checkboxes
 * can be moved under their column.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.booking.model.CloseOut2
import app.main.MainViewModel
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.braroTia.CreatedCloseOut
import java.util.Calendar

/**
 * The caller owns both lists and reads them back: this composable only appends to and removes from
 * them. onClick runs after every checkbox change, and modifier is applied as padding around the
 * grid.
 */
@Composable
fun AreaServiceCloseOutEditComposable(
    mainViewModel: MainViewModel,
    modifier : PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
    onClick: () -> Unit = {},
    listOfBraroTiaToAddToBackend : SnapshotStateList<CloseOut2>,
    listOfBraroTiaToRemoveFromBackend : SnapshotStateList<CloseOut2>
) {
    // Unique service names in first-seen order; a name's index is its column index, and index 0 is
    // "All Services" because the area-service pairs list it first.
    val servicesList = remember { androidx.compose.runtime.mutableStateListOf<String>() }

    // Unique area names in first-seen order; a name's index is its row index, and index 0 is "All
    // Areas".
    val areaList = remember {
        androidx.compose.runtime.mutableStateListOf<String>(
        )
    }
    // Root position of each service header, read by the checkboxes for their x offset; it starts
    // with one zero entry so index 0 exists before any header is measured.
    val servicePositions = remember { mutableStateListOf(Offset(0f, 0f)) }
    // Tick state keyed by (serviceIndex, areaIndex); a missing key reads as unticked.
    val listOfActiveStatesMap  =
        remember { mutableStateMapOf<Pair<Int,Int>, Boolean>() }
    val areaIdToName = remember { mutableStateMapOf<Int, String>() }

    // Width of the widest area name, used as the label column's width; -1.dp means not yet
    // measured, which keeps the grid transparent.
    var panelHeight by remember { mutableStateOf(-1.dp) }
    // Measured width of the header row, also used as the width of the area rows.
    var panelWidth by remember { mutableStateOf(-1.dp) }
    // Alpha of the grid: 0 until both sizes are measured, then 1.
    var panelOffset by remember { mutableFloatStateOf(0f) }

    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current

    val serviceIdToName = remember { mutableStateMapOf<Int, String>() }
    val areaNameToId = remember { mutableStateMapOf<String, Int>() }
    val serviceNameToId = remember { mutableStateMapOf<String, Int>() }
    // Close-out currently shown in each cell, under the same key as the tick state; unticking
    // looks up the close-out to cancel here.
    val closeOutListForAreasOnLocation =
        remember { mutableStateMapOf<Pair<Int,Int>,CloseOut2>() }

    // Every service header cell is as wide as the "All Areas" label
    val textWidth = pxToDp(textMeasurer.measure("All Areas", maxLines = 1).size.width)

    // The name lookups are filled by the other effect, so a run before they exist finds no names
    // and ticks nothing; the list-size keys make it run again once they are filled.
    LaunchedEffect(
        servicesList.size,
        areaList.size,
        servicePositions.size,
        panelHeight,
        panelWidth,
        mainViewModel.uiState.closeOutList.size
    ) {
        // A close-out queued for removal is dropped from the add list, so it is never queued both
        // ways.
        listOfBraroTiaToAddToBackend.removeAll { closeOut -> listOfBraroTiaToRemoveFromBackend.contains(closeOut) }
        mainViewModel.uiState.closeOutList.forEach { closeOut ->
            if (!listOfBraroTiaToRemoveFromBackend.contains(closeOut)) {
                // A whole-service close-out has a null areaId and belongs in the "All Areas" row,
                // whose id is 0.
                val areaName = areaNameToId.entries.firstOrNull { it.value == (closeOut.areaId ?: 0) }?.key
                // A whole-area close-out has a null serviceId and belongs in the "All Services"
                // column, whose id is 0.
                val serviceName = serviceNameToId.entries.firstOrNull { it.value == (closeOut.serviceId ?: 0) }?.key
                // A close-out whose ids match no loaded area or service is skipped. For example,
                // areaId 5 with a null serviceId maps to the row of area id 5 in column 0.
                if (areaName != null && serviceName != null) {
                    // Names are turned back into indices so the key matches the (serviceIndex,
                    // areaIndex) keys used by the checkboxes.
                    val key = Pair(servicesList.indexOf(serviceName), areaList.indexOf(areaName))
                    closeOutListForAreasOnLocation[key] = closeOut
                    listOfActiveStatesMap[key] = true
                }
            }
        }
        // Show the grid only once its sizes have been measured
        panelOffset = if (panelHeight > 0.dp && panelWidth > 0.dp) 1f else 0f
    }

    // The lists only grow: names already present are kept, and each pair overwrites its four
    // lookup entries, so a duplicate name keeps the last id seen.
    LaunchedEffect(mainViewModel.areaServices.size) {
        mainViewModel.areaServices.forEach { areaService ->
            if (!servicesList.contains(areaService.serviceName)) {
                servicesList.add(areaService.serviceName)
            }
            if (!areaList.contains(areaService.areaName)) {
                areaList.add(areaService.areaName)
            }
            areaNameToId[areaService.areaName] = areaService.areaId
            serviceNameToId[areaService.serviceName] = areaService.serviceId
            areaIdToName[areaService.areaId] = areaService.areaName
            serviceIdToName[areaService.serviceId] = areaService.serviceName
        }
        // getOrPut adds false only for new cells, so re-running this keeps existing ticks.
        servicesList.indices.forEach { serviceIndex ->
            areaList.indices.forEach { areaIndex ->
                listOfActiveStatesMap.getOrPut(Pair(serviceIndex, areaIndex)) { false }
            }
        }
        // Measured widths are in pixels; for example 240 px at a density of 2 gives a 120.dp label
        // column.
        val widestArea = areaList.maxOfOrNull { textMeasurer.measure(it, maxLines = 1).size.width } ?: 0
        panelHeight = with(density) { widestArea.toDp() }
    }

    Column(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(R.color.background))
    ) {
        // The grid takes weight 8 of the column and stays invisible through its alpha until it has
        // been measured.
        Box(
            Modifier
                .fillMaxWidth()
                .weight(8f)
                .alpha(panelOffset)
                .padding(modifier)
        ) {
            // The row's measured width is stored so the area rows below can match it.
            Row(Modifier.onSizeChanged { size -> panelWidth = with(density) { size.width.toDp() } }) {
                // Padding first, then width, gives panelHeight + 10.dp, the same total width as
                // each row's label, so the headers start where the checkbox area starts.
                Spacer(Modifier.padding(end = 10.dp).width(panelHeight))
                // Each header reports its root position on every layout pass.
                servicesList.forEachIndexed { index, service ->
                    Text(
                        service,
                        Modifier
                            .width(textWidth + 10.dp)
                            .padding(end = 10.dp)
                            .onGloballyPositioned { coordinates ->
                                setOrAddColor(servicePositions, index, coordinates.positionInRoot())
                            },
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // This column overlaps the header row in the same Box, and the spacer pushes the area
            // rows 20dp below the headers.
            Column {
                Spacer(Modifier.height(20.dp))
                // Giving the rows the header row's width keeps every checkbox offset inside a row.
                LazyColumn(Modifier.width(panelWidth)) {
                    itemsIndexed(areaList) { areaIndex, areaName ->
                        Box(Modifier.fillMaxWidth()) {
                            // The label spans the same panelHeight + 10.dp as the header spacer,
                            // and a long name is ellipsized.
                            Text(
                                areaName,
                                Modifier.width(panelHeight + 10.dp).padding(end = 10.dp),
                                color = Color.White,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // The label and the checkboxes share the row Box, so they all start at
                            // its left edge; the offset moves each checkbox to its header's x
                            // position in root coordinates.
                            servicesList.forEachIndexed { serviceIndex, _ ->
                                val key = Pair(serviceIndex, areaIndex)
                                // Before its header has been measured, a checkbox stays at x = 0.
                                val position = servicePositions.getOrNull(serviceIndex) ?: Offset(0f, 0f)
                                Checkbox(
                                    checked = listOfActiveStatesMap[key] == true,
                                    onCheckedChange = { checked ->
                                        listOfActiveStatesMap[key] = checked
                                        if (checked) {
                                            // The branches are checked in order: column 0 except
                                            // cell (0,0) is a whole-area close-out, row 0 except
                                            // that cell is a whole-service close-out, and every
                                            // other cell, including (0,0), goes to buildBraroTia.
                                            if (serviceIndex == 0 && areaIndex != 0) {
                                                // Close the whole area regardless of service
                                                val closeOut = createCloseOut(areaName, areaNameToId[areaName], null, mainViewModel)
                                                closeOutListForAreasOnLocation[key] = closeOut
                                                listOfBraroTiaToAddToBackend.add(closeOut)
                                            } else if (areaIndex == 0 && serviceIndex != 0) {
                                                // In row 0, any column but column 0 closes the
                                                // whole service: the close-out has a null areaId
                                                // and the service name as its description.
                                                val serviceName = servicesList[serviceIndex]
                                                // serviceNameToId gives a null id if the name is not
                                                // loaded, and the close-out is still created with
                                                // it.
                                                val closeOut = createCloseOut(serviceName, null, serviceNameToId[serviceName], mainViewModel)
                                                closeOutListForAreasOnLocation[key] = closeOut
                                                listOfBraroTiaToAddToBackend.add(closeOut)
                                            } else {
                                                // This scans every ticked cell outside row 0 and
                                                // column 0, not only this one. Ticking cell (0,0)
                                                // creates no close-out of its own.
                                                buildBraroTia(
                                                    listOfActiveStatesMap, servicesList, areaList, areaNameToId,
                                                    serviceNameToId, mainViewModel, closeOutListForAreasOnLocation,
                                                    listOfBraroTiaToAddToBackend
                                                )
                                            }
                                        } else {
                                            // If the cell has no close-out, only its tick state
                                            // changes. If the close-out was still pending in the
                                            // add list, removing it cancels it; otherwise it came
                                            // from the stored list and is queued for removal.
                                            closeOutListForAreasOnLocation.remove(key)?.let { closeOut ->
                                                if (!listOfBraroTiaToAddToBackend.remove(closeOut)) {
                                                    listOfBraroTiaToRemoveFromBackend.add(closeOut)
                                                }
                                            }
                                        }
                                        onClick()
                                    },
                                    modifier = Modifier.offset(x = with(density) { position.x.toDp() })
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}


/**
 * Replaces the entry at index when the list is long enough; otherwise it appends at the end. For
 * example, with size 1 and index 1, the offset lands at index 1.
 */
private fun setOrAddColor(list: SnapshotStateList<Offset>, index : Int, offset: Offset){
    if(list.size > index){
        list[index] = offset
    }else{
        list.add(offset)
    }
}

/**
 * Creates a red traffic-light close-out for each ticked specific area-service cell that does not
 * yet have one, maps it to its cell and queues it in the add list.
 */
fun buildBraroTia(listOfActiveStatesMap: SnapshotStateMap<Pair<Int, Int>, Boolean>,
                                     servicesList: SnapshotStateList<String>,
                                     areaList: SnapshotStateList<String>,
                                     areaNameToId: SnapshotStateMap<String, Int>,
                                     serviceNameToId: SnapshotStateMap<String, Int>,
                                     mainViewModel: MainViewModel,
                                     closeOutListForAreasOnLocation: SnapshotStateMap<Pair<Int, Int>, CloseOut2>,
                                     listOfBraroTiaToAddToBackend: SnapshotStateList<CloseOut2>
){

    // Row 0 and column 0 are excluded because the whole-area and whole-service branches handle
    // them.
    var tickedCells =    listOfActiveStatesMap.filter {
        it.value == true && it.key.first != 0 && it.key.second != 0
    }

    tickedCells.forEach{
        var serviceName = servicesList[it.key.first]
        var areaName = areaList[it.key.second]
        var areaId = areaNameToId[areaName]
        var serviceId = serviceNameToId[serviceName]

        var closeOut = CreatedCloseOut()
        closeOut.closeOutType = "TrafficLight"
        closeOut.name = null
        // For example, area "Terrace" with service "Dinner" gives "Terrace closed during Dinner".
        closeOut.description = "$areaName closed during $serviceName"
        closeOut.areaId = areaId
        closeOut.serviceId = serviceId
        val closeOutDateCalendar: Calendar = Calendar.getInstance()
        val createdOnCalendar: Calendar = Calendar.getInstance()
        mainViewModel.uiState.calendarDateSelected
        // This sets the selected date at midnight. Calendar.MONTH is zero-based on both sides, so
        // it is copied without adjustment.
        closeOutDateCalendar.set(
            mainViewModel.uiState.calendarDateSelected.get(Calendar.YEAR),
            mainViewModel.uiState.calendarDateSelected.get(Calendar.MONTH),
            mainViewModel.uiState.calendarDateSelected.get(Calendar.DAY_OF_MONTH), 0, 0, 0
        )
        // The six-argument set leaves milliseconds from getInstance, so they are cleared here.
        closeOutDateCalendar.set(Calendar.MILLISECOND,0)
        closeOut.closeOutDate = closeOutDateCalendar.time
        closeOut.createdByUserName = mainViewModel.userState.value.username
        closeOut.createdOn = createdOnCalendar.time
        closeOut.endDateTime = null
        closeOut.startDateTime = null
        closeOut.tableID = null
        closeOut.colour = "#FF0000"

        val key  = Pair(servicesList.indexOf(serviceName), areaList.indexOf(areaName))
        // Cells that already have a close-out, whether stored or created earlier, are skipped, so
        // calling this again for every tick adds no duplicates for them.
        if(!closeOutListForAreasOnLocation.containsKey(key)){
            closeOutListForAreasOnLocation[Pair(servicesList.indexOf(serviceName), areaList.indexOf(areaName))] = closeOut
            if(!listOfBraroTiaToAddToBackend.contains(closeOut)) {
                listOfBraroTiaToAddToBackend.add(closeOut)
            }
        }
    }

}

/**
 * Builds the same red traffic-light close-out as buildBraroTia, but the description and ids come
 * from the caller; a null areaId or serviceId means the close-out covers every area or every
 * service.
 */
fun createCloseOut(
    description : String?,
    areaId : Int?,
    serviceId : Int?,
    mainViewModel:MainViewModel
): CreatedCloseOut {
    var closeOut = CreatedCloseOut()
    closeOut.closeOutType = "TrafficLight"
    closeOut.name = null
    closeOut.description = description
    closeOut.areaId = areaId
    closeOut.serviceId = serviceId
    val closeOutDateCalendar: Calendar = Calendar.getInstance()
    val createdOnCalendar: Calendar = Calendar.getInstance()
    mainViewModel.uiState.calendarDateSelected
    // Only the year, month and day are copied from the selected date, so the close-out date keeps
    // the current time of day from getInstance.
    closeOutDateCalendar.set(
        Calendar.DAY_OF_MONTH, mainViewModel.uiState.calendarDateSelected.get(Calendar.DAY_OF_MONTH))
    closeOutDateCalendar.set(Calendar.MONTH, mainViewModel.uiState.calendarDateSelected.get(Calendar.MONTH))
    closeOutDateCalendar.set(Calendar.YEAR, mainViewModel.uiState.calendarDateSelected.get(Calendar.YEAR))

    closeOut.closeOutDate = closeOutDateCalendar.time
    closeOut.createdByUserName = mainViewModel.userState.value.username
    // createdOn is the time when this call was made.
    closeOut.createdOn = createdOnCalendar.time
    closeOut.endDateTime = null
    closeOut.startDateTime = null
    closeOut.tableID = null
    closeOut.colour = "#FF0000"
    return closeOut
}

/** A cell of the close-out grid: an area with a service. */
private class AreaService(val areaId: Int, val areaName: String, val serviceId: Int, val serviceName: String)

/** The grid's cells: the "all" service and area first (index 0 of both lists), then each service of the loaded plan with each area. */
private val MainViewModel.areaServices: List<AreaService>
    get() = (mapOf(0 to "All Services") + restaurantConfig.services).flatMap { (serviceId, serviceName) ->
        (mapOf(0 to "All Areas") + restaurantConfig.areasStateMap).map { (areaId, areaName) -> AreaService(areaId, areaName, serviceId, serviceName) }
    }
