/*
 * Draws a loading placeholder for a promotion list: three fixed-height rows whose shapes are
 * filled with a shimmer brush, each followed by a one-dp shimmering line. One State<Float> is
 * passed from the layout into every row and every ShimmerBrush call, so all shapes share one value
 * when the caller animates it. With the default argument the value stays at zero.
 */
package ui.composables

import com.renvirel.resdiaryplus.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun SkeletonPromotionLayoutComposable(
    modifier : Modifier = Modifier,
    translateAnimation : State<Float> = rememberUpdatedState(0f)
) {
    LazyColumn(modifier = modifier) {
        // The count of three is fixed and does not depend on any data.
        items(3) {
            SkeletonPromotionRowComposable(translateAnimation)
            // Shimmering divider below each placeholder row
            Box(modifier = Modifier.height(1.dp).fillMaxWidth()
                .background(brush = ShimmerBrush(translateAnimation), RoundedCornerShape(4.dp)))
        }
    }

}

@Composable
fun SkeletonPromotionRowComposable(translateAnimation : State<Float>) {
    // A Box is used so the two Rows below can be aligned on their own, one to the start edge and
    // one to the end edge, inside the 90dp height.
    Box(modifier = Modifier
        .background(colorResource(R.color.skeleton_row_background))
        .height(90.dp)
        .fillMaxWidth(),
        contentAlignment = Alignment.TopStart) {

       Row(modifier = Modifier.align(Alignment.CenterStart),
           horizontalArrangement = Arrangement.Start,
           verticalAlignment = Alignment.CenterVertically) {
          // An empty 24dp square with 10dp on each side, which pushes the text placeholder 44dp in
          // from the start edge.
          Spacer(modifier = Modifier.align(Alignment.CenterVertically)
              .padding(start = 10.dp, end = 10.dp)
              .height(24.dp)
              .width(24.dp))

           // The transparent text is never seen; it only gives the shimmer background the width
           // and height of the word in bold 16sp.
           Text(text = "Promotion", modifier = Modifier.padding(start = 10.dp)
               .background(brush = ShimmerBrush(translateAnimation)),
               color = Color.Transparent,
               fontWeight = FontWeight.Bold,
               fontSize = 16.sp)
       }

        // Filling the full height lets the end block be centred vertically against the whole 90dp
        // row.
        Row(modifier = Modifier
            .fillMaxHeight()
            .align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // The end padding comes before the background, so the 20 by 10dp shimmer block is
            // drawn inside it; together with the 14dp spacer it ends 24dp from the row's end.
            Box(modifier = Modifier.align(Alignment.CenterVertically)
                .padding(end = 10.dp)
                .background(brush = ShimmerBrush(translateAnimation), RoundedCornerShape(4.dp))
                .height(10.dp)
                .width(20.dp))

            Spacer(modifier = Modifier.width(14.dp))
        }
    }
}
