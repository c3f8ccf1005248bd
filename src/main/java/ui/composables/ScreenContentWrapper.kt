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
 * Bundles every state holder and callback that EditBookingComposable needs, so the whole edit
 * screen renders from a single render() call.
 */
class ScreenContentWrapper(
    private val bookingState: BookingState,
    private val tables: SnapshotStateList<TableSelection>,
    private val onTimeslotClick: (TimeslotAvailability, Int) -> Unit,
    private val isTableSelectionShown: MutableState<Boolean>,
    private val timeslotLabel: (TimeslotAvailability) -> String,
    private val onMinuteSelected: (Int) -> Unit,
    private val currentDate: () -> Date,
    private val onDateClick: () -> Unit,
    private val minutes: SnapshotStateList<Int>,
    private val selectedHour: MutableIntState,
    private val selectedMinute: MutableIntState,
    private val onPeopleSelected: (Int) -> Unit,
    private val isLocked: MutableState<Boolean>,
    private val selectedTableIndex: MutableIntState,
    private val onTableSelected: (TableSelectionModel, Int) -> Unit,
    private val onUpdateClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val durationModel: TimesPromotionsDurationStateModel,
    private val onBookingLimit: (BookingLimit, Int) -> Unit,
    private val onLockToggle: () -> Unit,
    private val onSelectionReset: () -> Unit,
    private val onSelectionClear: () -> Unit,
    private val restaurantMessages: SnapshotStateList<RestaurantMessage>,
    private val messageIndex: MutableIntState,
    private val onMessageDismiss: () -> Unit
) {
    @Composable
    fun render() {
        // Arguments are passed by position, so their order must match EditBookingComposableMain's
        // parameter order. Swapping two of the same type, such as the MutableIntState values or
        // the () -> Unit callbacks, would still compile but wire up the wrong state.
        EditBookingComposableMain(
            bookingState,
            tables,
            onTimeslotClick,
            isTableSelectionShown,
            timeslotLabel,
            onMinuteSelected,
            currentDate,
            onDateClick,
            minutes,
            selectedHour,
            selectedMinute,
            onPeopleSelected,
            isLocked,
            selectedTableIndex,
            onTableSelected,
            onUpdateClick,
            onCancelClick,
            durationModel,
            onBookingLimit,
            onLockToggle,
            onSelectionReset,
            onSelectionClear,
            restaurantMessages,
            messageIndex,
            onMessageDismiss
        )
    }
}
