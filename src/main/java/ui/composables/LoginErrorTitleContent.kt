package ui.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * Fixed title text shown for every login error.
 */
internal object LoginErrorTitleContent {
    @Composable
    fun render() {
        Text(
            text = "Unable to proceed",
            color = t0.q0_2.b.k(),
            fontSize = 16.sp,
        )
    }
}
