package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The manager screens' sizes are given for a 360 x 640 dp phone and scale with the screen.
@Composable
fun scaledDp(value: Int): Dp = (value * LocalConfiguration.current.screenWidthDp / 360f).dp

@Composable
fun responsiveDp(value: Int): Dp = (value * LocalConfiguration.current.screenHeightDp / 640f).dp
