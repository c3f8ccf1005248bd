/*
 * Holds the table-plan state for one restaurant and exposes it in two ways: through data-binding
 * notifications, and through Compose snapshot state and flows that the views observe. Several
 * setters mirror a plain value into an observable one: covers into a state int, the area map into
 * a linked state map, the tables-with-areas flow into serviceAreas, and messages into an unread
 * count. setModel and updateModel take over another TablePlanState, sharing most of its
 * collections by reference and wrapping its bookings in BookingItem. clear resets the
 * restaurant-specific fields, and the open and close times go back to the -99 sentinel.
 */
package com.renvirel.resdiaryplus.models.tablePlan

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateList
import androidx.databinding.BaseObservable
import com.renvirel.resdiaryplus.models.BR
import app.date.toEpochSeconds
import app.model.booking.Booking
import com.renvirel.resdiaryplus.resources.BookingListType
import app.bookings.viewstate.TablePlanState
import app.booking.model.BookingSegment
import app.booking.model.BookingExtra2
import app.booking.model.CancellationReason2
import app.booking.model.CloseOutTimeRange
import app.booking.model.CustomField
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.PaymentSettings2
import app.booking.model.RestaurantMessage
import app.booking.model.TablePlanTable
import app.booking.model.Timeslot
import app.segment.RenteVex2
import tables.TableBooking
import com.renvirel.resdiaryplus.contracts.enums.TablePlanDisplaySetting
import booking.enums.VenueType
import kotlinx.coroutines.flow.MutableStateFlow
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.restaurantSetup.PaymentSettings
import java.util.Date
import java.util.LinkedList
import java.util.Locale

/**
 * Every primary-constructor property takes part in the data-class equals, hashCode and copy, while
 * the properties declared in the body do not.
 */
data class TablePlanRestaurantModel(
    override var currentRestaurantId: Long = 0L,
    override var tablePlanObjects: MutableMap<Int,TablePlanTable> = mutableMapOf(),
    override var timesOfServices: MutableStateFlow<LinkedList<Triple<Int,String,List<Timeslot>>>>,
    override var areas : MutableMap<Int,String> = mutableMapOf(),
    override var areasStateMap: SnapshotStateMap<Int,String> = mutableStateMapOf(),
    override var timeOpen: Long = -99,
    override var timeClose: Long= -99,
    override var currentTimeInMinutes : Int = 0,
    override var shouldUpdateTime: Boolean = true,
    override var tableLists: MutableMap<Int, TablePlanTable> = mutableMapOf(),
    override var services: MutableMap<Int, String> = mutableMapOf(),
    override var tablePlanDisplaySetting: TablePlanDisplaySetting = TablePlanDisplaySetting.MealStatus,
    override var totalBookingCoversState: MutableIntState = mutableIntStateOf(0),
    override var customerInterfaceSettings: CustomerInterfaceSettings2 = CustomerInterfaceSettings(),
    override var restaurantType : VenueType = VenueType.Restaurant,
    override var cancellationReasons : SnapshotStateList<CancellationReason2> = mutableStateListOf(),
    override var segments : List<BookingSegment> = listOf(),
    override var customFields : List<CustomField> = listOf(),
    override var bookingExtras : List<BookingExtra2> = mutableListOf(),
    override var paymentSettings: PaymentSettings2 = PaymentSettings(),
    override var countryCode : Int = 0,

) : BaseObservable(),TablePlanState {

    // Gives a no-argument way to build the model, supplying an empty flow for timesOfServices, the
    // one primary parameter without a default. The body runs after the property initializers, so
    // both the covers field and its state exist by then.
    constructor() : this(
        0L, mutableMapOf(), MutableStateFlow(LinkedList()), mutableMapOf(), mutableStateMapOf(), -99, -99, 0, true,
        mutableMapOf(), mutableMapOf(), TablePlanDisplaySetting.MealStatus,
        customerInterfaceSettings = CustomerInterfaceSettings(),
        restaurantType = VenueType.Restaurant,
        cancellationReasons = mutableStateListOf(),
        segments = listOf()
    ) {
        totalBookingCovers = 0
        totalBookingCoversState.intValue = 0
    }

    // Every assignment is mirrored into totalBookingCoversState, so Compose readers see the same
    // count as binding readers.
    override var totalBookingCovers: Int = 0
        set(value) {
            field = value
            totalBookingCoversState.intValue = value
        }

    // Set by the messages setter as a side effect, and it notifies binding observers on its own.
    override var unreadMessages: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.unreadMessages)
        }
    // Assigning a new map also publishes a fresh LinkedHashMap copy to tablePLanModels, which
    // keeps the key order and triggers Compose observers. Mutating the map in place does not go
    // through this setter.
    override var tablePlanModelForArea: MutableMap<String,MutableMap<Int, TablePlanTable>> = mutableMapOf()
        set(value) {
            field = value
            val map: LinkedHashMap<String,MutableMap<Int, TablePlanTable>> = linkedMapOf()
            map.putAll(value)
            tablePLanModels.value  = map
        }
    @SuppressLint("MutableCollectionMutableState")
    override var tablePlanAreaIdOfTableIds : MutableState<MutableMap<Int,MutableList<Int>>>    = mutableStateOf(mutableMapOf())

    override var braroTiaForTablePlanView: SnapshotStateList<CloseOutTimeRange> = mutableStateListOf()

    @SuppressLint("MutableCollectionMutableState")
    override var tablePLanModels : MutableState<LinkedHashMap<String,MutableMap<Int, TablePlanTable>>> = mutableStateOf(
        linkedMapOf())

    // Keyed by Date, with a pair of ints per entry. Nothing in this class reads or writes it.
    override var serviceDuration : MutableMap<Date ,Pair<Int,Int>> = mutableMapOf()
    override var serviceTimes : MutableList<Timeslot> =  mutableListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.serviceTimes)
        }

    // Starts with one empty inner map for each of the three list types, so the count getters below
    // find a map for each type. Replacing the whole map notifies BR.bookings.
    override var bookings : MutableMap<BookingListType,MutableMap<String,MutableList<Booking>>> = mutableMapOf(
        Pair(BookingListType.UPCOMING, mutableMapOf()),
        Pair(BookingListType.SEATED, mutableMapOf()),
        Pair(BookingListType.CLOSED, mutableMapOf()),
    )
        set(value) {
            field = value
            notifyPropertyChanged(BR.bookings)
        }

    override var bookingTimeMap : MutableList<Pair<Long,Booking>> = mutableListOf()

    // Sums the sizes of all inner lists. For a map holding lists of 3 and 2 bookings and type
    // UPCOMING, it returns "UPCOMING (5)". With no bookings it returns just the name. The first
    // character is title-cased only when it is lowercase, so these uppercase enum names come out
    // unchanged.
    private fun getCountStringFromBookingList(map: MutableMap<String, MutableList<Booking>>, bookingType: BookingListType): String {
        var countOfAllbookings = 0
        map.forEach {
            countOfAllbookings+= it.value.size
        }
        return if (countOfAllbookings > 0) return "${bookingType.name.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }} (${countOfAllbookings})"
        else bookingType.name.replaceFirstChar{
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
    }

    // Replacing the whole flow refreshes serviceAreas from the area keys of the flow's current
    // value. Setting flow.value does not run this setter, which is why setModel refreshes
    // serviceAreas itself.
    override var tablesWithAreas: MutableStateFlow<Pair<MutableList<String>, MutableMap<String, MutableList<TableBooking>>>> =
        MutableStateFlow(Pair(mutableListOf(), mutableMapOf()))
        set(value) {
            field = value
            serviceAreas.clear()
            serviceAreas.addAll(value.value.second.keys.toMutableList())
        }

    // A snapshot list of area names, kept in step with the keys of tablesWithAreas.value.second.
    var serviceAreas : SnapshotStateList<String> = mutableStateListOf()

    // First updates unreadMessages, which fires its own notification, and then notifies
    // BR.messages. It does not touch messagesState or unreadMessagesState; updateMessagesList and
    // setModel fill those.
    override var messages: List<RestaurantMessage> = mutableListOf()
        set(value) {
            field = value
            unreadMessages = value.filter { !it.isRead }.size
            notifyPropertyChanged(BR.messages)
        }

    // Clears bookings from both the flat table map and every per-area table map, because the two
    // can hold different table objects.
    override fun clearBookingsOnTables() {
        tableLists.values.forEach {
            it.clearBookingList()
        }
        tablePlanModelForArea.values.forEach {
            it.values.forEach {
                it.clearBookingList()
            }
        }

    }

    // Re-notifies binding observers without replacing the list, for changes made to messages in
    // place.
    fun updateMessages() {
        notifyPropertyChanged(BR.messages)
    }

    // Each service's start goes through the open check before its end goes through the close
    // check. The first start seen sets timeOpen, and every later service overwrites timeClose, so
    // the last service's end wins.
    override fun updateRestaurantOpenCloseTimes(renteVex: RenteVex2) {
        renteVex.services.forEach {
            this.checkOpenTimeFrom(it.timeFrom)
            this.checkCloseTimeFrom(it.timeUntil)
        }
    }
    fun checkCloseTimeFrom(timeFrom: Date) {
        // A closing time before the opening time belongs to the next day
        timeClose = timeFrom.toEpochSeconds().run {
            // For example, with timeOpen 1000 and a close value of 500, timeClose becomes 500 +
            // 86400000.
            if(this < timeOpen) this.plus(86400000)
            else this
        }
    }

    // Only the first call after construction or clear sets the value, while timeOpen still holds
    // the -99 sentinel. Later calls keep the first start.
    fun checkOpenTimeFrom(timeFrom: Date) {
        if(timeOpen == -99.toLong()){
            timeOpen = timeFrom.toEpochSeconds()
        }
    }

    // Bookings, messages, serviceTimes, customFields, paymentSettings and countryCode are not
    // reset here.
    override fun clear() {
        currentRestaurantId = 0L
        // Clearing in place bypasses the tablePlanModelForArea setter, so the published
        // tablePLanModels map is cleared separately on the next line.
        tablePlanModelForArea.clear()
        tablePLanModels.value.clear()
        tablePlanAreaIdOfTableIds.value.clear()
        areas.clear()
        areasStateMap.clear()
        tablePlanObjects.clear()
        timeOpen = -99
        timeClose = -99
        currentTimeInMinutes = 0
        shouldUpdateTime = true
        tableLists.clear()
        services.clear()
        tablePlanDisplaySetting = (TablePlanDisplaySetting.MealStatus)
        // Goes through the setter, so totalBookingCoversState is reset to 0 as well.
        totalBookingCovers = 0
        customerInterfaceSettings = CustomerInterfaceSettings()
        restaurantType  = (VenueType.Restaurant)
        cancellationReasons.clear()
        segments = listOf()
        bookingExtras = mutableListOf()
    }

    // Falls back to the bare type name when the bookings map has no entry for that type. This can
    // happen only after bookings has been replaced with a map that lacks the key.
    val closedBookingText:String get() {
        val map = bookings[BookingListType.CLOSED]
        return if (map != null) {
            getCountStringFromBookingList(map, BookingListType.CLOSED)
        } else "CLOSED"
    }
    val seatedBookingText:String get() {
        val map = bookings[BookingListType.SEATED]
        return if (map != null) {
            getCountStringFromBookingList(map, BookingListType.SEATED)
        } else "SEATED"
    }
    val upcominBookingsText:String get() {
        val map = bookings[BookingListType.UPCOMING]
        return if (map != null) {
            getCountStringFromBookingList(map, BookingListType.UPCOMING)
        } else "UPCOMING"
    }
    // Compose-facing copies of the message list and unread count.
    override val messagesState: SnapshotStateList<RestaurantMessage> = SnapshotStateList()
    override val unreadMessagesState: MutableIntState = mutableIntStateOf(0)

    // The order is upcoming, seated, closed, and each string is computed fresh on every read.
    override val tabCountText: Triple<String,String,String>
        get() = Triple(upcominBookingsText,seatedBookingText,closedBookingText)

    // Updates three views of the messages: the bindable list through its setter, the snapshot list
    // and the unread state. For three messages with one unread, unreadMessages and
    // unreadMessagesState both become 1.
    override fun updateMessagesList(messages: List<RestaurantMessage>) {
        this.messages = messages.toMutableList()
        messagesState.clear()
        messagesState.addAll(messages.toMutableStateList())
        unreadMessagesState.intValue = messages.filter { !it.isRead }.size
    }

    // Returns the absolute gap between close and open. Open 100 with close 400 gives 300, and open
    // 400 with close 100 also gives 300.
    val timeRange: Int
        get() {
            return if(timeClose < timeOpen)
                timeOpen.minus(timeClose).toInt()
            else
                timeClose.minus(timeOpen).toInt()
        }

    // Takes over the source model's data. Most collections are assigned by reference, so this
    // model and the source share them afterwards.
    override fun setModel(tablePlanRestaurantModel: TablePlanState){

            currentRestaurantId = tablePlanRestaurantModel.currentRestaurantId
            tablePlanModelForArea = tablePlanRestaurantModel.tablePlanModelForArea
            // Merges the source's entries into the existing state map instead of replacing it, so
            // entries already present here for other area ids stay.
            tablePlanAreaIdOfTableIds.value.putAll(tablePlanRestaurantModel.tablePlanAreaIdOfTableIds.value)
            areas = tablePlanRestaurantModel.areas
            areasStateMap = tablePlanRestaurantModel.areasStateMap
            // Sets the flow's value rather than the property, so the tablesWithAreas setter does
            // not run; the two lines below rebuild serviceAreas by hand.
            tablesWithAreas.value = tablePlanRestaurantModel.tablesWithAreas.value
            serviceAreas.clear()
            serviceAreas.addAll(tablesWithAreas.value.second.keys.toMutableList())
            timesOfServices = tablePlanRestaurantModel.timesOfServices
            tablePlanObjects = tablePlanRestaurantModel.tablePlanObjects
            bookingTimeMap = tablePlanRestaurantModel.bookingTimeMap
            timeOpen = tablePlanRestaurantModel.timeOpen
            timeClose = tablePlanRestaurantModel.timeClose
            currentTimeInMinutes = tablePlanRestaurantModel.currentTimeInMinutes
            shouldUpdateTime = tablePlanRestaurantModel.shouldUpdateTime
            tableLists = tablePlanRestaurantModel.tableLists
            services = tablePlanRestaurantModel.services
            tablePlanDisplaySetting = tablePlanRestaurantModel.tablePlanDisplaySetting
            totalBookingCovers = tablePlanRestaurantModel.totalBookingCovers
            customerInterfaceSettings = tablePlanRestaurantModel.customerInterfaceSettings
            restaurantType  = tablePlanRestaurantModel.restaurantType
            // Cleared first, so the service times end up matching the source exactly.
            serviceTimes.clear()
            serviceTimes.addAll(tablePlanRestaurantModel.serviceTimes)
            // Wrap every booking of the source model in a BookingItem
            tablePlanRestaurantModel.bookings.forEach { outerMap ->
                outerMap.value.forEach { innerMap ->
                    val currentList: MutableList<Booking> = mutableListOf()
                    // Replaces each inner list inside the source's own bookings map with a new
                    // list of BookingItem wrappers. The line after then assigns that same map here
                    // and fires BR.bookings.
                    innerMap.value.forEach { currentList.add(BookingItem(it)) }
                    (outerMap.value as MutableMap).put(innerMap.key,currentList)
                }
            }
            bookings = tablePlanRestaurantModel.bookings
            cancellationReasons = tablePlanRestaurantModel.cancellationReasons
            segments = tablePlanRestaurantModel.segments
            customFields = tablePlanRestaurantModel.customFields
            bookingExtras = tablePlanRestaurantModel.bookingExtras
            paymentSettings = tablePlanRestaurantModel.paymentSettings
            countryCode = tablePlanRestaurantModel.countryCode
            // The messages setter recomputes unreadMessages, and the following lines refresh the
            // Compose copies from the same list.
            messages = tablePlanRestaurantModel.messages.toMutableList()
            messagesState.clear()
            messagesState.addAll(messages)
            unreadMessagesState.intValue = messages.filter { !it.isRead }.size
    }

    // Takes over the same data as setModel with some differences. tablesWithAreas, serviceAreas,
    // timesOfServices, bookingTimeMap, customFields, countryCode and messages are left as they
    // are, and service times are appended rather than replaced.
    fun updateModel(tablePlanRestaurantModel: TablePlanState) {
        currentRestaurantId = tablePlanRestaurantModel.currentRestaurantId
        tablePlanModelForArea = tablePlanRestaurantModel.tablePlanModelForArea
        tablePlanAreaIdOfTableIds.value.putAll(tablePlanRestaurantModel.tablePlanAreaIdOfTableIds.value)
        areas = tablePlanRestaurantModel.areas
        areasStateMap = tablePlanRestaurantModel.areasStateMap
        tablePlanObjects = tablePlanRestaurantModel.tablePlanObjects
        timeOpen = tablePlanRestaurantModel.timeOpen
        timeClose = tablePlanRestaurantModel.timeClose
        currentTimeInMinutes = tablePlanRestaurantModel.currentTimeInMinutes
        shouldUpdateTime = tablePlanRestaurantModel.shouldUpdateTime
        tableLists = tablePlanRestaurantModel.tableLists
        services = tablePlanRestaurantModel.services
        tablePlanDisplaySetting = tablePlanRestaurantModel.tablePlanDisplaySetting
        totalBookingCovers = tablePlanRestaurantModel.totalBookingCovers
        customerInterfaceSettings = tablePlanRestaurantModel.customerInterfaceSettings
        restaurantType  = tablePlanRestaurantModel.restaurantType
        // There is no clear before this call, so the source's service times are added after any
        // times already in the list.
        serviceTimes.addAll(tablePlanRestaurantModel.serviceTimes)
        // Wraps the source's bookings in BookingItem in place, in the same way as setModel.
        tablePlanRestaurantModel.bookings.forEach { outerMap ->
            outerMap.value.forEach { innerMap ->
                val currentList: MutableList<Booking> = mutableListOf()
                innerMap.value.forEach { currentList.add(BookingItem(it)) }
                (outerMap.value as MutableMap).put(innerMap.key,currentList)
            }
        }
        bookings = tablePlanRestaurantModel.bookings
        cancellationReasons = tablePlanRestaurantModel.cancellationReasons
        segments = tablePlanRestaurantModel.segments
        bookingExtras = tablePlanRestaurantModel.bookingExtras
        paymentSettings = tablePlanRestaurantModel.paymentSettings
    }
}
