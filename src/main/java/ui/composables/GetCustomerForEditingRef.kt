/*
 * Callback that forwards a nullable customer id, unchanged, to getCustomerForEditing on the
 * MainViewModel it holds.
 */
package ui.composables

import app.main.MainViewModel

class GetCustomerForEditingRef(private val receiver: MainViewModel) : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        getCustomerForEditing3(p1)
    }

    fun getCustomerForEditing3(integer: Int?) {
        receiver.getCustomerForEditing(integer)
    }


}
