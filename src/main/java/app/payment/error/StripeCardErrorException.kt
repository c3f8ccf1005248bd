/*
 * Turns a StripeError into a StripeException with status code 402. It copies the error's code,
 * message, type and decline code into private fields and reports a fixed analytics value.
 */
package app.payment.error

import com.stripe.android.core.StripeError
import com.stripe.android.core.exception.StripeException

class StripeCardErrorException(
    stripeError: StripeError,
    requestId: String?
) : StripeException(stripeError, requestId, 402) {

    /**
     * These values are captured once at construction. Being private, they are readable only inside
     * this class.
     */
    private val code = stripeError.code
    private val errorMessage = stripeError.message
    private val type = stripeError.type
    private val declineCode = stripeError.declineCode

    /**
     * Every instance reports the same analytics string.
     */
    override fun analyticsValue(): String = "cardError"
}
