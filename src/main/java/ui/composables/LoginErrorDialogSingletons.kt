/*
 * Holds the login error dialog's title, close icon and OK button content as lambdas, each created
 * once and shared.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object LoginErrorDialogSingletons {
    val titleContent: @Composable () -> Unit = { LoginErrorTitleContent.render() }
    val closeIconContent: @Composable () -> Unit = { LoginErrorCloseIconContent.render() }
    val okButtonContent: @Composable RowScope.() -> Unit = { LoginErrorOkButtonContent.render(this) }
}
