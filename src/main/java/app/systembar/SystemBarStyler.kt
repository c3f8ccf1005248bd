package app.systembar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance

/**
 * An interface that represents a component that can set the system bar colors.
 */
interface SystemBarStyler {

    /**
     * Sets the status bar [color] and whether its icons are dark ([darkIcons]).
     */
    fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean = color.luminance() > 0.5f,

        /**
         * A lambda which will be invoked to transform the target color
         * when [darkIcons] is requested but dark status bar icons are not available.
         */
        transformColorForLightContent: (Color) -> Color = defaultLightContentTransform,
    )

    /**
     * Sets the navigation bar [color] and whether its icons are dark ([darkIcons]).
     *
     * On Android 10+, [navigationBarContrastEnforced] is applied to the window and
     * controls whether the system enforces the contrast of the bar.
     */
    fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean = color.luminance() > 0.5f,
        navigationBarContrastEnforced: Boolean = true,

        /**
         * A lambda which will be invoked to transform the target color
         * when [darkIcons] is requested but dark navigation bar icons are not available.
         */
        transformColorForLightContent: (Color) -> Color = defaultLightContentTransform,
    )

}

// Darkens a colour with a black scrim where dark system bar icons are not available.
internal val defaultLightContentTransform: (Color) -> Color = { original ->
    Color(0f, 0f, 0f, 0.3f).compositeOver(original)
}
