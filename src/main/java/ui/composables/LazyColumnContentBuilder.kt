/*
 * Builds the content of the close-out LazyColumn. It emits one item per entry of the time
 * selection list and renders each item through ItemContentRenderer, passing along the shared
 * snapshot state and the completion callback. The content type is supplied by ItemKeyGetter, which
 * returns null for every item.
 */
package ui.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.main.MainViewModel
import app.booking.model.CloseOut2

/**
 * Content block of the close-out LazyColumn.
 */
class LazyColumnContentBuilder(
    private val timeSelectionList: SnapshotStateList<String>,
    private val panelOffsets: SnapshotStateList<Offset>,
    private val panelWidth: MutableState<Dp>,
    private val panelWidthDensity: Density,
    private val area2CloseOutService: SnapshotStateMap<Pair<Int, Int>, Boolean>,
    private val closeOutListByTime: SnapshotStateMap<String, Int>,
    private val closeOutByServiceAndAreaId: SnapshotStateMap<Pair<Int, Int>, CloseOut2>,
    private val closeOutByServiceAndByUUID: SnapshotStateList<CloseOut2>,
    private val mainViewModel: MainViewModel,
    private val closeOutSelections: SnapshotStateList<String>,
    private val braroTiaByTimeService: SnapshotStateMap<String, Int>,
    private val completeCloseOutButtonClick: () -> Unit,
    private val closeOutListByTimeSlots: SnapshotStateList<CloseOut2>
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyListScope: LazyListScope) {
        // A copy is taken so that the item count and the renderer's labels come from the same
        // list, even if timeSelectionList changes afterwards. The live list is still passed to the
        // renderer separately.
        val data = timeSelectionList.toList()
        // With a null key, items are identified by position. Because every item has a null content
        // type, all rows share a single type for reuse.
        lazyListScope.items(
            count = data.size,
            key = null,
            contentType = ItemKeyGetter(data),
            itemContent = ItemContentRenderer(
                data,
                panelOffsets,
                panelWidth,
                panelWidthDensity,
                area2CloseOutService,
                closeOutListByTime,
                closeOutByServiceAndAreaId,
                closeOutByServiceAndByUUID,
                timeSelectionList,
                mainViewModel,
                closeOutSelections,
                braroTiaByTimeService,
                completeCloseOutButtonClick,
                closeOutListByTimeSlots
            )
        )
    }
}
