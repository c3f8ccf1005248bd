/*
 * Selects slots holding an IdentifiedCloseOut that is also in the given list. Slots with other
 * close-out types never match, even if listed.
 */
package ui.composables

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import app.booking.model.CloseOutSlot
import app.booking.model.IdentifiedCloseOut

class TableCloseOutContainsPredicate(
    private val braroTia: SnapshotStateList<CloseOut>,
) : (CloseOutSlot) -> Boolean {
    override fun invoke(gridViewCloseOut: CloseOutSlot): Boolean {
        return (gridViewCloseOut.closeOut is IdentifiedCloseOut && gridViewCloseOut.closeOut in braroTia)
    }

}
