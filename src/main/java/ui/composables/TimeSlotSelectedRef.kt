package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.IAvailabilityTimeSlotsModel

/**
 * Function reference to [MainViewModel.timeSlotSelected].
 */
internal class TimeSlotSelectedRef(private val receiver: MainViewModel) : Function2<IAvailabilityTimeSlotsModel, Int, Unit> {
    override fun invoke(p1: IAvailabilityTimeSlotsModel, p2: Int) {
        callTimeSlotSelected(p1, p2)
    }

    /**
     * The second argument arrives as p2 and is forwarded as hideDuration; the order must match
     * Function2's.
     */
    fun callTimeSlotSelected(timeSlot: IAvailabilityTimeSlotsModel, hideDuration: Int) {
        receiver.timeSlotSelected(timeSlot, hideDuration)
    }
}
