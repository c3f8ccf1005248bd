package ui.composables

import androidx.compose.material3.DrawerState

// Toggles the drawer: closes it when open, opens it otherwise.
suspend fun ServiceStateCoroutine(drawerState: DrawerState) {
    // Suspends until the animation ends; isOpen reflects the settled state, not the target.
    if (drawerState.isOpen) {
        drawerState.close()
    } else {
        drawerState.open()
    }
}
