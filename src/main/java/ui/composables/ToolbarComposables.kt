package ui.composables

import androidx.compose.runtime.Composable
import app.model.status.ResIdsSecondary
import app.res.ids.StringResIds
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Composable lambdas for the icons shown in the dashboard toolbar.
 */
object ToolbarComposables {

    /**
     * Unlike the others, this icon is the Icons.Filled.Menu vector and uses a literal
     * description instead of a StringResIds entry.
     */
    val drawerIconLambda: @Composable () -> Unit = {
        val icon = Icons.Filled.Menu
        val tint = Color.White

        Icon(
            icon,
            "Drawer Icon",
            tint = tint
        )
    }

    val secondIconLambda: @Composable () -> Unit = {
        val icon = painterResource(ResIdsSecondary.firstActionIcon)
        val tint = Color.Unspecified
        Icon(
            icon,
            stringResource(StringResIds.firstActionDescription),
            tint = tint
        )
    }

    val thirdIconLambda: @Composable () -> Unit = {
        val icon = painterResource(ResIdsSecondary.secondActionIcon)
        val tint = Color.Unspecified
        Icon(
            icon,
            stringResource(StringResIds.secondActionDescription),
            tint = tint
        )
    }

    /**
     * Same icon, description and tint as secondIconLambda, but a separate value, so editing one
     * leaves the other unchanged.
     */
    val fourthIconLambda: @Composable () -> Unit = {
        val icon = painterResource(ResIdsSecondary.firstActionIcon)
        val tint = Color.Unspecified
        Icon(
            icon,
            stringResource(StringResIds.firstActionDescription),
            tint = tint
        )
    }

    /**
     * Same icon, description and tint as thirdIconLambda, kept as a separate value.
     */
    val fifthIconLambda: @Composable () -> Unit = {
        val icon = painterResource(ResIdsSecondary.secondActionIcon)
        val tint = Color.Unspecified
        Icon(
            icon,
            stringResource(StringResIds.secondActionDescription),
            tint = tint
        )
    }

    /**
     * Literal description rather than a StringResIds entry; its tint DarkGray is used by no other icon
     * here.
     */
    val closeButtonLambda: @Composable () -> Unit = {
        val icon = painterResource(ResIdsSecondary.closeOutIcon)
        val tint = Color.DarkGray
        Icon(
            icon,
            "Close out button",
            tint = tint
        )
    }

    /**
     * Tint White, shared with the drawer and eighth icons, not the Unspecified used by the second to fifth.
     */
    val seventhIconLambda: @Composable () -> Unit = {
        val icon = painterResource(ResIdsSecondary.thirdActionIcon)
        val tint = Color.White
        Icon(
            icon,
            stringResource(StringResIds.thirdActionDescription),
            tint = tint
        )
    }

    val eighthIconLambda: @Composable () -> Unit = {
        val icon = painterResource(ResIdsSecondary.fourthActionIcon)
        val tint = Color.White
        Icon(
            icon,
            stringResource(StringResIds.fourthActionDescription),
            tint = tint
        )
    }
}
