package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.components.ThemeMode as Mode

// Holds no set unless one is provided further up the composition.
val modes: ProvidableCompositionLocal<Set<Mode>?> = staticCompositionLocalOf { null }
