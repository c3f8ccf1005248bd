package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.model.status.IconRes
import app.model.status.ResIdsTertiary

/**
 * Holds each composable lambda as a single instance created once, so callers pass the same object
 * every time instead of building a new lambda per composition.
 */
internal object CompactReservationCustomerDetailComposableSingletons {
  /**
   * The tint is parsed from the hex string on every composition. A malformed string would make
   * parseColor throw.
   */
  val lambda1: @Composable () -> Unit = {
    Icon(painter = painterResource(id = IconRes.navigationIcon),
        contentDescription = "back button",
        tint = Color(android.graphics.Color.parseColor("#B2B2B1")))
  }

  /**
   * The RowScope receiver lets this be passed directly as row-scoped content, such as a button's
   * content slot.
   */
  val lambda2: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = ResIdsTertiary.customerDetailFirstAction),
        color = Color.White, fontSize = 16.sp)
  }

  val lambda3: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = ResIdsTertiary.customerDetailSecondAction),
        color = Color.White, fontSize = 16.sp)
  }
}
