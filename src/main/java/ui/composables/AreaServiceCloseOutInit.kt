/*
 * Rebuilds the labels and lookup tables behind the close-out grid. Area labels start with "All
 * Areas" and service labels with "All Services", followed by the keys of the view model's
 * tables-with-areas second map; name-to-id maps are filled by reversing the id-to-name maps. Every
 * area-index and service-index pair is then reset to false, and a message is stored for each grid
 * cell. Service labels are measured along the way, so the shared panel width ends up fitting the
 * widest one.
 */
package ui.composables

import app.main.MainViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

suspend fun AreaServiceCloseOutInit(
    areaNames: MutableList<String>,
    mainViewModel: MainViewModel,
    serviceNames: MutableList<String>,
    closeOutByAreaService: MutableMap<Pair<Int, Int>, Boolean>,
    braroTiaByTime: MutableMap<Int, Boolean>,
    areaIds: MutableMap<String, Int>,
    serviceIds: MutableMap<String, Int>,
    textMeasurer: TextMeasurer,
    density: Density,
    panelWidth: MutableState<Dp>,
    closeOutByTimeServices: MutableMap<Int, String>,
    braroTiaByTimeServices: MutableList<Offset>
) {
    areaNames.clear()
    areaNames.add("All Areas")
    areaNames.addAll(mainViewModel.restaurantConfig.areasStateMap.values)
    val areas = mainViewModel.restaurantConfig.areasStateMap
    for ((key, value) in areas) {
        // This is a reverse lookup, so if two areas share a name, the id iterated last wins.
        areaIds[value] = key
    }
    serviceNames.clear()
    serviceNames.add("All Services")
    var maxWidth = 0
    for ((key, value) in mainViewModel.serviceNamesById.value) {
        serviceIds[value] = key
    }
    val allServices =
        mainViewModel.uiState.tablesWithAreas.value.second
    // Only these service labels are measured, and the width is converted from pixels to dp. If the
    // map is empty, panelWidth keeps its earlier value.
    for ((key, _) in allServices) {
        val textWidth =
            textMeasurer.measure(text = key).size.width
        // use max length text for panel width
        if (maxWidth < textWidth) {
            maxWidth = textWidth
            setPanelWidth(
                panelWidth,
                with(density) { textWidth.toDp() }.value
            )
        }
        serviceNames.add(key)
    }
    val axis = areaNames.size * serviceNames.size
    areaNames.indices.forEach { service ->
        serviceNames.indices.forEach {
            closeOutByAreaService[Pair(service, it)] = false
        }
    }
    // The range is inclusive, so 2 area labels by 3 service labels gives axis 6 and seven keys, 0
    // through 6.
    for (service in 0..axis) {
        braroTiaByTime[service] = false
    }
    // Each key is serviceNames.size * serviceIndex + areaIndex + 1. With 3 service labels, area 1
    // in the all-services row gets key 2, service 1 for the full day gets 4, and service 1 in area
    // 1 gets 5. Cell (0, 0) gets no message.
    for ((serviceIndex, service) in serviceNames.withIndex()) {
        for ((areaIndex, area) in areaNames.withIndex()) {
            if (serviceIndex == 0 && areaIndex != 0) {
                closeOutByTimeServices[serviceNames.size * serviceIndex + areaIndex + 1] =
                    "$area closed for all areas"
            } else if (serviceIndex > 0 && areaIndex > 0) {
                closeOutByTimeServices[serviceNames.size * serviceIndex + areaIndex + 1] =
                    "$service closed for during $area"
            } else if (areaIndex == 0 && serviceIndex > 0) {
                closeOutByTimeServices[serviceNames.size * serviceIndex + 1] =
                    "$service closed for the full day"
            }
        }
    }
}

/** The panel takes the width, in dp, of the widest label measured so far. */
private fun setPanelWidth(panelWidth: MutableState<Dp>, width: Float) {
    panelWidth.value = width.dp
}
