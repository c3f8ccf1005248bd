/*
 * Holds an empty composable lambda that renders nothing when invoked.
 */
package ui.composables

import androidx.compose.runtime.Composable

object BottomSheetModalComposables {
    val bottomSheetLambda = @Composable {}
}
