/*
 * Holds the fixed pieces of a credentials alert dialog as composable lambdas: a centred bold
 * title, a close icon, labels for the username and password fields, and Send and Continue button
 * texts. Each is stored once in an object val, so every call site passes the same lambda instance
 * rather than building a new one on each recomposition.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary

object CredentialsAlertDialogSingletons {
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = "Authorisation required",
            color = Color.Unspecified,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }

    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(ResIdsSecondary.closeIcon),
            contentDescription = "close_booking_summary",
            tint = Color.Unspecified,
        )
    }

    val usernameLabelLambda: @Composable () -> Unit = {
        Text(
            text = "Username",
            color = colorResource(ResIdsPrimary.labelText),
        )
    }

    val passwordLabelLambda: @Composable () -> Unit = {
        Text(
            text = "Password",
            color = colorResource(ResIdsPrimary.labelText),
        )
    }

    /**
     * The RowScope receiver matches the content slot type of Material3 buttons, so this lambda and
     * the next can be passed straight in as button content. Color.Unspecified makes the text take
     * the button's content colour.
     */
    val sendButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Send",
            color = Color.Unspecified,
            fontSize = 16.sp
        )
    }

    val continueButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Continue",
            color = Color.Unspecified,
            fontSize = 16.sp
        )
    }
}
