/*
 * Holds ready-made composable lambdas for a country-code modal: a close icon, a one-line label and
 * a search icon. As object properties, each lambda is built once and the same instance is reused.
 * Both icons use Color.Unspecified, so the drawables keep their own colors.
 */
package ui.composables

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.model.status.ColorRes
import app.model.status.IconRes
import common.CommonStrings

object CountryCodeModalSingletons {
    val closeIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = IconRes.closeIcon),
            contentDescription = "country code modal close",
            tint = Color.Unspecified
        )
    }

    /**
     * The label stays on a single line, and longer text is clipped rather than wrapped.
     */
    val textContent: @Composable () -> Unit = {
        Text(
            stringResource(CommonStrings.countryCodeLabel),
            color = colorResource(ColorRes.countryCodeText),
            fontSize = 16.sp,
            maxLines = 1
        )
    }

    val searchIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = android.R.drawable.ic_menu_search),
            contentDescription = "search icon",
            tint = Color.Unspecified
        )
    }
}
