/*
 * Draws one row of a table list: a checkbox beside the table's description, inside a flat, square
 * card. The checkbox state lives in the nested tableSelected state of the shared TableSelection. A
 * second, separate flag passed in by the caller is flipped on each click after onToggle runs, so
 * the caller can react to any toggle of the row.
 */
package ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import app.booking.model.TableSelection
import app.model.status.ResIdsPrimary

/**
 * Used to change a checkbox and update a value according to the changes
 * */
@Composable
fun TableListJoinRowComposable(
    tableSelection: MutableState<TableSelection> = mutableStateOf(TableSelectionModel()),
    tableSelected: MutableState<Boolean> = mutableStateOf(false),
    onToggle: () -> Unit = {}
) {


    // Card elevation is zero, so the depth comes from the shadow modifier; container and content
    // colours use the same resource, which is why the text sets its own white colour.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .shadow(4.dp, MaterialTheme.shapes.medium, ambientColor = Color.DarkGray),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = ResIdsPrimary.tableRowBackground),
            contentColor = colorResource(id = ResIdsPrimary.tableRowBackground)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(start = 25.dp, end = 25.dp)
        ) {
            // The value passed to onCheckedChange is ignored, and each flag is negated on its own,
            // so the two flags stay in step only if they start equal. Example: with the model flag
            // false and tableSelected false, one click makes the model flag true, onToggle then
            // sees the model flag true but tableSelected still false, and finally tableSelected
            // becomes true.
            Checkbox(
                checked = tableSelection.value.tableSelected.value,
                onCheckedChange = {
                    tableSelection.value.tableSelected.value = !tableSelection.value.tableSelected.value
                    onToggle()
                    tableSelected.value = !tableSelected.value
                },
                modifier = Modifier.align(Alignment.CenterVertically),
                colors = CheckboxDefaults
                    .colors(
                        checkedColor = Color(android.graphics.Color.parseColor("#00B7F0")),
                        uncheckedColor = Color.White,
                        checkmarkColor = Color.White
                    )
            )
            // Long descriptions wrap to at most two lines within the 55 dp row.
            Text(
                text = tableSelection.value.tableDescription.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                maxLines = 2,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp
                )
            )

        }
    }
}
