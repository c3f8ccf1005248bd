/*
 * Renders one dropdown menu entry per service-area string, labelled through formatDisplayName;
 * clicking an entry builds a ServiceAreaSelectAction from the caller's shared selection and
 * expanded state holders plus that entry's position, then invokes it.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.renvirel.resdiaryplus.R
import format.formatDisplayName

/**
 * As a ColumnScope extension it can only be called inside column-scoped content; the state holders
 * come from the caller, so the caller owns them.
 */
@Composable
private fun ColumnScope.ServiceAreaMenuContent(
    items: SnapshotStateList<String>,
    selectedName: MutableState<String>,
    selectedIndex: MutableState<Int>,
    selectedId: MutableState<Int>,
    expanded: MutableState<Boolean>,
) {
    // Reading a SnapshotStateList here lets Compose recompose when entries change; an empty list
    // renders no entries.
    items.forEachIndexed { index, item ->
        val name = formatDisplayName(item)
        // Each onClick captures its own index, so clicking the third entry passes position 2.
        DropdownMenuItem(
            text = { Text(text = name) },
            onClick = {
                ServiceAreaSelectAction(
                    selectedValue = selectedName,
                    ownIndex = selectedIndex,
                    position = index,
                    fallbackIndex = selectedId,
                    expanded = expanded
                )()
            },
            modifier = Modifier
                .height(35.dp)
                .background(colorResource(R.color.menu_item_background))
                .padding(0.dp)
        )
    }
}
