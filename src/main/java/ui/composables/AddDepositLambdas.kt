/*
 * Supplies two white, 11sp text labels for RowScope button slots; one reads its text from a string
 * resource, the other uses a fixed string.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsTertiary
import androidx.compose.ui.graphics.Color

object AddDepositLambdas {
    /**
     * The label text is looked up from ResIdsTertiary.depositButtonLabel at composition time.
     */
    val titleLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = ResIdsTertiary.depositButtonLabel),
            color = Color.White,
            fontSize = 11.sp
        )
    }

    val addDepositButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "ADD DEPOSIT",
            color = Color.White,
            fontSize = 11.sp
        )
    }
}
