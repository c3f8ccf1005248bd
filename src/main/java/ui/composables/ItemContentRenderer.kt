/*
 * Renders one row of the close-out list. The row label, taken from data at the item index, is
 * drawn right-aligned in the shared panel width. For every recorded panel offset, a 50dp close-out
 * image is centred on that panel's x position. Clicking an image hands its panel index, the row
 * index and all the shared snapshot state to a CloseOutSelectionHandler. The image shows selected
 * or unselected according to area2CloseOutService at (panelIndex, row index), so the row redraws
 * when that map changes.
 */
package ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.main.MainViewModel
import app.model.status.ResIdsSecondary
import app.booking.model.CloseOut2

/**
 * Content of one row of the close-out list.
 */
class ItemContentRenderer(
    private val data: List<String>,
    private val panelOffsets: SnapshotStateList<Offset>,
    private val panelWidth: MutableState<Dp>,
    private val panelWidthDensity: Density,
    private val area2CloseOutService: SnapshotStateMap<Pair<Int, Int>, Boolean>,
    private val closeOutListByTime: SnapshotStateMap<String, Int>,
    private val closeOutByServiceAndAreaId: SnapshotStateMap<Pair<Int, Int>, CloseOut2>,
    private val closeOutByServiceAndByUUID: SnapshotStateList<CloseOut2>,
    private val timeSelectionList: SnapshotStateList<String>,
    private val mainViewModel: MainViewModel,
    private val closeOutSelections: SnapshotStateList<String>,
    private val braroTiaByTimeService: SnapshotStateMap<String, Int>,
    private val completeCloseOutButtonClick: () -> Unit,
    private val closeOutListByTimeSlots: SnapshotStateList<CloseOut2>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(item: LazyItemScope, index: Int) {
        // Data is the copy made when the items block was built, and index stays below its size
        // because the item count came from the same copy.
        val itemLabel = data[index]
        // The first row gets 20dp above and below it; every later row gets only 10dp below.
        Box(
            modifier = Modifier.padding(
                start = 0.dp,
                top = if (index == 0) 20.dp else 0.dp,
                end = 0.dp,
                bottom = if (index == 0) 20.dp else 10.dp
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // panel label
            Text(
                text = itemLabel,
                modifier = Modifier.width(getPanelWidth(panelWidth)).align(Alignment.CenterStart),
                color = Color.White,
                textAlign = TextAlign.End
            )
            // There is one button per panel offset, and the offset value is read by index below
            // rather than from the lambda.
            panelOffsets.forEachIndexed { panelIndex, _ ->
                val modifier = Modifier.width(50.dp).height(50.dp)
                // positions the close out button in the middle of its panel
                val panelOffset =
                    if (panelOffsets.size > panelIndex)
                        // Subtracting half the 50dp button width centres it on the panel's x. For
                        // example, at density 2 with x = 300px: 300 - 50 = 250px, which is 125dp.
                        with(panelWidthDensity) {
                            (panelOffsets[panelIndex].x -
                                    50.dp.toPx() / 2).toDp()
                        }
                    else 0.dp
                // With indication set to null, a press shows no visual feedback. The click handler
                // is built here with this row's panel and row indices and the enclosing Box scope.
                val fillCloseOutSpace = modifier.offset(
                    x = panelOffset
                )
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = CloseOutSelectionHandler(
                            area2CloseOutService,
                            panelIndex,
                            index,
                            closeOutListByTime,
                            closeOutByServiceAndAreaId,
                            closeOutByServiceAndByUUID,
                            this@Box,
                            timeSelectionList,
                            mainViewModel,
                            closeOutSelections,
                            braroTiaByTimeService,
                            completeCloseOutButtonClick,
                            closeOutListByTimeSlots
                        )
                    )

                // The key is (panel index, row index); a missing key gives null.
                val closeOutSelected: Boolean? =
                    area2CloseOutService[Pair(panelIndex, index)]
                Image(
                    painter = painterResource(
                        when (closeOutSelected) {
                            // A missing entry is drawn the same as false, so only an explicit true
                            // shows the selected image.
                            null -> ResIdsSecondary.closeOutUnselected
                            false -> ResIdsSecondary.closeOutUnselected
                            true -> ResIdsSecondary.closeOutSelected
                        }
                    ),
                    contentDescription = "close out button",
                    modifier = fillCloseOutSpace
                )
            }
        }
    }
}

/** The width of the row labels, as AreaServiceCloseOutInit sets it from the widest label. */
private fun getPanelWidth(panelWidth: MutableState<Dp>): Dp = panelWidth.value
