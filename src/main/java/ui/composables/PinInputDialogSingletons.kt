/*
 * Holds two fixed composable content lambdas for a PIN input dialog's buttons. They live in an
 * object, so every caller reuses the same lambda instances instead of building new ones on each
 * recomposition. One is a white delete icon that fills its whole slot, and the other is a light,
 * centred "clear" label.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.R

internal object PinInputDialogSingletons {
    val deleteButtonContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_delete_white_24dp),
            contentDescription = "delete button",
            modifier = Modifier.fillMaxHeight().fillMaxWidth(),
            tint = Color.White,
        )
    }
    /**
     * The RowScope receiver means this can only be used where a RowScope is in scope, such as a
     * Material Button's content slot.
     */
    val clearButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            "clear",
            fontSize = 24.sp,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Center,
        )
    }
}
