/*
 * Draws a loading placeholder for the reservation tables list: eight fixed-height rows, each with
 * a shimmering label-shaped block, followed by a shimmering divider. A single translateAnimation
 * state is passed down to every ShimmerBrush call, so all blocks read the same value.
 */
package ui.composables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ColorRes

@Composable
fun SkeletonTablesLayout(
    modifier: Modifier = Modifier,
    translateAnimation: State<Float> = animateFloatAsState(
        targetValue = 0f,
        label = "",
    )
) {
    LazyColumn (
        modifier = modifier.fillMaxWidth()
    ) {
        // The count is fixed at 8 whatever the real table count, and each item is a 55dp row plus
        // a 1dp divider, so 56dp.
        items(count = 8, itemContent = {
            SkeletonReservationTablesRow(translateAnimation = translateAnimation)
            // Shimmering divider below each placeholder row
            Box(
                Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(
                        ShimmerBrush(translateAnimation = translateAnimation),
                        RoundedCornerShape(4.dp)
                    )
            )
        })
    }
}

@Composable
fun SkeletonReservationTablesRow(
    translateAnimation: State<Float>
) {
    // The background comes before the padding, so the row colour also fills the 30dp padded strip.
    val modifier = Modifier
        .background(colorResource(ColorRes.rowBackground))
        .height(55.dp)
        .padding(start = 30.dp)
        .fillMaxWidth()

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Align only exists in the Box scope, so the Row's modifier is built here and handed over
        // through let.
        Modifier
            .fillMaxHeight()
            .align(Alignment.CenterStart)
            .let {
                Row(horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = it
                )
                {
                    // Transparent text only sizes the shimmer block. Padding before the background
                    // leaves 10dp unshaded, so the block starts 40dp (30 + 10) from the row edge.
                    Text(
                        text = "1 (4)",
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .background(
                                ShimmerBrush(translateAnimation = translateAnimation),
                                RoundedCornerShape(4.dp)
                            ),
                        color = Color.Transparent,
                        fontSize = 16.sp,
                    )
                }
            }
    }
}
