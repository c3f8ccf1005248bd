/*
 * Holds ready-made composable lambdas for payment buttons and icons, so callers can pass the same
 * instance each time instead of building a new lambda. Most of them are RowScope extensions, made
 * for the content slot of a button.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary

object PaymentsExtraPaymentsSingletons {
    
    /**
     * The "CHARGE CARD" and "STORE CARD" labels are fixed text, while textLambda reads its label
     * from a string resource.
     */
    val chargeCardLambda: @Composable() (RowScope.() -> Unit) = {
        Text(text = "CHARGE CARD", color = Color.White)
    }
    
    val storeCardLambda: @Composable() (RowScope.() -> Unit) = {
        Text(text = "STORE CARD", color = Color.White)
    }
    
    val textLambda: @Composable() (RowScope.() -> Unit) = {
        Text(text = stringResource(id = ResIdsTertiary.paymentButtonLabel), color = Color.White)
    }
    
    /**
     * This lambda has no RowScope receiver, so it can be placed outside a row. Color.Unspecified
     * keeps the icon's own colours.
     */
    val infoIconLambda: @Composable() () -> Unit = {
        Icon(
            painter = painterResource(id = ResIdsSecondary.infoIcon),
            contentDescription = "info image",
            tint = Color.Unspecified
        )
    }
    
    /**
     * The empty content description gives no spoken label for this icon.
     */
    val emptyIconLambda: @Composable() (RowScope.() -> Unit) = {
        Icon(painter = painterResource(id = ResIdsSecondary.buttonIcon), contentDescription = "", tint = Color.Unspecified)
    }
}
