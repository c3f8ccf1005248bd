package ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.model.status.IconRes

/**
 * Shared button contents for the payments/extras outstanding composable
 */
object PaymentsExtrasOutstandingSingletons {
    // Reusable image content
    val iconContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = IconRes.payments_extras_button),
            contentDescription = null,
            modifier = Modifier
        )
    }

    // Reusable add button content
    val addButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "ADD")
    }
}
