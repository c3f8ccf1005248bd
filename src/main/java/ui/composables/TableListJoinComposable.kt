/*
 * Shows a scrollable list of table selections on a themed background, with one row per item
 * followed by a thin divider. For each item, two remembered state holders are passed to
 * tableListJoinRow along with the shared click callback: a copy of the item and a separate-checked
 * flag. The scroll position is kept in remembered list state.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.renvirel.resdiaryplus.R
import app.booking.model.TableSelection

/**
 * Lists the given tables, one row per table, each followed by a divider.
 */
@Composable
fun TableListJoin(
    modifier: Modifier = Modifier,
    items: SnapshotStateList<TableSelection> = mutableStateListOf(),
    onClick: () -> Unit = {}
) {
    val listState = rememberLazyListState()

    Box(
        modifier = modifier.background(colorResource(R.color.table_list_background)),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().fillMaxSize(),
            state = listState,
        ) {
            items(items) { item ->
                // row state is kept per item across recompositions
                val tableSelection = remember(item) { mutableStateOf(item) }
                // This flag has no key, so it starts false when the row is first composed but is
                // not reset when the row's item changes.
                val separateChecked = remember { mutableStateOf(false) }

                // The state holders themselves are passed, not their values, so the row can both
                // read and update them.
                tableListJoinRow(tableSelection, separateChecked, onClick)

                // The colour is parsed from an ARGB hex string each time a row is composed.
                val dividerColor = Color(android.graphics.Color.parseColor("#FF595759"))

                // The height and the thickness are both 1dp, so the line fills its whole box.
                Divider(
                    modifier = Modifier.height(1.dp).fillMaxWidth().padding(start = 1.dp),
                    color = dividerColor,
                    thickness = 1.dp,
                )
            }
        }
    }
}
