/*
 * Draws the header of the booking flow: a back button, the current stage's icon and title, and a
 * close button. The stage is read from shared boolean flags, and the two buttons hand those same
 * flag objects to ResetSelectionAction and ResetFormAction. Those actions change the flags, and
 * the header then recomposes to show the new stage. Nothing here enforces that only one stage flag
 * is true.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsSecondary
import com.renvirel.resdiaryplus.resources.ClearableEditText

/**
 * Holds only references to state owned by the caller. Every flag passed in is shared with the
 * actions it builds, so a change from any side shows up here.
 */
class BookingFieldsContent(
    private val dateFlag: MutableState<Boolean>,
    private val partySizeFlag: MutableState<Boolean>,
    private val timeFlag: MutableState<Boolean>,
    private val dinerFlag: MutableState<Boolean>,
    private val extraFlag: MutableState<Boolean>,
    private val onStepSelected: (ClearableEditText) -> Unit,
    private val detailsShown: MutableTransitionState<Boolean>,
    private val additionalFlag: MutableState<Boolean>,
    private val auxiliaryFlag: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The back button appears only away from the date stage, so there is never a step to
            // go back from at date.
            if (!dateFlag.value) {
                IconButton(
                    onClick = remember {
                        ResetSelectionAction(
                            partySizeFlag = partySizeFlag,
                            dateFlag = dateFlag,
                            timeFlag = timeFlag,
                            dinerFlag = dinerFlag,
                            extraFlag = extraFlag
                        )
                    },
                    modifier = Modifier.align(Alignment.CenterStart).padding(end = 15.dp)
                ) {
                    // A null content description leaves the icon without its own accessibility
                    // label.
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
            // The Box aligns the Row to the centre, independent of whether the back button is
            // present.
            Row(modifier = Modifier.align(Alignment.Center)) {
                Icon(
                    painter = painterResource(
                        when {
                            dateFlag.value -> ResIdsSecondary.dateIcon
                            partySizeFlag.value -> ResIdsSecondary.partySizeIcon
                            timeFlag.value -> ResIdsSecondary.timeIcon
                            dinerFlag.value -> ResIdsSecondary.icDiner
                            else -> ResIdsSecondary.dateIcon
                        }
                    ),
                    contentDescription = "icon",
                    modifier = Modifier.padding(end = 10.dp).align(Alignment.CenterVertically),
                    tint = Color.Unspecified
                )
                Text(
                    text = when {
                        dateFlag.value -> "Date"
                        partySizeFlag.value -> "Party Size"
                        timeFlag.value -> "Time"
                        dinerFlag.value -> "Diner"
                        else -> "Date"
                    },
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = Color.White,
                    style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
                )
            }
            // The close button is always present. Its action is built again on each recomposition
            // rather than remembered.
            IconButton(
                onClick = ResetFormAction(
                    onStepSelected = onStepSelected,
                    detailsShown = detailsShown,
                    partySizeFlag = partySizeFlag,
                    timeFlag = timeFlag,
                    additionalFlag = additionalFlag,
                    auxiliaryFlag = auxiliaryFlag,
                    dinerFlag = dinerFlag,
                    dateFlag = dateFlag
                ),
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
