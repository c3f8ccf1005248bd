/*
 * Supplies the label for a customer search row: full-width, start-aligned 12sp text whose string
 * and colour both come from app resources.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import androidx.compose.ui.text.style.TextAlign

object CustomerSearchLambdas {

    /**
     * This uses the Material Text rather than Material 3, and letterSpacing 0sp overrides any
     * tracking from the default style.
     */
    val customerSearchFieldLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = ResIdsTertiary.customerSearchLabel),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(ResIdsPrimary.customerSearchTextColor),
            fontSize = 12.sp,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Start
        )
    }
}
