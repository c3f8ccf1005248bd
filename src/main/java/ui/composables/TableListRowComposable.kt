/*
 * Draws one tappable table row in a selectable list, showing the table description and an optional
 * warning. Selection runs through two pieces of state: the selectedIndex written on tap, and the
 * row's own tableSelected flag. The tap sets that flag, and a LaunchedEffect clears it whenever
 * selectedIndex moves to another index. The flag then picks the card background colour.
 */
package ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.colorResource
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import app.booking.model.TableSelection
import app.model.status.ResIdsPrimary
import androidx.compose.ui.graphics.Color

/**
 * isSelected acts as an enable switch: when false the row ignores taps and draws its description
 * in the disabled text colour instead of white.
 */
@Composable
fun TableListRowComposable(
    selection: TableSelection = TableSelectionModel(),
    selectedIndex: MutableIntState = mutableIntStateOf(0),
    index: Int = 0,
    onSelect: (TableSelectionModel, Int) -> Unit = { _, _ -> },
    isSelected: Boolean = true
) {
    // Deselect this row once another row becomes the selected one
    LaunchedEffect(selectedIndex.intValue) {
        // Example: with rows 0, 1 and 2 sharing one selectedIndex, tapping row 2 sets it to 2, and
        // the effects in rows 0 and 1 rerun with key 2 and clear their flags. The effect also runs
        // on first composition, so a row whose index differs from the starting value begins
        // unselected.
        if (selectedIndex.intValue != index)
            selection.tableSelected.value = false
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .clickable(
                indication = null,
                interactionSource = remember {
                    // Remembered so the same interaction source survives recomposition; with
                    // indication set to null the tap shows no ripple.
                    MutableInteractionSource()
                },
                enabled = isSelected,
                onClick = {
                    selectedIndex.intValue = index
                    selection.tableSelected.value = true
                    onSelect(
                        selection as TableSelectionModel, index
                    )
                }
            ),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(colorResource(id = if (selection.tableSelected.value) ResIdsPrimary.selectedTableRowBackground else ResIdsPrimary.tableRowBackground)),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(start = 25.dp, end = 25.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                selection.tableDescription.value,
                modifier = Modifier
                    .fillMaxWidth(),
                style = TextStyle(
                    fontSize = 16.sp, color = if (isSelected) Color.White else colorResource(
                        ResIdsPrimary.disabledTableText
                    )
                ),
                maxLines = 2
            )
            // The warning line appears only when the text is non-null and not blank; the elvis
            // fallback below only satisfies the nullable type.
            if (!selection.warningDescription.value.isNullOrBlank()) {
                Text(
                    selection.warningDescription.value ?: "",
                    style = TextStyle(
                        fontSize = 12.sp,
                        color = colorResource(id = ResIdsPrimary.tableWarningText)
                    ),
                    maxLines = 2
                )
            }
        }
    }
}
