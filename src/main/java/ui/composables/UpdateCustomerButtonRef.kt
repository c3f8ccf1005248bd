/*
 * No-argument callback; each invoke calls updateCustomerButtonPressed on the MainViewModel passed
 * at construction.
 */
package ui.composables

import app.main.MainViewModel

class UpdateCustomerButtonRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        updateCustomerButtonPressed3()
    }

    fun updateCustomerButtonPressed3() {
        receiver.updateCustomerButtonPressed()
    }


}
