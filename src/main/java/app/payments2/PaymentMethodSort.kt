package app.payments2

import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.model.PaymentMethod

/**
 * Allows the selected payment method to be put to the top
 */
fun sortPaymentMethods(paymentMethods: List<PaymentMethod>, selection: PaymentSelection.Saved?): List<PaymentMethod> {

    // Move the selected payment method first
    selection?.paymentMethod?.let { closePaymentMethod ->
        return paymentMethods.sortedWith { paymentMethod1, paymentMethod2 ->
            when {
                // Methods whose y matches the selection sort first; sortedWith is stable, so the
                // rest keep their original order.
                paymentMethod1.id == closePaymentMethod.id -> { -1 }
                paymentMethod2.id == closePaymentMethod.id -> { 1 }
                else -> { 0 }
            }
        }
    }

    // Otherwise leave as is
    return paymentMethods
}
