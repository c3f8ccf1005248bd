/*
 * Renders TableSelection items as a scrolling lazy column over a background color taken from
 * resources, with a thin divider under each row. Each row gets its own remembered selection state
 * and expand flag. The onNoop callback is passed down to TableListJoinRow unchanged. Because items
 * is a SnapshotStateList, adding or removing entries recomposes the list.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.booking.model.TableSelection
import app.model.status.ResIdsPrimary

@Composable
fun TableListJoin(
    modifier: Modifier = Modifier,
    items: SnapshotStateList<TableSelection> = mutableStateListOf(),
    onNoop: () -> Unit = { }
) {
    // The remembered scroll position persists across recompositions of this composable.
    val listState = rememberLazyListState()
    Box(modifier = modifier.background(colorResource(ResIdsPrimary.tableListBackground))) {
        LazyColumn(
            modifier = Modifier.fillMaxHeight().fillMaxHeight(),
            state = listState
        ) {
            items(items) { item ->
                val stateUi = remember(item) { mutableStateOf(item) }
                // Starts collapsed. It is remembered per list slot without a key, so it is not
                // reset when that slot's item changes.
                val expandUi = remember { mutableStateOf(false) }
                TableListJoinRow(stateUi, expandUi, onNoop)
                // The divider color is parsed from a hex string with
                // android.graphics.Color.parseColor each time a row composes.
                HorizontalDivider(
                    modifier = Modifier.padding(start = 1.dp),
                    thickness = 1.dp,
                    color = Color(android.graphics.Color.parseColor("#FF595759"))
                )
            }
        }
    }
}
