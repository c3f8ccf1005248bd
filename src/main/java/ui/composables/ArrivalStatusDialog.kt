/*
 * Shows a modal picker for a booking's arrival status with a close button and four options. Three
 * rows report a fixed status code through onStatusSelected. The last row calls onUnallocate
 * instead, and the existing comment says it takes the booking off its tables. Every option and the
 * close button set showDialog.targetState to false. The function never reads showDialog itself and
 * always composes its Dialog, so the caller must watch that state and stop composing the picker to
 * hide it.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary

/**
 * The caller passes in showDialog and this function only ever writes false to it. onStatusSelected
 * receives one of three literal codes: "FULLYSEATED", "PARTIALLYSEATED" or "WAITINGINBAR".
 * onUnallocate is called with no argument. Each parameter has a default, so the picker can be
 * composed with no arguments, as in a preview.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArrivalStatusDialog(
    showDialog: MutableTransitionState<Boolean> = MutableTransitionState(false),
    onStatusSelected: (String) -> Unit = {

    },
    onDismiss: () -> Unit = {

    },
    onUnallocate: () -> Unit = {}
) {
    // All four option labels share this style, and their text size is smaller than the 22 sp
    // title.
    val textStyle = TextStyle(color = Color.White, fontSize = 15.sp)
    // The label has 20 dp padding above and below, so the text sets each row's height rather than
    // the icon. The start padding sets the label 20 dp after the icon.
    val textModifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 20.dp)

    // onDismissRequest does nothing, so a back press or a tap outside leaves the dialog on screen.
    // The only ways out are the close button or one of the options, and each of them only changes
    // showDialog.
    Dialog(
        onDismissRequest = {

        }
    ) {
        // The dialog has a fixed size of 530 by 400 dp. imePadding moves the content up when a
        // soft keyboard takes space at the bottom.
        Box(
            modifier = Modifier
                .imePadding()
                .height(400.dp)
                .width(530.dp)
        ) {
            // The Scaffold gives the option list the inner padding under the top bar, so the first
            // row is not hidden behind the title.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {
                            Row(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                // Closing sets the target state to false without calling
                                // onStatusSelected, onUnallocate or onDismiss. The caller
                                // therefore cannot tell this from a dismissal that made no choice,
                                // except that no callback fires.
                                IconButton(
                                    onClick = {
                                        showDialog.targetState = false
                                    },
                                    modifier = Modifier
                                        .padding(end = 10.dp)
                                        .align(Alignment.CenterVertically)
                                ) {
                                    Icon(
                                        imageVector = Icons.Filled.Close,
                                        contentDescription = "close"
                                    )
                                }

                                // The title is fixed text in the code, while the option labels are
                                // loaded from string resources.
                                Text(
                                    text = "Arrival Status",
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    style = TextStyle(color = Color.White, fontSize = 22.sp)
                                )
                            }
                        },
                        windowInsets = WindowInsets(0, 0, 0, 0),
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = colorResource(id = ResIdsPrimary.accent)
                        )
                    )
                },
                content = { padding ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(padding)
                            .background(colorResource(id = ResIdsPrimary.optionBackground))
                    ) {
                        // The rows are listed top to bottom, with an inset divider between each
                        // pair and none after the last row.
                        Column {
                            // fully seated button
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // The callback runs before the state change in each
                                        // option, so the caller sees the choice before the
                                        // picker's state turns to false.
                                        onStatusSelected("FULLYSEATED")
                                        // This only flags the picker to close. Nothing here stops
                                        // a second tap from calling the callback again before the
                                        // caller takes the dialog away.
                                        showDialog.targetState = false
                                    }
                                    .background(colorResource(id = ResIdsPrimary.optionBackground))
                                    .padding(start = 20.dp)
                            ) {
                                // Color.Unspecified keeps the drawable's own colours instead of
                                // tinting the icon with the content colour.
                                Icon(
                                    painter = painterResource(id = ResIdsSecondary.fullySeated),
                                    contentDescription = "fully seated icon",
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    tint = Color.Unspecified
                                )
                                // The label comes from ResIdsTertiary, while the icon of the same
                                // option comes from ResIdsSecondary.
                                Text(text = stringResource(id = ResIdsTertiary.fullySeated), modifier = textModifier, style = textStyle)
                            }
                            // The divider is inset 20 dp at both ends and uses the accent colour
                            // of the top bar.
                            Divider(
                                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                                thickness = 1.dp,
                                color = colorResource(id = ResIdsPrimary.accent)
                            )
                            // partially seated button
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(colorResource(id = ResIdsPrimary.optionBackground))
                                    .clickable {
                                        // In this row and the ones after it, the 20 dp start inset
                                        // sits on the icon, not on the row as in the first row.
                                        // The icons therefore line up at the same spot in every
                                        // row.
                                        onStatusSelected("PARTIALLYSEATED")
                                        showDialog.targetState = false
                                    }
                            ) {
                                // The padding comes after align, so it moves the icon in from the
                                // row's start edge while the icon stays centred vertically.
                                Icon(
                                    painter = painterResource(id = ResIdsSecondary.partiallySeated),
                                    contentDescription = "partially seated icon",
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .padding(start = 20.dp),
                                    tint = Color.Unspecified
                                )
                                Text(text = stringResource(id = ResIdsTertiary.partiallySeated), modifier = textModifier, style = textStyle)
                            }
                            Divider(
                                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                                thickness = 1.dp,
                                color = colorResource(id = ResIdsPrimary.accent)
                            )
                            // waiting in bar button
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(colorResource(id = ResIdsPrimary.optionBackground))
                                    .clickable {
                                        // Like the other status rows, the code is a plain string,
                                        // so the caller must compare against exactly this
                                        // spelling.
                                        onStatusSelected("WAITINGINBAR")
                                        showDialog.targetState = false
                                    }
                            ) {
                                Icon(
                                    painter = painterResource(id = ResIdsSecondary.waitingInBar),
                                    contentDescription = "waiting in bar icon",
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .padding(start = 20.dp),
                                    tint = Color.Unspecified
                                )
                                Text(text = stringResource(id = ResIdsTertiary.waitingInBar), modifier = textModifier, style = textStyle)
                            }
                            Divider(
                                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                                thickness = 1.dp,
                                color = colorResource(id = ResIdsPrimary.accent)
                            )
                            // the last row takes the booking off its tables
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(colorResource(id = ResIdsPrimary.lastOptionBackground))
                                    .clickable {
                                        // This row reports no status code. It calls the separate
                                        // onUnallocate callback, then closes the picker the same
                                        // way the status rows do.
                                        onUnallocate()
                                        showDialog.targetState = false
                                    }
                            ) {
                                // The icon and label are drawn from the lastOption resources, and
                                // the row sets itself apart with the lastOptionBackground colour.
                                Icon(
                                    painter = painterResource(id = ResIdsSecondary.lastOption),
                                    contentDescription = "fully seated icon",
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .padding(start = 20.dp),
                                    tint = Color.Unspecified
                                )
                                // This label uses the same shared style and padding, so the last
                                // row is as tall as the status rows.
                                Text(text = stringResource(id = ResIdsTertiary.lastOption), modifier = textModifier, style = textStyle)
                            }
                        }
                    }
                }
            )
        }
    }
}
