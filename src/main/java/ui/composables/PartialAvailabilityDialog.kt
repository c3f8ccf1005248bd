/*
 * Shows a fixed-size dialog telling the user how much of the booking duration is available at the
 * selected tables, driven by the flags and text held in a TimeSlotState. The warning flag picks
 * the layout: when it is not true, the body shows the availability message and the bottom bar
 * offers reduce and change duration actions; when it is true, the actions are hidden and only the
 * continue message is shown. All user actions go back to the caller through the three callbacks,
 * and the composable changes no state itself.
 */
package ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.text.HtmlCompat
import app.bookings.viewstate.TimeSlotState
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import formatting.DateFormatter

/**
 * With the default state the warning flag is true, so the body shows only the continue message and
 * the duration rows and HTML availability string are not drawn. Callers pass their own state to
 * get the duration options.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PartialAvailabilityDialogComposable(
    state: TimeSlotState = TimesPromotionsDurationStateModel().apply {
        // The markup here is read by HtmlCompat in the body. The underline is lost there because
        // the result is turned into a plain String.
        partialAvailabilityDurationString.value = "There is only <u>${DateFormatter.formatDuration(10)}</u> available at your<br>selected table(s)."
        displayConfirmOrCancelUnallocateWarning.value = true
    },
    onReduceDuration: () -> Unit = {},
    onIncreaseDuration: () -> Unit = {},
    onDismiss: () -> Unit = {}
){
    // Turning off the platform default width lets the Box below set the size, 480 by 260 dp,
    // instead of the platform's dialog width. A back press or an outside tap calls onDismiss, the
    // same callback as the close button.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .width(480.dp)
                .height(260.dp)
        ) {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(
                                onClick = onDismiss,
                                modifier = Modifier
                                    .height(44.dp)
                                    .width(44.dp)
                            ) {
                                // A null contentDescription leaves this button with no spoken
                                // label for accessibility services.
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = null
                                )
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = colorResource(ResIdsPrimary.topBarBackground)
                        )
                    )
                },
                bottomBar = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 20.dp,
                                bottom = 20.dp
                            )
                    ) {
                        // The duration options are hidden while the unallocate warning is shown
                        if(state.displayConfirmOrCancelUnallocateWarning.value != true) {
                            // The comparison uses != true, so a null flag counts as false and the
                            // duration options are still shown.
                            Row {
                                // Color.Unspecified skips tinting, so the drawable keeps its own
                                // colors.
                                Icon(
                                    painter = painterResource(ResIdsSecondary.reduceDurationIcon),
                                    contentDescription = "change duration icon",
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    tint = Color.Unspecified
                                )

                                TextButton(
                                    onClick = onReduceDuration
                                ) {
                                    // When displayContinueMessageForReducedDuration is true, the
                                    // reduce button shows the continue message in place of the
                                    // reduce label, but it still calls onReduceDuration. A null or
                                    // false value shows the reduce label.
                                    Text(
                                        text = stringResource(
                                            if(state.displayContinueMessageForReducedDuration.value == true) ResIdsTertiary.continueMessage
                                            else ResIdsTertiary.reduceDurationLabel
                                        ),
                                        color = colorResource(android.R.color.holo_blue_light),
                                        fontSize = 16.sp
                                    )
                                }
                            }

                            Row {
                                Icon(
                                    painter = painterResource(ResIdsSecondary.changeDurationIcon),
                                    contentDescription = "change duration icon",
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    tint = Color.Unspecified
                                )

                                // This button always calls onIncreaseDuration. Its label is a
                                // fixed string, not a resource, so it is not localised like the
                                // other labels.
                                TextButton(
                                    onClick = onIncreaseDuration
                                ) {
                                    Text(text = "Change duration")
                                }
                            }
                        }
                    }
                },
                containerColor = colorResource(ResIdsPrimary.dialogBackground)
            ) { padding ->
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .padding(20.dp)
                ) {
                    // This condition and the one below are exact opposites, so exactly one text is
                    // shown. FROM_HTML_MODE_LEGACY turns <br> into a line break, and toString()
                    // removes styling spans such as <u>, leaving plain text.
                    if(state.displayConfirmOrCancelUnallocateWarning.value != true) Text(
                        text = HtmlCompat.fromHtml(state.partialAvailabilityDurationString.value, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                        color = Color.White,
                        fontSize = 15.sp
                    )

                    // This is the same continue message resource that the reduce button can show,
                    // and here it is the only text in the body.
                    if(state.displayConfirmOrCancelUnallocateWarning.value == true) Text(
                        text = stringResource(ResIdsTertiary.continueMessage),
                        color = Color.White,
                        fontSize = 15.sp
                    )
                }
            }
        }
    }
}
