package app.bookings.viewstate

import app.booking.model.BookingExtra2
import app.booking.model.BookingSegment
import app.booking.model.CancellationReason2
import app.booking.model.CloseOutTimeRange
import app.booking.model.CustomField
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.PaymentSettings2
import app.booking.model.RestaurantMessage
import app.booking.model.TablePlanTable
import app.booking.model.Timeslot
import app.model.booking.Booking
import com.renvirel.resdiaryplus.resources.BookingListType
import app.segment.RenteVex2
import tables.TableBooking
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renvirel.resdiaryplus.contracts.enums.TablePlanDisplaySetting
import booking.enums.VenueType
import java.util.Date
import java.util.LinkedList
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State interface for managing restaurant table plan state.
 * This interface holds all the UI state related to table plan visualization,
 * restaurant services, tables, bookings, and restaurant-related functionality.
 */
interface TablePlanState : androidx.databinding.Observable {
    // Restaurant information
    var restaurantType: VenueType

    /**
     * The currently selected restaurant ID.
     */
    var currentRestaurantId: Long

    /**
     * Available areas.
     */
    var areas: MutableMap<Int,String>

    /**
     * Available services.
     */
    val services: MutableMap<Int, String>

    /**
     * Available service times for the restaurant.
     */
    val serviceTimes: MutableList<Timeslot>

    /**
     * Table plan tables for the layout.
     */
    var tableLists: MutableMap<Int, TablePlanTable>

    /**
     * Services with their time slots.
     */
    val timesOfServices: MutableStateFlow<LinkedList<Triple<Int, String, List<Timeslot>>>>

    /**
     * Restaurant booking covers count.
     */
    var totalBookingCovers: Int
    /**
     * Paired with totalBookingCovers above. Callers can assign that Int, but they can't replace
     * this member.
     */
    val totalBookingCoversState: MutableIntState

    /**
     * Restaurant booking segments.
     */
    var segments: List<BookingSegment>

    /**
     * Table plan objects.
     */
    var tablePlanObjects: MutableMap<Int,TablePlanTable>

    /**
     * Tables with their associated areas.
     */
    val tablesWithAreas: MutableStateFlow<Pair<MutableList<String>, MutableMap<String, MutableList<TableBooking>>>>

    // Functions
    /**
     * Function to update restaurant open/close times based on segment.
     */
    fun updateRestaurantOpenCloseTimes(renteVex: RenteVex2)

    /**
     * Function to update the messages list with restaurant messages.
     */
    fun updateMessagesList(messages: List<RestaurantMessage>)

    // Payments
    var paymentSettings: PaymentSettings2
    // Booking extras
    var bookingExtras: List<BookingExtra2>
    // Booking information
    val bookings: MutableMap<BookingListType, MutableMap<String, MutableList<Booking>>>

    /**
     * Three strings read by position, so their order is part of what callers rely on.
     */
    val tabCountText: Triple<String, String, String>

    // Restaurant operating hours
    val timeOpen: Long
    /**
     * Both times are read-only. updateRestaurantOpenCloseTimes is the only member here whose name
     * ties it to them.
     */
    val timeClose: Long

    // Table areas
    /**
     * Restaurant close out times for the table plan view.
     */
    val braroTiaForTablePlanView: SnapshotStateList<CloseOutTimeRange>

    /**
     * Messages for the restaurant.
     */
    val messages: List<RestaurantMessage>

    /**
     * Observable messages for the restaurant.
     */
    val messagesState: SnapshotStateList<RestaurantMessage>

    /**
     * Unread messages count.
     */
    val unreadMessages: Int

    /**
     * Unread messages count state.
     */
    val unreadMessagesState: MutableIntState

    // Restaurant settings
    /**
     * Display setting for the table plan.
     */
    var tablePlanDisplaySetting: TablePlanDisplaySetting

    /**
     * Table plan models organized by area.
     */
    val tablePLanModels: MutableState<LinkedHashMap<String,MutableMap<Int, TablePlanTable>>>

    /**
     * Table IDs for each table plan area.
     */
    val tablePlanAreaIdOfTableIds: MutableState<MutableMap<Int,MutableList<Int>>>

    /**
     * Table plan models for a specific area.
     */
    val tablePlanModelForArea: MutableMap<String, MutableMap<Int, TablePlanTable>>

    /**
     * Areas state map for table selection.
     */
    var areasStateMap: SnapshotStateMap<Int, String>

    /**
     * Custom fields for the restaurant.
     */
    var customFields: List<CustomField>

    /**
     * Should update time flag.
     */
    var shouldUpdateTime: Boolean

    // Cancellation reasons
    val cancellationReasons: SnapshotStateList<CancellationReason2>

    /**
     * Customer interface settings for the restaurant.
     */
    var customerInterfaceSettings: CustomerInterfaceSettings2

    /**
     * Current time in minutes.
     */
    val currentTimeInMinutes: Int

    // Country code
    var countryCode: Int

    /**
     * Despite the name this is a list of pairs, not a Map: the same Long may appear more than
     * once, and insertion order is kept.
     */
    val bookingTimeMap: MutableList<Pair<Long, Booking>>

    // Service timings
    val serviceDuration: MutableMap<Date, Pair<Int, Int>>

    // Function to clear the model
    fun clear()

    /**
     * Function to clear bookings on tables.
     */
    fun clearBookingsOnTables()

    // Function to set the model
    fun setModel(tablePlanRestaurantModel: TablePlanState)
}
