package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import X.D0_2
import app.model.status.ResIdsSecondary
import t0.q0_2

  /**
   * Both lambdas are held as vals, so each is created once with the object and the same instance
   * is reused by every caller.
   */
  internal object FullBookingTableSelectionComposables {

    val closeReassignTableLambda: @Composable () -> Unit = {
        D0_2.a(
            painterResource(ResIdsSecondary.closeIcon),
            "close reassign table",
           tint = q0_2.b.j()
        )
    }

    val linkButtonLambda: @Composable () -> Unit = {
        D0_2.a(
            painterResource(ResIdsSecondary.linkIcon),
            "link button",
            tint = q0_2.b.j()
        )
    }

}
