/*
 * Holds one composable lambda that draws the customer-detail button label as white 18sp text, for
 * any slot that takes RowScope content, such as a button's content.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsTertiary
import androidx.compose.ui.graphics.Color

object ComposableSingletons3 {

  val buttonLabelContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(ResIdsTertiary.customerDetailButtonText),
        color = Color.White,
        fontSize = 18.sp
    )
  }
}
