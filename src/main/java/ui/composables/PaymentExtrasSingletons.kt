package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button content lambdas used by the payment extras composables.
 */
internal object PaymentExtrasSingletons {
    /**
     * Stored as object properties, so callers pass the same lambda instance on every composition
     * instead of a new one.
     */
    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = "CANCEL")
    }

    val addPaymentButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = "Add Payment")
    }
}
