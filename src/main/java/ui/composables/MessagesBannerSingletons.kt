/*
 * Holds a shared button-content lambda for a RowScope that renders the banner button's string
 * resource as white 16sp text.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsTertiary

object MessagesBannerSingletons {
    val buttonContentLambda: @Composable RowScope.() -> Unit = {Text(text = stringResource(id = ResIdsTertiary.bannerButton), color = Color.White, fontSize = 16.sp)}
}
