package ui.composables

import com.renvirel.resdiaryplus.resources.EditBookingSteps

/**
 * Step callback singleton that accepts any edit step and does nothing.
 */
object EmptyStepConsumer : (EditBookingSteps) -> Unit {
    override fun invoke(step: EditBookingSteps) {
    }
}
