/*
 * Draws one table as a card row with its description, an optional warning line and a radio button
 * on the right. The row and the radio button run the same toggle sequence: flip the table's own
 * selected flag, call the caller's callback, then flip the separate selected state. The
 * TableSelection state and the selected state are both shared with the caller, who reads the
 * result from them.
 */
package ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButtonDefaults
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
import app.booking.model.TableSelection
import app.model.status.ColorRes
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel

/**
 * Both state parameters are written by this composable, so the caller must pass states it also
 * reads; otherwise the toggles are not seen outside.
 */
@Composable
    fun TableListJoinRow(tableSelection: MutableState<TableSelection> = mutableStateOf(TableSelectionModel()),selected:MutableState<Boolean>
                                                 = mutableStateOf(false),onClick: () -> Unit = {}) {
    // With rowSize at 0, the card has square corners and no elevation of its own; the visible
    // shadow comes only from the shadow modifier.
    val rowSize = 0
        androidx.compose.material3.Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .shadow(4.dp, MaterialTheme.shapes.medium, ambientColor = Color.LightGray),
            shape = RoundedCornerShape(rowSize.dp),
            colors = CardDefaults.cardColors(containerColor = colorResource(ColorRes.cardBackground)),
            elevation = CardDefaults.cardElevation(defaultElevation = rowSize.dp),
        ) {
            // Tapping anywhere on the row toggles the selection, same as the radio button
            androidx.compose.foundation.layout.Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 25.dp, end = 25.dp)
                    .clickable {
                        // The two flags are toggled independently, so they stay in step only if
                        // they start equal. For example, if both are false, a tap sets
                        // tableSelected to true, onClick then still sees selected as false, and
                        // only afterwards does selected become true.
                        tableSelection.value.tableSelected.value = !tableSelection.value.tableSelected.value
                        onClick()
                        selected.value = !selected.value
                    }
            ){
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        ) {
                    Text(
                        tableSelection.value.tableDescription.value,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 2,
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 16.sp
                        )

                    )
                    // The warning line appears only when at least one rule is broken; a null
                    // warning description shows as empty text.
                    if (tableSelection.value.brokenRulesCount>0) {
                        androidx.compose.material3.Text(
                            tableSelection.value.warningDescription.value?:"",
                            maxLines = 2,
                            style = TextStyle(
                                color = colorResource(ColorRes.warningText),
                                fontSize = 12.sp
                            )
                        )
                    }
                }

                // The radio button shows tableSelected, not the selected parameter, and its
                // onClick repeats the row's toggle sequence in the same order.
                androidx.compose.material3.RadioButton(selected =tableSelection.value.tableSelected.value, onClick =
                {tableSelection.value.tableSelected.value = !tableSelection.value.tableSelected.value
                    onClick()
                    selected.value = !selected.value
                },
                    modifier = Modifier.align(Alignment.CenterEnd),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = colorResource(ColorRes.radioSelected),
                        unselectedColor = Color.Black
                    )
                )
        }

    }
    }
