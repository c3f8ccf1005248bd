/*
 * Matches slots whose close-out is a CreatedCloseOut missing from the given list.
 */
package ui.composables

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import app.booking.model.CloseOutSlot
import com.renvirel.resdiaryplus.models.braroTia.CreatedCloseOut

class CreatedCloseOutNotInSetPredicate(
    private val braroTia: SnapshotStateList<CloseOut>
) : (CloseOutSlot) -> Boolean {
    override fun invoke(gridViewCloseOut: CloseOutSlot): Boolean {
        // Any other close-out subtype yields false whether or not it is listed; membership uses
        // equals.
        return (gridViewCloseOut.closeOut is CreatedCloseOut && gridViewCloseOut.closeOut !in braroTia)
    }


}
