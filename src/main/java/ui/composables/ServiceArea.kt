package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.status.ColorRes
import util.TextMeasure

/**
 * movePos must be in root pixel coordinates, since item bounds are recorded with positionInRoot
 * and pixel sizes.
 */
@Composable
fun ServiceAreaComposable(modifier: Modifier = Modifier, areas: SnapshotStateList<String>, dragXAndY: MutableState<Pair<Float,Float>>, serviceAreaPosition: MutableIntState, movePos: MutableState<Offset>, selectAreaService : (Int) -> Unit){
    // A plain list, so recording bounds never triggers recomposition. Until item 0 is first placed,
    // the zero-size seed entry matches only a move position of exactly (0, 0), which selects index 0.
    val positions = remember { mutableListOf(Triple(0, Offset(0F, 0F), Offset(0F, 0F))) }
    // Drives only the highlight. serviceAreaPosition carries the same index out to the caller.
    var selectedIndex by remember { mutableIntStateOf(0) }
    // Selects the first recorded item whose bounds contain the move position
    LaunchedEffect(movePos.value) {
        // Both edges are inclusive. An item at (100, 40) sized 80x30 px has bounds (100, 40)-(180,
        // 70), so (150, 50) matches. Each composed item keeps one entry, so when several match, the
        // earliest recorded wins.
        positions.firstOrNull { (movePos.value.x >= it.second.x && movePos.value.y >= it.second.y ) && ((movePos.value.x <= it.third.x && movePos.value.y <= it.third.y) ) }?.let {
            selectedIndex = it.first
            serviceAreaPosition.intValue = it.first
        }
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = ColorRes.serviceAreaBackground)), state = rememberLazyListState())
    {
        itemsIndexed(items = areas) { index, item ->
            DisposableEffect(index) {
                onDispose { positions.removeAll { p -> p.first == index } }
            }
            // Records the item's bounds in root coordinates
            Box(modifier = Modifier.onGloballyPositioned {
                val x = it.positionInRoot().x
                val y = it.positionInRoot().y
                // Runs on every placement change and replaces the entry for this index.
                positions.removeAll { p -> p.first == index }
                positions.add(Triple(index, Offset(x, y), Offset(x + it.size.width, y + it.size.height)))
            }.padding(10.dp).fillMaxHeight()
                .background(if (index == selectedIndex) colorResource(id = ColorRes.serviceAreaItemSelected) else  colorResource(
                        id = ColorRes.serviceAreaItem
                    ),
                    RoundedCornerShape(3.dp)),
                contentAlignment = Alignment.Center) {
                Text(TextMeasure.formatLabel(item), modifier = Modifier.padding(10.dp), color = Color.White, textAlign = TextAlign.Center)
            }
        }
    }
}
