package ui.composables

import androidx.compose.foundation.layout.BoxScope
import com.renvirel.resdiaryplus.models.braroTia.CreatedCloseOut
import app.main.MainViewModel
import app.booking.model.CloseOut2
import app.booking.model.IdentifiedCloseOut
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * This handles a tap on one grid cell. The row indexes serviceNames and the column indexes
 * areaNames, and row 0 and column 0 are the "all" headers. It keeps selectionMap,
 * selectedBraroTia and the pending add and remove lists consistent with each other.
 */
class CloseOutSelectionHandler(
    private val selectionMap: SnapshotStateMap<Pair<Int, Int>, Boolean>,
    private val row: Int,
    private val column: Int,
    private val areaIdsByName: SnapshotStateMap<String, Int>,
    private val selectedBraroTia: SnapshotStateMap<Pair<Int, Int>, CloseOut2>,
    private val braroTiaToAdd: SnapshotStateList<CloseOut2>,
    private val screen: BoxScope,
    private val areaNames: SnapshotStateList<String>,
    private val viewModel: MainViewModel,
    private val serviceNames: SnapshotStateList<String>,
    private val serviceIdsByName: SnapshotStateMap<String, Int>,
    private val onDone: () -> Unit,
    private val braroTiaToRemove: SnapshotStateList<CloseOut2>
): () -> Unit
{
    override fun invoke() {
        updateSelection()
    }

    private fun updateSelection() {
        // A cell with no entry in selectionMap is not toggled, so isSelected stays false and the
        // rest of the method runs as a deselection for it.
        var isSelected = false
        //invert, only cells that are shown have a value
        selectionMap[row to column]?.let {
            isSelected = !it
            selectionMap[row to column] = isSelected
        }


        if (row == 0){
            if (column == 0){
                selectionMap.keys.toList().forEach { selectionMap[it] = isSelected }
                // we've selected all at the high level, we'll need a close out per service area
                if (isSelected){
                    for(area in areaIdsByName){
                        for(service in serviceIdsByName){
                            // The key is (service index, area index), the same layout as
                            // selectionMap.
                            if (selectedBraroTia[serviceNames.indexOf(service.key) to areaNames.indexOf(area.key)] == null){
                                // nothing selected here yet, reuse an existing close out if there is one

                                val closeOut = viewModel.uiState.closeOutList.find {
                                    (it.areaId == area.value && it.serviceId == service.value)
                                            || (it.areaId == area.value && it.serviceId == null)
                                            || (it.areaId == null && it.serviceId == service.value)
                                }

                                // A stored close out covering this exact area and service, or the
                                // whole area, or the whole service, is reused rather than
                                // duplicated. Removing it from braroTiaToRemove cancels a
                                // deletion queued earlier.
                                if (closeOut != null){
                                    selectedBraroTia[serviceNames.indexOf(service.key) to areaNames.indexOf(area.key)] = closeOut
                                    braroTiaToRemove.remove(closeOut)
                                }
                                else {
                                    val closeOut = CreatedCloseOut()
                                    closeOut.closeOutType = "TrafficLight"
                                    closeOut.name = null
                                    closeOut.description = "${area.key} closed during ${service.key}"
                                    closeOut.areaId = area.value
                                    closeOut.serviceId = service.value
                                    val calYesterday = Calendar.getInstance()
                                    val calToday = Calendar.getInstance()
                                    viewModel.uiState.calendarDateSelected
                                    // Only the day, month and year are copied from the selected
                                    // calendar date. The time of day stays at the current time, so
                                    // 14:30 now on a selected 3rd gives the 3rd at 14:30.
                                    calYesterday[DAY_OF_MONTH] = viewModel.uiState.calendarDateSelected[DAY_OF_MONTH]
                                    calYesterday[MONTH] = viewModel.uiState.calendarDateSelected[MONTH]
                                    calYesterday[YEAR] = viewModel.uiState.calendarDateSelected[YEAR]

                                    closeOut.closeOutDate = calYesterday.time
                                    closeOut.createdByUserName = viewModel.userState.value.username
                                    // createdOn is the moment of the tap, unlike closeOutDate,
                                    // which follows the selected date.
                                    closeOut.createdOn = calToday.time
                                    closeOut.endDateTime = null
                                    closeOut.startDateTime = null
                                    closeOut.tableID = null
                                    closeOut.colour = "#FF0000"

                                    selectedBraroTia[serviceNames.indexOf(service.key) to areaNames.indexOf(area.key)] = closeOut
                                    braroTiaToAdd.add(closeOut)
                                }
                            }
                        }
                    }
                }
                else {
                    // This reads selectedBraroTia before clearing it. Only stored close outs
                    // (IdentifiedCloseOut) are queued for deletion, and PseudoService entries are
                    // kept. Unsaved ones are simply dropped from braroTiaToAdd.
                    braroTiaToRemove.addAll(selectedBraroTia.values
                        .filterIsInstance<IdentifiedCloseOut>()
                        .filter { it.closeOutType != "PseudoService" }
                        .distinct())
                    selectedBraroTia.clear()
                    braroTiaToAdd.clear()
                }
            }
            else {
                // selected an area for all services. if none of its services are selected, then we need a close out
                // for the area and all services. otherwise create close outs for each deselected service in turn
                // for this area
                if (isSelected){
                    // The header row (index 0) is excluded. The count reflects this column after
                    // the toggle above.
                    val areNoServicesSelectedForThisArea = serviceNames.indices.none { index ->
                        index != 0 && selectionMap[index to column] == true
                    }

                    if (areNoServicesSelectedForThisArea){
                        // there might be an existing close out to do this
                        val closeOut = viewModel.uiState.closeOutList.firstOrNull { closeOut ->
                            closeOut.areaId == areaIdsByName[areaNames[column]] && closeOut.serviceId == null
                        }

                        if (closeOut != null){
                            // The same instance is stored in every row of this column, including
                            // the header row. A later release can then find and clear all of those
                            // cells by value.
                            serviceNames.forEachIndexed { index, _ ->
                                selectedBraroTia[index to column] = closeOut
                            }

                            braroTiaToRemove.remove(closeOut)
                        }
                        else {

                            // generate a new close out for the area
                            val closeOut =
                                createCloseOut(
                                    "${areaNames[column]} closed for the full day",
                                    areaIdsByName[areaNames[column]],
                                    null,
                                    viewModel
                                )


                            serviceNames.forEachIndexed { index, _ ->
                                selectedBraroTia[index to column] = closeOut
                            }

                            braroTiaToAdd.add(closeOut)
                        }

                    }
                    else{
                        // create close outs for each deselected service in turn for this area

                        serviceNames.forEachIndexed { index, service ->
                            if (index != 0){
                                // don't do anything for this one, it's always selected/cleared

                                val isSelectedForThisArea = selectionMap[index to column]

                                // An explicit false is needed. Cells with no entry (null) and
                                // cells already selected get no close out.
                                if (isSelectedForThisArea == false){

                                    // generate a new close out
                                    val closeOut =
                                        createCloseOut(
                                            "${areaNames[column]} closed during $service",
                                            areaIdsByName[areaNames[column]],
                                            serviceIdsByName[service],
                                            viewModel
                                        )
                                    selectedBraroTia[index to column] = closeOut
                                    braroTiaToAdd.add(closeOut)
                                }
                            }
                        }
                    }
                }
                else {
                    // release the close outs of this area
                    serviceNames.forEachIndexed { index, _ ->
                        if (index != 0){
                            val closeOut = selectedBraroTia[index to column]

                            // One area-wide or service-wide close out can sit in several cells, so
                            // every key holding that same value is cleared, not just this cell.
                            if (closeOut != null){
                                // A close out that is not stored, or is already queued for
                                // deletion, is dropped from braroTiaToAdd instead of being queued
                                // again.
                                if (closeOut is IdentifiedCloseOut && !braroTiaToRemove.contains(closeOut)){
                                    braroTiaToRemove.add(closeOut)
                                }
                                else {
                                    braroTiaToAdd.remove(closeOut)
                                }

                                // clear every cell that shares this close out
                                selectedBraroTia.filter { it.value == closeOut }.keys.forEach { selectedBraroTia.remove(it) }
                            }
                        }
                    }
                }

                // do the row update (services)
                serviceNames.forEachIndexed { index, it ->
                    if (selectionMap[index to column] != null){
                        selectionMap[index to column] = isSelected
                        var isSelectedRow = true
                        // Cells with no entry count as selected, because only an explicit false
                        // clears the row header. return@forEachIndexed only skips to the next
                        // index, and the flag stays false once cleared.
                        areaNames.forEachIndexed { areaIndex, _ ->
                            if (areaIndex != 0){
                                if (selectionMap[index to areaIndex] == false){
                                    isSelectedRow = false
                                    return@forEachIndexed
                                }
                            }
                        }
                        selectionMap[index to 0] = isSelectedRow
                    }

                    //the header
                    var isSelectedRow = true
                    areaNames.forEachIndexed { areaIndex, _ ->
                        if (areaIndex != 0){
                            if (selectionMap[0 to areaIndex] == false){
                                isSelectedRow = false
                                return@forEachIndexed
                            }
                        }
                    }
                    selectionMap[0 to 0] = isSelectedRow
                }

                // rebuild the close outs from the remaining selection
                if (!isSelected){
                    createBraroTiaForSelection()
                }
            }
        }
        else if (column == 0){
            // selected a service for all areas. if none of its areas are selected, then we need a close out
            // for the service and all areas. otherwise create close outs for each deselected area in turn
            // for this service

            if (isSelected){
                // The header column (index 0) is excluded when checking whether any area is
                // already selected for this service.
                val areNoAreasSelectedForThisService = areaNames.indices.none { index ->
                    index != 0 && selectionMap[row to index] == true
                }

                if (areNoAreasSelectedForThisService){
                    // generate a new close out for the service

                    // there might be an existing close out to do this
                    val closeOut = viewModel.uiState.closeOutList.find { closeOut ->
                        closeOut.areaId == null && closeOut.serviceId == serviceIdsByName[serviceNames[row]]
                    }

                    // The same instance fills every column of this row, the header column
                    // included, so releasing any one cell clears them all.
                    if (closeOut != null){
                        areaNames.forEachIndexed { index, _ ->
                            selectedBraroTia[row to index] = closeOut
                        }

                        braroTiaToRemove.remove(closeOut)
                    }
                    else {
                        val closeOut =
                            createCloseOut(
                                "${serviceNames[row]} is closed over all areas",
                                null,
                                serviceIdsByName[serviceNames[row]],
                                viewModel
                            )

                        areaNames.forEachIndexed { index, _ ->
                            selectedBraroTia[row to index] = closeOut
                        }

                        braroTiaToAdd.add(closeOut)
                    }

                }
                else{
                    // create close outs for each deselected area in turn for this service

                    areaNames.forEachIndexed { index, area ->

                        val isSelectedForThisService = selectionMap[row to index]

                        if (isSelectedForThisService == false){
                            // generate a new close out
                            val closeOut =
                                createCloseOut(
                                    "${area} closed during ${serviceNames[row]}",
                                    areaIdsByName[area],
                                    serviceIdsByName[serviceNames[row]],
                                    viewModel
                                )
                            selectedBraroTia[row to index] = closeOut
                            braroTiaToAdd.add(closeOut)
                        }
                    }
                }
            }
            else {
                // release the close outs of this service
                areaNames.forEachIndexed { index, _ ->
                    if (index != 0){
                        val closeOut = selectedBraroTia[row to index]

                        if (closeOut != null){
                            if (closeOut is IdentifiedCloseOut && !braroTiaToRemove.contains(closeOut)){
                                braroTiaToRemove.add(closeOut)
                            }
                            else {
                                braroTiaToAdd.remove(closeOut)
                            }

                            // clear every cell that shares this close out
                            selectedBraroTia.filter { it.value == closeOut }.keys.forEach { selectedBraroTia.remove(it) }
                        }
                    }
                }
            }


            // do row update
            areaNames.forEachIndexed { index, it ->
                if (selectionMap[row to index] != null){
                    selectionMap[row to index] = isSelected
                    var isSelectedRow = true
                    serviceNames.forEachIndexed { serviceIndex, _ ->
                        if (serviceIndex != 0){
                            if (selectionMap[serviceIndex to index] == false){
                                isSelectedRow = false
                                return@forEachIndexed
                            }
                        }
                    }
                    selectionMap[0 to index] = isSelectedRow
                }

                //the header
                var isSelectedRow = true
                areaNames.forEachIndexed { areaIndex, _ ->
                    if (areaIndex != 0){
                        if (selectionMap[0 to areaIndex] == false){
                            isSelectedRow = false
                            return@forEachIndexed
                        }
                    }
                }
                selectionMap[0 to 0] = isSelectedRow
            }

            // rebuild the close outs from the remaining selection
            if (!isSelected){
                createBraroTiaForSelection()
            }

        }
        else{
            // a single service/area cell: create (or reuse) its close out, or remove it

            val serviceId = serviceIdsByName[serviceNames[row]]
            if (isSelected){
                // if we currently have a close out for this area, then we don't need to add another one
                val closeOut = viewModel.uiState.closeOutList.find { closeout ->
                    closeout.areaId == areaIdsByName[areaNames[column]] && closeout.serviceId == serviceId
                }

                if (closeOut != null){
                    // we have one, so select it
                    selectedBraroTia[serviceNames.indexOf(serviceNames[row]) to areaNames.indexOf(areaNames[column])] = closeOut
                    braroTiaToRemove.remove(closeOut)
                }
                else {
                    // we need to make a new one

                    val closeOut = createCloseOut(
                        "${areaNames[column]} closed during ${serviceNames[row]}",
                        areaIdsByName[areaNames[column]],
                        serviceId,
                        viewModel
                    )
                    selectedBraroTia[row to column] = closeOut
                    braroTiaToAdd.add(closeOut)
                }
            }
            else{

                //if we are not selected and we had a close out as an area (service == null) then we need to re-create
                // close outs for all the other services
                // if we are not selected but we *had* a close out as a whole service (area == null) then we need to recreate
                // close outs for all the other areas

                val oldCloseOut = selectedBraroTia[row to column]

                // A service-wide close out (areaId null) or an area-wide one (serviceId null) is
                // split so the other cells it covered stay closed. Each remaining cell gets its
                // own close out before the old one is dropped. If both ids are set, no split
                // happens and only the old close out is released.
                if (oldCloseOut != null){
                    if (oldCloseOut.areaId == null){
                        // we had a whole service close out, so we need to make new single area ones for all the other areas (first)
                        areaNames.forEachIndexed { index, it ->
                            if (index != 0){
                                // This skips the header column and the tapped column. With four
                                // area names and column 2, new close outs go to columns 1 and 3.
                                if (column != index){
                                    val areaId = areaIdsByName[it]

                                    val closeOut = createCloseOut(
                                        "${it} closed during ${serviceNames[row]}",
                                        areaId,
                                        serviceId,
                                        viewModel
                                    )
                                    selectedBraroTia[row to index] = closeOut
                                    braroTiaToAdd.add(closeOut)
                                }
                            }
                        }
                    }
                    else if (oldCloseOut.serviceId == null){
                        // we had a whole area close out, so we need to now make new single service ones for all the other
                        // services for this area
                        serviceNames.forEachIndexed { index, it ->
                            if (index != 0){
                                if (row != index){
                                    val serviceId = serviceIdsByName[it]
                                    val areaId = areaIdsByName[areaNames[column]]

                                    val closeOut = createCloseOut(
                                        "${areaNames[column]} closed during ${it}",
                                        areaId,
                                        serviceId,
                                        viewModel
                                    )
                                    selectedBraroTia[index to column] = closeOut
                                    braroTiaToAdd.add(closeOut)
                                }
                            }
                        }
                    }

                    // A close out created in this session is only unqueued. A stored one is queued
                    // for deletion once, because the contains check keeps duplicates out of
                    // braroTiaToRemove.
                    braroTiaToAdd.remove(oldCloseOut)

                    if (oldCloseOut is IdentifiedCloseOut && !braroTiaToRemove.contains(oldCloseOut)){
                        braroTiaToRemove.add(oldCloseOut)
                    }

                    // Every cell still holding the old close out is cleared, including any header
                    // cell. The other cells it covered were overwritten just above.
                    selectedBraroTia.filter { it.value == oldCloseOut }.keys.forEach { selectedBraroTia.remove(it) }

                }

            }

            // do row update
            var isSelectedRow = true
            // Index 0 is the row header itself, so the scan starts at 1. A row with no explicit
            // false stays marked selected.
            for (at in 1 until areaNames.size){
                if (selectionMap[row to at] == false) {
                    isSelectedRow = false
                    break
                }
            }
            selectionMap[row to 0] = isSelectedRow

            // do column update
            var isSelectedColumn = true
            // The column header mirrors the row header rule: it is false as soon as one service
            // cell in this column is false.
            for (at in 1 until serviceNames.size){
                if (selectionMap[at to column] == false){
                    selectionMap[0 to column] = false
                    isSelectedColumn = false
                    break
                }
            }

            if (isSelectedColumn) {
                selectionMap[0 to column] = true
            }

            // selection header update
            isSelectedColumn = true
            // Any explicit false anywhere except (0, 0) clears the top-left header. Cells with no
            // entry do not count.
            selectionMap.forEach {
                if (it.value == false && it.key != (0 to 0)) {
                    selectionMap[0 to 0] = false
                    isSelectedColumn = false
                    return@forEach
                }
            }

            if (isSelectedColumn){
                selectionMap[0 to 0] = true
            }
        }



        // This is reached on every path, after both selectionMap and the close out lists are
        // updated.
        onDone()
    }

    // The current grid state and the pending add list are passed to buildBraroTia.
    private fun createBraroTiaForSelection(){
        buildBraroTia(
            selectionMap,
            serviceNames,
            areaNames,
            areaIdsByName,
            serviceIdsByName,
            viewModel,
            selectedBraroTia,
            braroTiaToAdd
        )
    }
}
