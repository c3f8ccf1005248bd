/*
 * Applies system bar colours and icon appearance to a window through an insets controller obtained
 * once when the object is built. Each setter first requests the light-appearance flag and then
 * reads it back from the controller. If dark icons were asked for but the flag did not take
 * effect, the colour goes through the transform before it is written as ARGB. With a null window
 * the controller is null, so every write does nothing and the getters report false.
 */
package app.systembar

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

internal class WindowSystemBarController(
    private val view: View,
    window: Window?,
) : SystemBarStyler {

    private val window: Window?
    private val insetsController: WindowInsetsControllerCompat?

    var navigationBarContrastEnforced: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && window?.isNavigationBarContrastEnforced == true
        set(value) {
            // Window.isNavigationBarContrastEnforced exists only from API 29 (Q). Below that level
            // the setter does nothing and the getter returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window?.isNavigationBarContrastEnforced = value
            }
        }

    var appearanceLightStatusBars: Boolean
        get() = insetsController?.isAppearanceLightStatusBars == true
        set(value) {
            insetsController?.isAppearanceLightStatusBars = value
        }

    var appearanceLightNavigationBars: Boolean
        get() = insetsController?.isAppearanceLightNavigationBars == true
        set(value) {
            insetsController?.isAppearanceLightNavigationBars = value
        }

    override fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        // First, consume the style
        appearanceLightStatusBars = darkIcons
        window?.statusBarColor = when {
            // The flag read back from the controller decides the colour, not darkIcons itself. For
            // example, with darkIcons true and the controller reporting false, the default
            // transform lays a 30% black scrim over the colour so light icons stay readable.
            darkIcons && insetsController?.isAppearanceLightStatusBars != true -> {
                transformColorForLightContent(color)
            }
            else -> color
        }.toArgb()
    }

    override fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        // First, consume the style
        appearanceLightNavigationBars = darkIcons
        this.navigationBarContrastEnforced = navigationBarContrastEnforced

        // Then, set the color
        window?.navigationBarColor = when {
            darkIcons && insetsController?.isAppearanceLightNavigationBars != true -> {
                transformColorForLightContent(color)
            }
            else -> color
        }.toArgb()
    }

    init {
        this.window = window
        insetsController = when {
            window != null -> WindowCompat.getInsetsController(window, view)
            else -> null
        }
    }

}
