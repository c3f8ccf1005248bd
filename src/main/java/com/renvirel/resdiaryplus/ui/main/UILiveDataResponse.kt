/*
 * Defines the closed set of UI commands and events that other code can send or match on. Commands
 * with no data are singleton objects. Those that need data are data classes carrying it, such as
 * toast text and colour, a selected page, a restaurant summary, or touch events and views for drag
 * and drop. Because the class is sealed, a `when` over it can cover every case without an `else`
 * branch.
 */
package com.renvirel.resdiaryplus.ui.main

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary
import com.renvirel.resdiaryplus.contracts.model.ITablePlanModel
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import com.renvirel.resdiaryplus.resources.FullBookingProcessPage
import com.renvirel.resdiaryplus.resources.WalkInBookingProcessPage

/**
 * Subtypes can only be declared inside this sealed class. Each `object` case is one shared
 * instance, so two uses of it are the same object, while data class cases compare equal when all
 * their constructor properties are equal.
 */
sealed class UILiveDataResponse {
    object HideKeyboard: UILiveDataResponse()
    object Logout: UILiveDataResponse()
    object CloseNavigationDrawer: UILiveDataResponse()
    object OpenUserProfileDisplayBox: UILiveDataResponse()
    object OpenEditProfilePictureBox: UILiveDataResponse()
    object OpenDurationDialog: UILiveDataResponse()
    object CloseDurationDialog: UILiveDataResponse()
    object DisplayPartialAvailabilityAlert: UILiveDataResponse()
    object DismissPartialAvailabilityAlert: UILiveDataResponse()
    data class EditTextClearAndHideKeyboard(val editTextID: Int): UILiveDataResponse()
    object CloseTablesSelectDialogFragment: UILiveDataResponse()
    object OpenFullBookingProcess: UILiveDataResponse()
    object CloseFullBookingProcess: UILiveDataResponse()
    object ShowTableSelectDialogFrgment : UILiveDataResponse()
    object OpenWalkInBookingProcess : UILiveDataResponse()
    object CloseWalkInBookingProcess : UILiveDataResponse()
    object ShowJoinTablesSelectDialogFragment : UILiveDataResponse()
    object OpenEditBookingProcess : UILiveDataResponse()
    object CloseEditBookingProcess : UILiveDataResponse()
    object ShowAlertDialogForInBetweenService : UILiveDataResponse()
    object ShowAlertDialogForOverlapedBooking : UILiveDataResponse()
    object OpenUpdateArrivalStatusDialog : UILiveDataResponse()
    object OpenUpdateMealStatusDialog : UILiveDataResponse()
    object OpenCancellationReasonsDialog : UILiveDataResponse()
    object CloseCancellationReasonsDialog : UILiveDataResponse()
    object ResetBookingSummaryTab : UILiveDataResponse()
    object ShowBrokenRulesDialog : UILiveDataResponse()
    /**
     * If `colour` is omitted, it takes the `lightGreenToastMessage` colour resource ID, so
     * `ShowToastMessage("Saved")` equals `ShowToastMessage("Saved",
     * R.color.lightGreenToastMessage)`.
     */
    data class ShowToastMessage(val message: String, val colour: Int = R.color.lightGreenToastMessage): UILiveDataResponse()
    data class CompactBookingSideNavSelected(val page: CompactBookingProcessPage): UILiveDataResponse()
    data class FullBookingSideNavSelected(val page: FullBookingProcessPage): UILiveDataResponse()
    data class WalkInBookingSideNavSelected(val page: WalkInBookingProcessPage): UILiveDataResponse()
    data class OpenBookingSummaryNotesDialog(val selectedOption: BookingSummarySelectedOption): UILiveDataResponse()
    data class SetUpGuestConfirmedSwitch(val checked: Boolean): UILiveDataResponse()
    data class SwitchRestaurant(val restaurantSummary: IRestaurantSummary) : UILiveDataResponse()
    data class FetchSegment(val restaurantSummary: IRestaurantSummary) : UILiveDataResponse()
    /**
     * `bookingRequestType` is a `var`, so it can be reassigned after the event is built, and
     * because it is part of `equals` and `hashCode`, changing it also changes how this instance
     * compares.
     */
    data class ShowAlertDialogForCredentialsForBooking(var bookingRequestType: String ): UILiveDataResponse()
    /**
     * The `event` is a mutable property and is held by reference.
     */
    data class OnDragAndDropMove(var event: MotionEvent): UILiveDataResponse()
    /**
     * The `event` may be null here, unlike in the other touch cases, so code handling this case
     * must check it before use.
     */
    data class OnLongPressBookingItemView(val view: View, val point: PointF, val event: MotionEvent?, val isLocked: Boolean): UILiveDataResponse()
    data class OnDragMoveBookingItem(var event: MotionEvent): UILiveDataResponse()
    data class OnDropMoveBookingItem(var event: MotionEvent): UILiveDataResponse()
    /**
     * Unlike `OnDropMoveBookingItem`, this drop case carries no `MotionEvent` and is a single
     * shared instance.
     */
    object OnDropEvent: UILiveDataResponse()
    /**
     * Carries the drag-and-drop view and its table plan model together with a non-null
     * `MotionEvent`.
     */
    data class OnLongPressTablePlanView(val dragAndDropView: DragAndDropView, val tablePlanModel: ITablePlanModel, val event: MotionEvent): UILiveDataResponse()

}
