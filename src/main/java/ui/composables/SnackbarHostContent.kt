/*
 * Shows the snackbars queued on the given SnackbarHostState, drawing each one as a Material3
 * Snackbar filled with the supplied container color.
 */
package ui.composables

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.renvirel.resdiaryplus.R

class SnackbarHostContent(
    private val hostState: SnackbarHostState, 
    private val containerColor: Color
) {

    /**
     * Composable, so it must be called from composition; the text color comes from the
     * snackbar_content color resource, resolved in composition.
     */
    @Composable
    fun renderSnackbarHost() {
        SnackbarHost(hostState = hostState) { snackbarData: SnackbarData ->
            Snackbar(
                snackbarData =  snackbarData,
                containerColor = containerColor,
                contentColor = colorResource(R.color.snackbar_content)
            )
        }
    }
}
