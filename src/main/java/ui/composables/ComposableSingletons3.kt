package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsTertiary

object ComposableSingletons3 {

  val buttonLabelContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(ResIdsTertiary.customerDetailButtonText),
        color = t0.q0_2.b.k(),
        fontSize = 18.sp
    )
  }
}
