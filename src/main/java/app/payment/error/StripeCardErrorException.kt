package app.payment.error

import Qd.f_2
import Sd.j_2

class StripeCardErrorException(
    stripeError: f_2,
    requestId: String?
) : j_2(stripeError, requestId, 402) {

    private val code = stripeError.code
    private val errorMessage = stripeError.g()
    private val type = stripeError.d()
    private val declineCode = stripeError.c()

    override fun a(): String = "cardError"
}
