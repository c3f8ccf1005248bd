/*
 * Draws a 6 dp circle filled with the star color, followed by a 6 dp trailing gap.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.model.status.ColorRes

@Composable
fun OrangeStar(){
    // Padding comes before size, so the gap sits outside the circle and the whole box is 12 dp
    // wide.
    Box(Modifier
        .padding(end =  6.dp)
        .size(6.dp)
        .height(6.dp)
        .background(colorResource(id = ColorRes.starColor), CircleShape)
    )
}
