package ui.composables

import app.main.MainViewModel

class CustomerSelectedForCreateBookingRef(private val receiver: MainViewModel) : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        customerSelectedForCreateBooking4(p1)
    }

    /**
     * A null id reaches the receiver unchanged. No filtering happens here.
     */
    fun customerSelectedForCreateBooking4(integer: Int?) {
        receiver.customerSelectedForCreateBooking(integer)
    }


}
