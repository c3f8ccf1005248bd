/*
 * Draws a three-entry bottom navigation bar whose highlight follows a caller-owned index. Each
 * composition reads selectedIndex to choose each entry's background and icon tint. A tap only
 * passes the tapped index to onSelect. The bar never writes selectedIndex, so the highlight moves
 * only if the caller updates the state it passed in.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary

/**
 * With the defaults, the index is -1 and no entry equals it, so nothing is highlighted. Clicks go
 * to NoOpIndexAction and have no effect.
 */
@Composable
fun ManagerBottomBar(
    selectedIndex: MutableIntState = mutableIntStateOf(-1),
    onSelect: (Int) -> Unit = NoOpIndexAction
) {
    // List position is the index given to onSelect: 0 for Booking List, 1 for Overview and 2 for
    // Account. Reordering this list changes what callers receive.
    val items = listOf(
        BottomBarItem("Booking List", ResIdsSecondary.bookingListIcon),
        BottomBarItem("Overview", ResIdsSecondary.overviewIcon),
        BottomBarItem("Account", ResIdsSecondary.accountIcon)
    )

    // The 8dp padding is inside the 64dp height, so each entry fills the remaining 48dp. For a
    // 360dp-wide bar, the width left for entries is 360 - 16 padding - 24 for the two gaps =
    // 320dp, or about 106.7dp per entry.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(ResIdsPrimary.bottomBarBackground))
            .height(64.dp)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One shape is shared by the background and the border so their rounded corners line up.
        val itemShape = RoundedCornerShape(CornerSize(8.dp))
        // The selected entry takes the bar's own background colour, while the other entries get
        // the item colour.
        items.forEachIndexed { index, item ->
            val bg = if (selectedIndex.intValue == index) ResIdsPrimary.bottomBarBackground else ResIdsPrimary.itemBackground
            // Color.Unspecified makes Icon draw the painter's own colours untinted; only the
            // selected entry's icon gets the tint.
            val tint = if (selectedIndex.intValue == index) colorResource(ResIdsPrimary.selectedIconTint) else Color.Unspecified

            // weight(1f) on every entry splits the row width equally. clickable is applied after
            // background and border, so the whole rounded tile responds to taps.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(colorResource(bg), itemShape)
                    .border(2.dp, colorResource(ResIdsPrimary.itemBorder), itemShape)
                    .clickable { onSelect(index) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The description is built from the lowercased title, for example "bottom bar item
                // - booking list".
                Icon(
                    painter = painterResource(item.icon),
                    contentDescription = "bottom bar item - ${item.title.lowercase()}",
                    tint = tint
                )
                Text(
                    text = item.title,
                    color = Color.White,
                    style = TextStyle(color = Color.White, fontSize = 10.sp)
                )
            }
        }
    }
}
