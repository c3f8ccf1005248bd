/*
 * Draws a full-width top bar with a close button pinned to the start edge and a clickable "Cancel
 * booking" label pinned to the end edge, both placed in one Box over a background colour taken
 * from a resource. Each tap is passed straight to its callback, and both callbacks default to
 * empty lambdas, so a tap the caller doesn't handle does nothing.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsPrimary

@Composable
fun BookingSummaryTopBarComposable(
    onCancelClick: () -> Unit = { },
    onCloseClick: () -> Unit = { }
) {
    // A Box lets the two children be placed on their own with align and overlap, rather than being
    // laid out in a row or column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(ResIdsPrimary.topBarBackground))
    )
    {
        // The fixed 44 by 44 dp size sets the touch target, and the icon drawn inside comes from a
        // shared lambda rather than being built here.
        IconButton(
            onClick = { onCloseClick() },
            modifier = Modifier
                .height(44.dp)
                .width(44.dp)
                .align(Alignment.CenterStart),
            content = BookingSummaryTopBarComposables.closeIconLambda
        )
        // The 25 dp end padding keeps the label off the right edge, and because the tap handler
        // sits on the Text itself, the label is the whole tap area.
        Text(
            text = "Cancel booking",
            modifier = Modifier
                .padding(end = 25.dp)
                .align(Alignment.CenterEnd)
                .clickable {
                    onCancelClick()
                },
            color = colorResource(android.R.color.holo_blue_light),
            fontSize = 16.sp
        )
    }
}
