/*
 * Keeps the composable content for a booking-creation screen's back, close and top-bar icons and
 * its promotion and date labels in reassignable @JvmField vars. The getters only read these fields
 * at call time, so reassigning a field changes what every later getter call returns. The two
 * RowScope lambdas take the caller's row scope as a plain parameter; only choosePromotionLambda
 * uses it, to centre its content vertically in that row.
 */
package ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsSecondary

object CreateBookingComposables {
    /**
     * Untinted back icon; Color.Unspecified keeps the drawable's own colours.
     */
    @JvmField
    var `backButtonLambda`: @Composable () -> Unit = {
        Icon(
            painterResource(ResIdsSecondary.backIcon),
            "back button",
            tint = Color.Unspecified
        )
    }

    /**
     * Same drawable and description as closeTopBarLambda, but a separate field, so each can be
     * reassigned without affecting the other.
     */
    @JvmField
    var `closeButtonLambda`: @Composable () -> Unit = {
        Icon(
            painterResource(ResIdsSecondary.closeIcon),
            "close create booking",
            tint = Color.Unspecified
        )
    }

    /**
     * buttonScope is a plain parameter rather than a receiver, so with(buttonScope) is needed to
     * reach RowScope.align for the outer modifier.
     */
    @JvmField
    var `choosePromotionLambda`: @Composable (buttonScope: RowScope) -> Unit = { buttonScope ->
        val modifier = Modifier
        val rowModifier = with(buttonScope) { modifier.align(Alignment.CenterVertically) }

        // Row layout holding the promotion icon and its label
        Row(rowModifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            // The icon's modifier differs from the label's only by the end padding of 5dp, which
            // separates the icon from the text.
            val iconModifier = modifier.padding(end = 5.dp).align(Alignment.CenterVertically)
            // promotionIcon is resolved with painterResource, so it must be a drawable resource
            // id.
            val painter = painterResource(ResIdsSecondary.promotionIcon)
            // Positional arguments are painter, description, modifier and tint, so
            // Color.Unspecified here is the tint and leaves the icon uncoloured.
            Icon(painter, "promotion button icon", iconModifier, Color.Unspecified)

            // Inside the inner Row, align(CenterVertically) overrides the Row's verticalAlignment
            // = Alignment.Top for this child, as it does for the icon.
            val textModifier = modifier.align(Alignment.CenterVertically)
            val textStyle = TextStyle(fontSize = 18.sp)
            // The third positional argument of Text is its color, so the label is white while its
            // size comes from textStyle.
            Text("Choose Promotion", textModifier, Color.White, style = textStyle)
        }
    }

    /**
     * Uses 16.sp, smaller than the 18.sp of the promotion label.
     */
    @JvmField
    var `selectBookingDateLambda`: @Composable () -> Unit = {
        Text("Select Booking date", color = Color.White, fontSize = 16.sp)
    }

    @JvmField
    var `selectDateLambda`: @Composable (buttonScope: RowScope) -> Unit = { buttonScope ->
        // Unlike choosePromotionLambda, this body never reads buttonScope.
        Text("Select Date", color = Color.White)
    }

    @JvmField
    var `closeTopBarLambda`: @Composable () -> Unit = {
        Icon(
            painterResource(ResIdsSecondary.closeIcon),
            "close create booking",
            tint = Color.Unspecified
        )
    }

    fun getBackButtonLambda(): @Composable () -> Unit {
        return CreateBookingComposables.`backButtonLambda`
    }

    fun getCloseButtonLambda(): @Composable () -> Unit {
        return CreateBookingComposables.`closeButtonLambda`
    }

    fun getChoosePromotionLambda(): @Composable (buttonScope: RowScope) -> Unit {
        return CreateBookingComposables.`choosePromotionLambda`
    }

    fun getSelectBookingDateLambda(): @Composable () -> Unit {
        return CreateBookingComposables.`selectBookingDateLambda`
    }

    fun getSelectDateLambda(): @Composable (buttonScope: RowScope) -> Unit {
        return CreateBookingComposables.`selectDateLambda`
    }

    fun getCloseTopBarLambda(): @Composable () -> Unit {
        return CreateBookingComposables.`closeTopBarLambda`
    }
}
