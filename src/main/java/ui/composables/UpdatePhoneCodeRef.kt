/*
 * Forwards a phone code string, its phone type and a meal status mode to the view model, so UI
 * code can update a phone code through a three-argument callback.
 */
package ui.composables

import app.main.MainViewModel
import app.bookings.viewstate.CustomerDetailsState
import app.model.status.MealStatus

/** Function reference to [MainViewModel.updatePhoneCode]. */
internal class UpdatePhoneCodeRef(private val receiver: MainViewModel) :
    Function3<String, CustomerDetailsState.PhoneType, MealStatus.Mode, Unit> {
    override fun invoke(p1: String, p2: CustomerDetailsState.PhoneType, p3: MealStatus.Mode) {
        callUpdatePhoneCode(p1, p2, p3)
    }

    fun callUpdatePhoneCode(phone: String, type: CustomerDetailsState.PhoneType, mode: MealStatus.Mode) {
        receiver.updatePhoneCode(phone, type, mode)
    }
}
