package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.LocalContext
import app.ui.login.findActivity

/**
 * The orientation stays locked only while this composable is in the composition.
 */
@Composable
fun LockScreenOrientation(orientation: Int) {
    val context = LocalContext.current

    // Frissíteni és beállítani a képernyő orientációját
    DisposableEffect(orientation) {
        // With no Activity there is nothing to lock, but DisposableEffect still needs a result, so
        // a no-op one is returned.
        val activity = context.findActivity() ?: return@DisposableEffect object : DisposableEffectResult {
            override fun dispose() {
                // Nem csinálunk semmit, ha az Activity nem található
            }
        }

        // Jelenlegi képernyő orientáció mentése
        val originalOrientation = activity.requestedOrientation

        // Képernyő orientáció beállítása a kívánt értékre
        activity.requestedOrientation = orientation

        // Dispose also runs before the effect reruns for a new orientation. The original value is
        // restored first, then saved again.
        object : DisposableEffectResult {
            override fun dispose() {
                // Képernyő orientáció visszaállítása az eredetire, ha a komponens megsemmisül
                activity.requestedOrientation = originalOrientation
            }
        }
    }
}
