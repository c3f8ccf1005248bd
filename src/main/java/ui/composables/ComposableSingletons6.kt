package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Composable lambdas shared by the full booking table join selection composable.
object ComposableSingletons6 {

    /**
     * Kept as fields so the same lambda instances are reused instead of being rebuilt on each use.
     */
    val completeButtonLambda: @Composable RowScope.() -> Unit = {
        with(CompleteButtonComposable) { renderCompleteButton() }
    }

    val closeReassignIconLambda: @Composable () -> Unit = {
        CloseIconComposable.renderCloseIcon()
    }
}
