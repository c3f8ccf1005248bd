/*
 * Holds two fixed composable lambdas for a row scope, each drawing white 16sp text from a
 * different string resource, so call sites can reuse the same instances.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsTertiary
import androidx.compose.ui.graphics.Color

object ComposableSingletons5 {
    /**
     * Text for the primary button; lambda2 differs only in using the secondary string.
     */
    val lambda1 = @Composable { it: RowScope ->
        Text(
            text = stringResource(id = ResIdsTertiary.customerDetailPrimaryButtonText),
            color = Color.White,
            fontSize = 16.sp
        )
    }
    val lambda2 = @Composable { it: RowScope ->
        Text(
            text = stringResource(id = ResIdsTertiary.customerDetailSecondaryButtonText),
            color = Color.White,
            fontSize = 16.sp
        )
    }

}
