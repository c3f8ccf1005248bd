/*
 * Draws a scrollable, full-width list of table choices on a background color taken from ColorRes,
 * with one row per entry and a divider after each. The selection lives in the caller-owned
 * selectedIndex, which each row receives along with its own index and the onTableSelected
 * callback. The list reads selectedIndex once, on first composition, to scroll that row into view.
 * sampleTables builds placeholder data that is used when no tables are passed.
 */
package ui.composables

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color as ComposeColor
import app.booking.model.TableSelection
import app.model.status.ColorRes
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel

@Composable
fun TableListComposable(
    modifier: Modifier = Modifier,
    expanded: MutableState<Boolean> = mutableStateOf(false),
    tables: SnapshotStateList<TableSelection> = sampleTables(),
    selectedIndex: MutableIntState = mutableIntStateOf(0),
    onTableSelected: (TableSelectionModel, Int) -> Unit = { _, _ -> },
    enabled: Boolean = true,
) {
    // Remembered across recompositions, so the scroll position is kept and the effect below can
    // drive it.
    val listState = rememberLazyListState()
    // Scrolls to the selected table once, when first composed
    LaunchedEffect(Unit) {
        // Row 0 is already at the top, so no scroll is needed; a selectedIndex of 3 animates row 3
        // into view. Later changes to selectedIndex do not scroll again, because the effect key
        // Unit never changes.
        if (selectedIndex.intValue > 0) {
            listState.animateScrollToItem(selectedIndex.intValue)
        }
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = ColorRes.tableListBackground))
    ) {
        LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
            itemsIndexed(tables) { index, item ->
                TableListRowComposable(
                    selection = item,
                    selectedIndex = selectedIndex,
                    index = index,
                    onSelect = onTableSelected,
                    isSelected = enabled
                )
                /**Row Divider**/
                val mColor: ComposeColor = ComposeColor(Color.parseColor("#FF595759"))
                // Drawn after every row, including the last, in a fixed color rather than one from
                // the color resources.
                HorizontalDivider(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .padding(start = 1.dp),
                    thickness = 1.dp,
                    color = mColor
                )
            }
        }
    }
}

fun sampleTables(): SnapshotStateList<TableSelection> {
    val tables = mutableStateListOf<TableSelection>()
    // This one model instance is added five times, so all five rows share the same object and its
    // mutable state.
    val model = TableSelectionModel(listOf(1, 2, 3, 5), mutableStateOf("11(4)"), tableCovers = "10")
    tables.add(model)
    tables.add(model)
    tables.add(model)
    tables.add(model)
    tables.add(model)
    return tables
}
