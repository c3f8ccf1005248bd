/*
 * Draws a fixed-height top bar whose title, filter label and date subtitle come from caller-held
 * states, and whose taps either write back into those states or call the caller's callbacks.
 * Tapping the date row flips isExpanded. While it is true, the filter button and both date-step
 * buttons leave the composition, and the date row takes over the space they held. One click on the
 * filter button sets both showServiceModal and modalVisible to true, and the caller must show and
 * later clear them. Every state here is read during composition, so changing one from outside
 * redraws the bar.
 */
package ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.R

/**
 * The caller owns these states. This bar writes showServiceModal, modalVisible and isExpanded, and
 * only reads filterLabel, title and subtitle.
 */
@Composable
fun RDManagerTopBar(
    showServiceModal: MutableState<Boolean> = mutableStateOf(false),
    filterLabel: MutableState<String> = mutableStateOf("All"),
    modalVisible: MutableState<Boolean> = mutableStateOf(false),
    isExpanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    title: MutableState<String> = mutableStateOf("testing"),
    subtitle: MutableState<String> = mutableStateOf(""),
    onNextDateClick: () -> Unit = {},
    onPreviousDateClick: () -> Unit = {},
    onAddClick: () -> Unit = {}
) {
    TopAppBar(
        modifier = Modifier.fillMaxWidth().height(90.dp),
        backgroundColor = colorResource(R.color.topBarBackground)
    ) {
        // The title sits above the control row, and the 10dp padding here comes on top of the
        // bar's own fixed 90dp height budget.
        Column(modifier = Modifier.padding(10.dp).fillMaxWidth()) {
            Text(
                text = title.value,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 10.dp),
                style = TextStyle(color = colorResource(R.color.titleText))
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Filter Buttons
                if (!isExpanded.value) {
                    // Only the exact string "All" picks the compact, unweighted button. Any other
                    // label, including a different case of the same word, takes the weighted
                    // Button branch.
                    if (filterLabel.value == "All") {
                        IconButton(
                            onClick = {
                                showServiceModal.value = true
                                modalVisible.value = true
                            },
                            modifier = Modifier.fillMaxHeight().padding(end = 20.dp)
                                .background(colorResource(R.color.buttonBackground), RoundedCornerShape(2.dp))
                        ) {
                            Text(
                                text = "All"

                            )
                        }
                    } else {
                        // weight(1f) pairs with the date row's weight(2f). The unweighted Add
                        // button is measured first, and the width left over splits one to two. For
                        // example, 300dp left gives about 100dp here and 200dp to the date row,
                        // with the 20dp end padding counted inside each share.
                        Button(
                            onClick = {
                                showServiceModal.value = true
                                modalVisible.value = true
                            },
                            modifier = Modifier.fillMaxHeight().padding(end = 20.dp).weight(1f),
                            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.buttonBackground))
                        ) {
                            // One line with an ellipsis stops a long label from wrapping inside
                            // the bar's fixed height.
                            Text(
                                text = filterLabel.value,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(color = Color.White)
                            )
                        }
                    }
                }
                // When the filter button is the compact one or is hidden, this row is the only
                // weighted child. It then takes all the width that the Add button and any compact
                // button leave.
                Row(
                    modifier = Modifier.fillMaxHeight().weight(2f).padding(end = 20.dp)
                        .background(colorResource(R.color.buttonBackground))
                ) {
                    // Remembering the source keeps the same instance across recompositions.
                    // Passing it with a null indication makes taps on the date row show no ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    // Tapping the date row toggles the expanded state
                    Row(
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { isExpanded.value = !isExpanded.value }
                            )
                            .fillMaxWidth()
                            .background(colorResource(R.color.buttonBackground), RoundedCornerShape(3.dp))
                            .align(Alignment.CenterVertically),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The previous-date button only calls onPreviousDateClick. Because it
                        // handles its own tap, pressing it does not also toggle isExpanded through
                        // the enclosing clickable row.
                        if (!isExpanded.value) {
                            IconButton(
                                onClick = { onPreviousDateClick() },
                                modifier = Modifier.wrapContentWidth()
                            ) {
                                Text(
                                    text = "Icon"

                                )
                            }
                        }
                        // The two 2dp by 10dp dividers flank the calendar and subtitle, and
                        // SpaceBetween spreads all children across the row's full width.
                        Box(
                            modifier = Modifier.width(2.dp).height(10.dp)
                                .background(colorResource(R.color.divider))
                        )
                        Row {
                            Image(
                                painter = painterResource(R.drawable.calendar),
                                contentDescription = "calendar image",
                                modifier = Modifier.padding(end = 10.dp)
                            )
                            // The subtitle is shown as the caller sets it. With the empty default,
                            // only the calendar image is visible in this group.
                            Text(
                                text = subtitle.value,
                                modifier = Modifier.wrapContentHeight(),
                                color = Color.White,
                                fontSize = 14.sp
                            )
                        }
                        Box(
                            modifier = Modifier.height(10.dp).width(2.dp)
                                .background(colorResource(R.color.divider))
                        )
                        // This mirrors the previous-date button: it is hidden while expanded, and
                        // its tap calls only onNextDateClick.
                        if (!isExpanded.value) {
                            IconButton(
                                onClick = { onNextDateClick() },
                                modifier = Modifier.wrapContentWidth()
                            ) {
                                Text(
                                    text = "Icon"

                                )
                            }
                        }
                    }
                }
                // The Add button stays visible whatever isExpanded holds, and its click goes
                // straight to onAddClick with no state change in this bar.
                IconButton(
                    onClick = onAddClick,
                    modifier = Modifier.fillMaxHeight()
                        .background(colorResource(R.color.addButtonBackground), RoundedCornerShape(5.dp))
                ) {
                    Text(
                        text = "Add",

                        )
                }
            }
        }
    }
}
