/*
 * Composable icon for the table lock button that shows the locked drawable while the shared flag
 * is true and the unlocked one otherwise.
 */
package ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.model.status.ResIdsSecondary

/** Lambda to provide content for the lock/unlock table IconButton. */
private class LockButtonIconContent(private val lockState: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // Unspecified tint draws the drawable in its own colours.
        Icon(
            painter = painterResource(
                if (lockState.value) ResIdsSecondary.tableLockedIcon else ResIdsSecondary.tableUnlockedIcon
            ),
            contentDescription = "Lock table button",
            tint = Color.Unspecified
        )
    }
}
