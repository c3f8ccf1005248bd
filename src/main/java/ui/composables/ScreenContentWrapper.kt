/*
 * Bundles the edit-booking screen's booking state, observable lists, mutable state holders and
 * event callbacks into one object. Its render method passes all of them unchanged to
 * EditBookingComposableMain. The wrapper holds no logic or state of its own, so the behaviour
 * comes entirely from what the caller supplies.
 */
package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.bookings.viewstate.BookingState
import app.booking.model.BookingLimit
import app.booking.model.RestaurantMessage
import app.booking.model.TableSelection
import app.booking.model.TimeslotAvailability
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import java.util.Date

/**
 * The MutableState, MutableIntState and SnapshotStateList fields are Compose snapshot holders, not
 * copied values. Because of that, the same instances reach EditBookingComposableMain on every
 * render. Writes made through them are then seen by any composable that reads those instances,
 * including ones the caller owns.
 */
class ScreenContentWrapper(
    private val bookingState: BookingState,
    private val tables: SnapshotStateList<TableSelection>,
    private val onTimeslotClick: (TimeslotAvailability, Int) -> Unit,
    private val showWarning: MutableState<Boolean>,
    private val timeslotLabel: (TimeslotAvailability) -> String,
    private val onDurationChanged: (Int) -> Unit,
    private val currentDate: () -> Date,
    private val onDateChanged: () -> Unit,
    private val dinerNumbers: SnapshotStateList<Int>,
    private val tableCapacity: MutableIntState,
    private val selectedDiners: MutableIntState,
    private val onPeopleSelected: (Int) -> Unit,
    private val showTableJoinList: MutableState<Boolean>,
    private val selectedTableIndex: MutableIntState,
    private val onTableSelected: (TableSelectionModel, Int) -> Unit,
    private val onPopulateTableJoins: () -> Unit,
    private val onTableJoinBack: () -> Unit,
    private val durationModel: TimesPromotionsDurationStateModel,
    private val onPromotionSelected: (BookingLimit, Int) -> Unit,
    private val onClose: () -> Unit,
    private val onUpdate: () -> Unit,
    private val onResetValues: () -> Unit,
    private val restaurantMessages: SnapshotStateList<RestaurantMessage>,
    private val unreadMessageCount: MutableIntState,
    private val onShowMessages: () -> Unit
) {
    /**
     * As a composable, render can only be called from inside another composable function or a
     * setContent block. It is not meant for ordinary code.
     */
    @Composable
    fun render() {
        // Arguments are passed by position, so their order must match EditBookingComposableMain's
        // parameter order. Swapping two of the same type, such as the MutableIntState values or
        // the () -> Unit callbacks, would still compile but wire up the wrong state.
        EditBookingComposableMain(
            bookingState,
            tables,
            onTimeslotClick,
            showWarning,
            timeslotLabel,
            onDurationChanged,
            currentDate,
            onDateChanged,
            dinerNumbers,
            tableCapacity,
            selectedDiners,
            onPeopleSelected,
            showTableJoinList,
            selectedTableIndex,
            onTableSelected,
            onPopulateTableJoins,
            onTableJoinBack,
            durationModel,
            onPromotionSelected,
            onClose,
            onUpdate,
            onResetValues,
            restaurantMessages,
            unreadMessageCount,
            onShowMessages
        )
    }
}
