package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

// Converts a pixel value to Dp using the current screen density.
@Composable
private fun getDp(px: Float): Dp {
    // Divides px by density, so 300f at density 3 gives 100.dp.
    return with(LocalDensity.current) { px.toDp() }
}
