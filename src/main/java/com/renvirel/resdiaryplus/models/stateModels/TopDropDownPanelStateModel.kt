package com.renvirel.resdiaryplus.models.stateModels

import androidx.databinding.BaseObservable
import com.renvirel.resdiaryplus.models.bindDelegate
import app.bookings.viewstate.TopDropDownPanelStateModel2

/**
 * The show methods keep the two panels mutually exclusive, and hideTopDown clears both.
 */
class TopDropDownPanelStateModel : BaseObservable(), TopDropDownPanelStateModel2 {

    var showDragAndDropServiceAreas by bindDelegate(false)

    var showCreateCompactBooking by bindDelegate(false)


    fun hideTopDown() {
        showDragAndDropServiceAreas = false
        showCreateCompactBooking = false
    }

    fun showCreateBookingText() {
        // Each flag is written only when its value actually changes.
        if (!showCreateCompactBooking) {
            showCreateCompactBooking = true
        }

        if (showDragAndDropServiceAreas) {
            showDragAndDropServiceAreas = false
        }

    }

    fun showDragAndDropArea() {
        if (!showDragAndDropServiceAreas) {
            showDragAndDropServiceAreas = true
        }

        if (showCreateCompactBooking) {
            showCreateCompactBooking = false
        }

    }
}
