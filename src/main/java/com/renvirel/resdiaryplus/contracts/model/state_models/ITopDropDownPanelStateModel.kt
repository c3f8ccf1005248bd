/*
 * Contract for the top drop-down panel: hide it, or show the create-booking text or a
 * drag-and-drop area.
 */
package com.renvirel.resdiaryplus.contracts.model.state_models

interface ITopDropDownPanelStateModel {
    fun hideTopDown()
    fun showCreateBookingText()
    fun showDragAndDropArea()
}
