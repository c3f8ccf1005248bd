/*
 * Keeps a single composable that labels a walk-in covers button in white 18sp text.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.R

object WalkInCoversTablesSingletons {
    /**
     * The RowScope receiver lets it fill a Row-based content slot, such as a Button's content
     * parameter.
     */
    val buttonTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.walk_in_covers_button),
            fontSize = 18.sp,
            color = Color.White
        )
    }
}
