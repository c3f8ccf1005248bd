/*
 * Shows the wallet PayButton inside Compose. The factory builds the native button and initialises
 * it from the theme, the button type, the corner radius and the allowed payment methods. The
 * update step then applies the enabled state and the click handler. ThemeMode and ButtonType each
 * hand their value to the button options.
 */
package app.ui.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton

@Composable
fun PayButton(
    onClick: () -> Unit,
    allowedPaymentMethods: String,
    modifier: Modifier = Modifier,
    theme: ThemeMode = ThemeMode.Dark,
    buttonType: ButtonType = ButtonType.Buy,
    height: Dp = 100.dp,
    enabled: Boolean = true
) {
    // The button options take the corner radius in pixels.
    val radiusPixelValue = with(LocalDensity.current) { height.toPx() }.toInt()
    // The corner radius is the full height in pixels, so the default 100.dp at density 2.0 gives
    // 200. remember keeps the same factory lambda until the theme, type, radius or payment methods
    // change.
    AndroidView(
        factory = remember(theme, buttonType, radiusPixelValue, allowedPaymentMethods) {
            { context: Context ->
                val button = PayButton(context)
                // initialize gets the built options once for each button the factory creates.
                button.initialize(
                    ButtonOptions.newBuilder()
                        .setButtonTheme(theme.value)
                        .setButtonType(buttonType.value)
                        .setCornerRadius(radiusPixelValue)
                        .setAllowedPaymentMethods(allowedPaymentMethods)
                        .build()
                )
                // The factory returns the initialised button as the view that AndroidView hosts.
                button
            }
        },
        modifier = modifier,
        update = remember(enabled, onClick) {
            { button: PayButton ->
                button.alpha = if (enabled) 1.0f else 0.5f
                button.isEnabled = enabled
                // Clicks run onClick only while the button is enabled. Each update wraps the
                // current onClick in a new PayButtonClickListener, and disabling sets the listener
                // to null. The update lambda is rebuilt only when enabled or onClick change.
                if (enabled) {
                    button.setOnClickListener(PayButtonClickListener(onClick))
                } else {
                    button.setOnClickListener(null)
                }
            }
        }
    )
}
