/*
 * Draws the inside of a table button row: a covers icon followed by the selected table text taken
 * from the time slot state. The text is read each time invoke composes, so it reflects whatever
 * value the time slot state holds at that point.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bookings.viewstate.TimeSlotState
import app.model.status.IconRes

internal class TableTextButtonContent(
    private val timeSlotState: TimeSlotState
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The 15 dp end padding spaces the icon away from the text that follows it.
        val modifier = Modifier.padding(end = 15.dp)
        val coversIcon = painterResource(IconRes.covers)
        // Color.Unspecified draws the covers icon in its own colours without a tint.
        Icon(coversIcon, "covers icon", modifier, Color.Unspecified)
        // The text is kept to one line, and a long table description is cut off with an ellipsis
        // instead of wrapping.
        Text(
            text = timeSlotState.selectedTableTextForRDManager.value,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
