package app.payments2

import Ze.f_2
import com.stripe.android.model.PaymentMethod

/**
 * Allows the selected payment method to be put to the top
 */
fun sortPaymentMethods(paymentMethods: List<PaymentMethod>, selection: f_2.f_3?): List<PaymentMethod> {

    // Move the selected payment method first
    selection?.paymentMethod?.let { closePaymentMethod ->
        return paymentMethods.sortedWith { paymentMethod1, paymentMethod2 ->
            when {
                // Methods whose y matches the selection sort first; sortedWith is stable, so the
                // rest keep their original order.
                paymentMethod1.y == closePaymentMethod.y -> { -1 }
                paymentMethod2.y == closePaymentMethod.y -> { 1 }
                else -> { 0 }
            }
        }
    }

    // Otherwise leave as is
    return paymentMethods
}
