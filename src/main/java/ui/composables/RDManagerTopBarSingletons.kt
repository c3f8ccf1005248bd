/*
 * Supplies the top bar's icon content as composable lambdas held in an internal object, so each is
 * created once and reused; every icon keeps its drawable's own colors through a Color.Unspecified
 * tint.
 */
package ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.model.status.IconRes
import app.model.status.StringRes

internal object RDManagerTopBarSingletons {

    val allServiceIconContent = @Composable {
        Icon(
            painter = painterResource(IconRes.allServiceIcon),
            contentDescription = "all service icon",
            tint = Color.Unspecified
        )
    }

    /**
     * The description comes from a string resource resolved at composition, while the all-service
     * and add icons use fixed literals.
     */
    val topBarIcon2Content = @Composable {
        Icon(
            painter = painterResource(IconRes.topBarIcon2),
            contentDescription = stringResource(StringRes.topBarIcon2Description),
            tint = Color.Unspecified
        )
    }

    val topBarIcon3Content = @Composable {
        Icon(
            painter = painterResource(IconRes.topBarIcon3),
            contentDescription = stringResource(StringRes.topBarIcon3Description),
            tint = Color.Unspecified
        )
    }

    val addButtonContent = @Composable {
        Icon(
            painter = painterResource(IconRes.addIcon),
            contentDescription = "add button",
            tint = Color.Unspecified
        )
    }
}
