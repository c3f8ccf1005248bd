package ui.composables

import androidx.compose.runtime.Composable
import app.model.status.ResIdsSecondary
import resources.StringResIds

/**
 * Composable lambdas for the icons shown in the dashboard toolbar.
 */
object ToolbarComposables {

    /**
     * Unlike the others, this icon resolves through T.a_2, draws with X.D0_2.b and uses a literal
     * description instead of a StringResIds entry.
     */
    val drawerIconLambda: @Composable () -> Unit = {
        val icon = T.a_2.a(P.d_2.a)
        val tint = t0.q0_2.b.k()

        X.D0_2.b(
            icon,
            "Drawer Icon",
            tint = tint
        )
    }

    val secondIconLambda: @Composable () -> Unit = {
        val icon = L0.e_2.d(ResIdsSecondary.firstActionIcon)
        val tint = t0.q0_2.b.j()
        X.D0_2.a(
            icon,
            L0.i_2.a(StringResIds.firstActionDescription),
            tint = tint
        )
    }

    val thirdIconLambda: @Composable () -> Unit = {
        val icon = L0.e_2.d(ResIdsSecondary.secondActionIcon)
        val tint = t0.q0_2.b.j()
        X.D0_2.a(
            icon,
            L0.i_2.a(StringResIds.secondActionDescription),
            tint = tint
        )
    }

    /**
     * Same icon, description and tint as secondIconLambda, but a separate value, so editing one
     * leaves the other unchanged.
     */
    val fourthIconLambda: @Composable () -> Unit = {
        val icon = L0.e_2.d(ResIdsSecondary.firstActionIcon)
        val tint = t0.q0_2.b.j()
        X.D0_2.a(
            icon,
            L0.i_2.a(StringResIds.firstActionDescription),
            tint = tint
        )
    }

    /**
     * Same icon, description and tint as thirdIconLambda, kept as a separate value.
     */
    val fifthIconLambda: @Composable () -> Unit = {
        val icon = L0.e_2.d(ResIdsSecondary.secondActionIcon)
        val tint = t0.q0_2.b.j()
        X.D0_2.a(
            icon,
            L0.i_2.a(StringResIds.secondActionDescription),
            tint = tint
        )
    }

    /**
     * Literal description rather than a StringResIds entry; its tint d() is used by no other icon
     * here.
     */
    val closeButtonLambda: @Composable () -> Unit = {
        val icon = L0.e_2.d(ResIdsSecondary.closeOutIcon)
        val tint = t0.q0_2.b.d()
        X.D0_2.a(
            icon,
            "Close out button",
            tint = tint
        )
    }

    /**
     * Tint k(), shared with the drawer and eighth icons, not the j() used by the second to fifth.
     */
    val seventhIconLambda: @Composable () -> Unit = {
        val icon = L0.e_2.d(ResIdsSecondary.thirdActionIcon)
        val tint = t0.q0_2.b.k()
        X.D0_2.a(
            icon,
            L0.i_2.a(StringResIds.thirdActionDescription),
            tint = tint
        )
    }

    val eighthIconLambda: @Composable () -> Unit = {
        val icon = L0.e_2.d(ResIdsSecondary.fourthActionIcon)
        val tint = t0.q0_2.b.k()
        X.D0_2.a(
            icon,
            L0.i_2.a(StringResIds.fourthActionDescription),
            tint = tint
        )
    }
}
