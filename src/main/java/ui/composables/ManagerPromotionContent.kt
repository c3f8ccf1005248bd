/*
 * Draws the header of the promotion picker, with a bold centered title and a close button pinned
 * to the right edge. The button's click handler is built by ClearFlagAction from the same
 * visibility transition state that the caller passes in, so the header holds no state of its own.
 */
package ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class ManagerPromotionContent(
    private val isPromotionListVisible: MutableTransitionState<Boolean>,
) {
    @Composable
    fun render() {
        // The full-width box lets the title center on the whole bar while the button aligns to the
        // end on its own.
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.align(Alignment.Center)) {
                Text(
                    text = "Select a promotion",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = Color.Unspecified,
                    style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Black)
                )
            }
            // Coming after the Row, the button is drawn above the title wherever the two overlap.
            IconButton(
                onClick = ClearFlagAction(isPromotionListVisible),
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                // The icon content is a lambda fetched here and invoked at once inside the button.
                CreateBookingComposables.getCloseTopBarLambda()()
            }
        }
    }
}
