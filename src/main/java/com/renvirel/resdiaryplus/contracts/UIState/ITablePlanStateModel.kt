/*
 * Declares the observable state behind a table-plan screen. Android data-binding layouts read the
 * @Bindable properties, while the setStateFor… and similar methods are the entry points a caller
 * uses as panels, cards, bubbles and dialogs open and close. Because it extends the androidx
 * Observable, every implementation must support adding and removing property-changed callbacks,
 * which is how bound views learn that a getter's value changed. Touch input arrives as a raw
 * MotionEvent, and restaurant setup arrives as an ITablePlanRestaurantModel.
 */
package com.renvirel.resdiaryplus.contracts.UIState

import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent

import androidx.databinding.Bindable
import androidx.databinding.Observable

import com.renvirel.resdiaryplus.contracts.model.ICustomerInterfaceSettings
import com.renvirel.resdiaryplus.contracts.model.ITablePlanModel
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomer
import com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel
import com.renvirel.resdiaryplus.resources.BookingListType
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption

import java.util.Calendar
import java.util.Date

interface ITablePlanStateModel : Observable  {

    /**
     * The customer argument is nullable, so this transition must accept being called with no
     * customer chosen.
     */
    fun setStateForCustomerSearch(isEditCustomerCardOpen: Boolean, customer: ICustomer?)
    fun setStateForLogout()
    fun setStateForOpenCompactBookingProcess(showRoomNumber: Boolean)
    fun setStateAfterChangingDateWhenUnallocatedBookingsPresent()
    /**
     * The anchor is an integer android.graphics.Point, while the bindable bubblePosition holds a
     * float PointF.
     */
    fun setStateForTableCoverBubbleOpen(table: ITablePlanModel, point: Point)
    fun setStateForTableCoverBubbleClose()
    fun setStateForCloseBookingSummaryAndEditCustomer()
    fun setStateForClosingNotesDialog()

    /**
     * This is nullable, so layout expressions and other callers that read it must handle null.
     */
    @get:Bindable
    var selectedBookingItem: IBookingItem?
    fun setBookingSummarySelectedOptionText(selectedOption: BookingSummarySelectedOption)
    fun setCloseSidePanelState()
    fun invertPanelOpenCloseState()
    fun setBookingSummaryOpenState(bookingItem: IBookingItem)
    fun setEditCustomerCardOpenState()
    fun resetBookingSummaryCard()
    fun closeBookingSummaryPanel()
    fun searchResultSelected(booking: IBookingItem)
    /**
     * Receives the raw MotionEvent, so the action and coordinates are read from the event here
     * rather than being extracted by the caller.
     */
    fun onTablePlanMoveEventBookingItem(event: MotionEvent)
    fun setStateForGetMaxPartySize()
    fun decreaseBubblePartysize()
    fun increaseBubblePartysize()

    /**
     * Keyed by Int and exposed as a MutableMap, so editing the map in place bypasses the setter.
     * Bound views only see such edits if a change is announced for this property.
     */
    @get:Bindable
    var listOfTables: MutableMap<Int, ITablePlanModel>

    @get:Bindable
    var defaultRestaurantName: String

    @get:Bindable
    var defaultRestaurantId: String

    @get:Bindable
    var calendarDate: String

    @get:Bindable
    var tableNumber: String

    @get:Bindable
    var serviceIntervalPeriod: Long

    @get:Bindable
    var resetLists: Boolean

    @get:Bindable
    var numberOfBookings: String

    @get:Bindable
    var timeSlotSelected: Date?

    @get:Bindable
    var bubblePosition: PointF

    /**
     * The map has three levels: a BookingListType, then a String key, then a mutable list of
     * IBookingItem. As with listOfTables, changing the nested maps or lists in place does not go
     * through this setter.
     */
    @get:Bindable
    var bookings: MutableMap<BookingListType, MutableMap<String, MutableList<IBookingItem>>>

    @get:Bindable
    var panelIsOpen: Boolean

    @get:Bindable
    var bookingSummaryOpen: Boolean

    @get:Bindable
    var compactBookingOpen: Boolean

    @get:Bindable
    var bookingSummaryCardUserName: String

    /**
     * The three strings are positional (first, second, third), so whatever fills them and the
     * layouts that read them must agree on the slot order.
     */
    @get:Bindable
    var tabCountText: Triple<String, String, String>

    @get:Bindable
    var bookingSummaryCardDate: String

    @get:Bindable
    var updateBookingSummaryNotesButtonEnabled: Boolean

    fun enableOrDisableUpdateBookingSummaryNotesButton()

    @get:Bindable
    var seatOrCloseButtonEnabled: Boolean

    @get:Bindable
    var displaySeatNowOnButton: Boolean

    @get:Bindable
    var arrivalOrMealStatusButtonEnabled: Boolean

    @get:Bindable
    var displayRoomNumber: Boolean

    @get:Bindable
    var displayName: String

    @get:Bindable
    var servicePanelOpen: Boolean

    @get:Bindable
    var reallocateAllButtonEnabled: Boolean

    @get:Bindable
    var timeDate: String

    @get:Bindable
    var reallocateAllButtonVisible: Boolean

    @get:Bindable
    var bookingTime: String

    @get:Bindable
    var currentTimeInMinutes: Long

    @get:Bindable
    var serviceSpinnerSelectedPosition: Int

    @get:Bindable
    var showOverrunWarningInBookingSummary: Boolean

    fun closeSidePanel()
    fun openSidePanel()

    @get:Bindable
    var shouldRefresh: Boolean

    @get:Bindable
    var shouldReset: Boolean

    @get:Bindable
    var showUnallocatedWarningInBookingSummary: Boolean

    @get:Bindable
    var showTopText: Boolean

    /**
     * Holds two floats, read by position through first and second.
     */
    @get:Bindable
    var draggableXAndY: Pair<Float, Float>

    @get:Bindable
    var showTimeLineOverlay: Boolean

    @get:Bindable
    var timeLineSettledPosition: Int

    @get:Bindable
    var timelineCount: Int

    @get:Bindable
    var selectedItemPositionForTimeLine: Int

    @get:Bindable
    var timelineInitialising: Boolean

    @get:Bindable
    var panWidthAdjustment: Int

    @get:Bindable
    var tablePlanModelPosition: Int

    fun updateTableWithBookings()
    fun toggleButtonClicked()
    fun updateForRestaurantSetup(tablePlanRestaurantModel: ITablePlanRestaurantModel)
    fun updateDateTablePlanForSetup(tablePlanRestaurantModel: ITablePlanRestaurantModel)

    @get:Bindable
    var selectedCustomer: ICustomer?

    @get:Bindable
    var inBetweenServices: Boolean

    @get:Bindable
    var editCustomerCardOpen: Boolean

    var timeLineScrollIdle: Boolean

    @get:Bindable
    var tablePlanViewMultiSelectTables: Boolean

    @get:Bindable
    var timeSlotPromotionsMode: Boolean

    @get:Bindable
    var timeSlotSelectableTableIds: List<Int>

    /**
     * It is read-only and nullable with no setter here, so its value can only change inside an
     * implementation, which must still announce the change for bound views to update.
     */
    @get:Bindable
    val calendar: Calendar?

    @get:Bindable
    var tableBubblePartySize: Int

    @get:Bindable
    var tableBubbleOpen: Boolean

    var tableBubbleBookingId: Int?
    var customerInterfaceSettings: ICustomerInterfaceSettings?
    var dateSelected : Date?
    var dateChanged : Boolean
    var selectedTables: List<Int>
    var bookingSummarySelectedOptionType: BookingSummarySelectedOption?

    @get:Bindable
    var bookingSummarySelectedOptionText: String
    /**
     * Like the block above, these six properties are unannotated, so they have no BR id for
     * targeted notifications. Their non-null types mean they always hold a value.
     */
    var username: String
    var editBookingOpened: Boolean
    var keyboardYPos: Int
    var movePanelDownOpen: Boolean
    var seatNowButtonClicked: Boolean
    var standardDuration: Int
}
