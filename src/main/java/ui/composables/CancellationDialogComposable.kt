/*
 * Renders a full-screen dialog for choosing a booking cancellation reason: a title bar with a
 * close button, a scrollable list of reasons shown as radio rows, a bar with a notify-user switch,
 * and a confirm button. A remembered local selection decides which radio is checked and whether
 * the confirm button is shown. Each pick also writes the reason's id into the caller's `state`,
 * and the switch reads and toggles `shouldNotifyUser` on that same object. The two callbacks take
 * no arguments, so the caller reads the chosen id and switch value from the `state` it passed in.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel
import app.booking.model.CancellationReason2
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import app.bookings.viewstate.CancellationReasonState

/**
 * Kotlin evaluates default arguments on every call, so a caller that relies on the defaults gets a
 * new list and a new `CancelBookingStateModel` each time. A caller that needs the results
 * afterwards passes its own `state`.
 */
@Composable
fun CancellationDialogComposable(
    reasons: SnapshotStateList<CancellationReason2> = mutableStateListOf(),
    state: CancellationReasonState = CancelBookingStateModel(),
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // `remember` keeps the pick across recompositions but drops it when the dialog leaves
    // composition. It starts as null, so no radio is checked and the bottom bar is empty.
    val selected = remember { mutableStateOf<CancellationReason2?>(null) }
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(ResIdsPrimary.title_bar_background))
            ) {
                // Dismissing only calls `onDismiss`. It does not reset `selected` or
                // `state.cancellationReasonId`, so an id picked earlier stays in `state`.
                IconButton(
                    onClick = { onDismiss() },
                    modifier = Modifier
                        .height(44.dp)
                        .width(44.dp)
                        .align(Alignment.CenterVertically)
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
                Text(
                    text = "Cancellation reasons",
                    modifier = Modifier
                        .padding(end = 25.dp)
                        .align(Alignment.CenterVertically),
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
        },
        bottomBar = {
            // The confirm button only appears once a reason has been picked
            if (selected.value != null) {
                // The box is 80dp tall, and the button inside has 20dp padding above and below,
                // which leaves a 40dp-high button.
                Box(
                    modifier = Modifier
                        .background(colorResource(ResIdsPrimary.panel_background))
                        .height(80.dp)
                        .fillMaxWidth()
                ) {
                    // `onConfirm` gets no value, so the only record of which reason was chosen is
                    // `state.cancellationReasonId`, which was set when the reason was tapped.
                    Button(
                        onClick = onConfirm,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 20.dp)
                            .align(Alignment.Center),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(ResIdsPrimary.confirm_button_background)
                        )
                    ) {
                        Text(text = "Confirm")
                    }
                }
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            // `weight(1f)` gives the list whatever height the column has left after the notify
            // bar. This keeps the bar fixed below the list while the list scrolls.
            LazyColumn(
                modifier = Modifier
                    .background(colorResource(ResIdsPrimary.panel_background))
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // `reasons` is a snapshot list, so adding or removing reasons recomposes these
                // rows. No key is given, so rows are identified by their position.
                items(reasons) { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Tapping anywhere on the row does the same as tapping the radio
                                // button below. The two handlers must be kept identical, or the
                                // radio state and `state` will disagree. `indication = null` turns
                                // off the ripple on the row.
                                selected.value = item
                                state.cancellationReasonId = item.id
                            }
                    ) {
                        val radioColors = RadioButtonDefaults.colors(
                            selectedColor = colorResource(ResIdsPrimary.accent),
                            unselectedColor = colorResource(ResIdsPrimary.radio_unselected)
                        )
                        // The match is by id rather than by object, so a rebuilt list that holds
                        // an equal id still shows the pick. For example, if the item with id 3 is
                        // selected, only the row with id 3 is checked, and with nothing selected
                        // every row is false.
                        val isSelected = selected.value?.let { item.id == it.id } ?: false

                        RadioButton(
                            selected = isSelected,
                            onClick = {
                                selected.value = item
                                state.cancellationReasonId = item.id
                            },
                            modifier = Modifier.align(Alignment.CenterVertically),
                            colors = radioColors
                        )
                        Text(
                            text = item.description,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = Color.White,
                            fontSize = 15.sp
                        )
                    }
                    // Aligned through the enclosing Column's scope
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 15.dp, end = 15.dp)
                            .align(Alignment.CenterHorizontally),
                        thickness = 1.dp,
                        color = colorResource(ResIdsPrimary.divider)
                    )
                }
            }
            // The box has no fixed height, so its height comes from the taller of the label and
            // the switch.
            Box(
                modifier = Modifier
                    .background(colorResource(ResIdsPrimary.notify_bar_background))
                    .fillMaxWidth()
                    .padding(start = 20.dp)
            ) {
                Text(
                    text = stringResource(ResIdsTertiary.notify_user_label),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color.White,
                    fontSize = 18.sp
                )
                // `colorResource` is composable, so the colours are resolved here in the
                // composable scope. `SwitchDefaults.colors` then only receives plain values.
                val checkedTrackColor = colorResource(ResIdsPrimary.switch_checked_track)
                val checkedThumbColor = colorResource(ResIdsPrimary.accent)
                val uncheckedTrackColor = colorResource(ResIdsPrimary.switch_unchecked_track)
                // The checked flag is read from `shouldNotifyUser.value`, so this switch
                // recomposes when the value changes. `onCheckedChange` ignores the new value it is
                // given and calls the toggle, which relies on `toggleShouldNotifyUser` flipping
                // the current value. `scale(0.75f)` shrinks how the switch is drawn, but it still
                // takes up its full layout size.
                Switch(
                    checked = state.shouldNotifyUser.value,
                    onCheckedChange = { state.toggleShouldNotifyUser() },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .scale(0.75f),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = checkedThumbColor,
                        checkedTrackColor = checkedTrackColor,
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = uncheckedTrackColor
                    )
                )
            }
        }
    }
}
