/*
 * Draws a white icon whose image follows the boolean state and changes when that state changes.
 */
package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.model.status.IconRes
import android.graphics.Color as AndroidColor

internal class OtherMobileIcon(
    private val showOther: MutableState<Boolean>
) {
    @Composable
    fun render() {
        // True shows the visible image and false the hidden one; the content description stays the
        // same for both.
        val iconId = if (showOther.value) IconRes.visibleIcon else IconRes.hiddenIcon
        Icon(
            painterResource(iconId),
            contentDescription = "show other mobile or not",
            tint = Color(AndroidColor.parseColor("#FFFFFF"))
        )
    }
}
