/*
 * A composable lambda that draws a 5dp-padded button filled with the close-out background color
 * from resources. The button shows DeleteIconContent, and clicking it does nothing because its
 * handler is EmptyClickAction.
 */
package ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.model.status.ResIdsPrimary

/**
 * As a top-level val, this one lambda instance is shared by every caller, CloseOutListSingletons
 * included.
 */
val CloseOutLabelContent: @Composable () -> Unit = {
    Box(modifier = Modifier.padding(5.dp)) {
        // Button expects RowScope content, which is why DeleteIconContent is typed with a RowScope
        // receiver.
        Button(
            onClick = EmptyClickAction,
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(ResIdsPrimary.closeOutButtonBackground)
            ),
            content = DeleteIconContent
        )
    }
}
