/*
 * Holds two composable icon lambdas. Both are tinted white and share one content description
 * string; they differ only in the drawable they paint.
 */
package ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.renvirel.resdiaryplus.R

object CustomerSearchComposables {
    /**
     * Declared as var, so other code can replace this icon with a different composable; whoever
     * composes it gets whichever lambda is stored at that moment.
     */
    var customerSearchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.customer_search_icon),
            contentDescription = stringResource(R.string.customer_search_icon_description),
            tint = Color.White
        )
    }

    var customerSearchSecondaryIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.customer_search_secondary_icon),
            contentDescription = stringResource(R.string.customer_search_icon_description),
            tint = Color.White
        )
    }
}
