/*
 * Switches the top drop-down panel between two bound flags: the drag-and-drop service areas and
 * the compact booking creation text. Each show method turns one flag on and the other off, and
 * hideTopDown clears both.
 */
package com.renvirel.resdiaryplus.models.stateModels

import androidx.databinding.BaseObservable
import com.renvirel.resdiaryplus.models.bindDelegate
import com.renvirel.resdiaryplus.contracts.model.state_models.ITopDropDownPanelStateModel

class TopDropDownPanelStateModel : BaseObservable(), ITopDropDownPanelStateModel {

    var showDragAndDropServiceAreas by bindDelegate(false)

    var showCreateCompactBooking by bindDelegate(false)


    override fun hideTopDown() {
        showDragAndDropServiceAreas = false
        showCreateCompactBooking = false
    }

    /**
     * Each flag is written only when it differs from the target, so the delegated setter is not
     * called with a value it already holds.
     */
    override fun showCreateBookingText() {
        if (!showCreateCompactBooking) {
            showCreateCompactBooking = true
        }

        if (showDragAndDropServiceAreas) {
            showDragAndDropServiceAreas = false
        }

    }

    /**
     * Same guarded pattern with the roles reversed.
     */
    override fun showDragAndDropArea() {
        if (!showDragAndDropServiceAreas) {
            showDragAndDropServiceAreas = true
        }

        if (showCreateCompactBooking) {
            showCreateCompactBooking = false
        }

    }
}
