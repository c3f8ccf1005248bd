package compose

import app.ui.compose.ComposableSingletons

// The content MainActivity sets: the main composable held in ComposableSingletons.
internal object MainActivityContent {
    val content = ComposableSingletons.mainActivityLambda
}
