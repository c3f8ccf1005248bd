package ui.composables

import app.main.MainViewModel
import kotlin.jvm.functions.Function0

class UpdateCustomerButtonRef(private val receiver: MainViewModel) : Function0<Unit> {
    /**
     * Wraps MainViewModel.updateCustomerButtonPressed as a no-argument callback.
     */
    override fun invoke() {
        updateCustomerButtonPressed3()
    }

    fun updateCustomerButtonPressed3() {
        receiver.updateCustomerButtonPressed()
    }


}
