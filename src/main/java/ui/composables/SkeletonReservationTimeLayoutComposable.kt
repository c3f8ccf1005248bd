/*
 * Draws a loading placeholder shaped like a list of reservation time rows: eight fixed rows, each
 * followed by a thin divider. Every placeholder shape is painted with ShimmerBrush, and all of
 * them read the same translateAnimation state. Text elements are drawn in a transparent colour
 * over that background, so their sample strings only set the size of each shimmer block. By
 * default the state stays at 0f unless a caller passes its own animated state.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsPrimary
import androidx.compose.ui.graphics.Color

/**
 * MagicNumber is suppressed because the layout uses literal counts and dp or sp sizes throughout.
 */
@Composable
@Suppress("MagicNumber")
fun SkeletonReservationTimeLayoutComposable(
    modifier: Modifier = Modifier,
    translateAnimation: State<Float> = rememberUpdatedState(0f)
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth()
    ) {
        // The row count is fixed at eight and does not depend on any data.
        items(8) {
            SkeletonReservationTimeRowComposable(translateAnimation)
            // A 1dp-high divider under each row, painted with the same brush as the row's shapes.
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(
                        brush = ShimmerBrush(translateAnimation),
                        shape = RoundedCornerShape(4.dp)
                    )
            )
        }
    }
}

/**
 * One 55dp placeholder row: a 24dp square and two stacked text blocks on the left, and a text
 * block on the right.
 */
@Composable
@Suppress("MagicNumber")
fun SkeletonReservationTimeRowComposable(
    translateAnimation: State<Float>
) {
    // The resource colour sits behind the row, and the shimmer shapes are drawn over it.
    Box(
        modifier = Modifier
            .background(
                colorResource(ResIdsPrimary.skeletonRowBackground)
            )
            .height(55.dp)
            .fillMaxWidth()
    ) {
        // Left group, pinned to the start edge of the row and centred vertically.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding comes before background, so the 10dp margins on each side stay unpainted.
            // The square takes 44dp of width in total (10 + 24 + 10), with shimmer only on the
            // inner 24dp by 24dp.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 10.dp, end = 10.dp)
                    .background(
                        brush = ShimmerBrush(translateAnimation),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .height(24.dp)
                    .width(24.dp)
            )
            // fillMaxHeight combined with Arrangement.Center centres the two text lines within the
            // 55dp row height.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row {
                    // The "00" text at 20sp is invisible and only sets the width and height of the
                    // shimmer block.
                    Text(
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .background(
                                brush = ShimmerBrush(translateAnimation),
                                shape = RoundedCornerShape(4.dp)
                            ),
                        color = Color.Transparent,
                        text = "00",
                        fontSize = 20.sp
                    )
                    // A 12dp square placed 20dp after the text block. Its padding also stays
                    // outside the painted area.
                    Box(
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .align(Alignment.CenterVertically)
                            .background(
                                brush = ShimmerBrush(translateAnimation),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .height(12.dp)
                            .width(12.dp)
                    )
                }
                // The smaller second line; its long sample text gives a wider but shorter shimmer
                // block at 10sp.
                Text(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .background(
                            brush = ShimmerBrush(translateAnimation),
                            shape = RoundedCornerShape(4.dp)
                        ),
                    color = Color.Transparent,
                    text = "override existing booking",
                    fontSize = 10.sp
                )
            }
        }
        // Right group, pinned to the end edge of the row.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
        ) {
            // The "0/25" text at 14sp only sizes the block. The 10dp start padding is left
            // unpainted.
            Text(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .background(
                        brush = ShimmerBrush(translateAnimation),
                        shape = RoundedCornerShape(4.dp)
                    ),
                color = Color.Transparent,
                text = "0/25",
                fontSize = 14.sp
            )
            // Leaves 24dp between the right block and the row's end edge.
            Spacer(
                modifier = Modifier
                    .width(24.dp)
            )
        }
    }
}
