/*
 * Shows a fixed-size modal dialog listing the durations from a TimeSlotState, highlighting the one
 * equal to the state's selected duration and tagging those the state reports as standard. Tapping
 * a row hands that duration and the shared dismiss flag to the caller's onSelect, while the top
 * bar button only sets the flag's target state to false. Showing or hiding the dialog is left to
 * whoever watches that MutableTransitionState, since nothing here removes the dialog from
 * composition.
 */
package ui.composables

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import formatting.DateFormatter
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material3.ExperimentalMaterial3Api
import app.bookings.viewstate.TimeSlotState

/**
 * With no arguments, state defaults to a new TimesPromotionsDurationStateModel, the flag starts at
 * false and onSelect ignores its input, so the dialog renders but taps on rows change nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DurationDialogComposable(
    state: TimeSlotState = TimesPromotionsDurationStateModel(),
    dismissFlag: MutableTransitionState<Boolean> = MutableTransitionState(false),
    onSelect: (Int, MutableTransitionState<Boolean>) -> Unit = { _, _ -> },
) {
    // Remembered outside the Dialog content, so the scroll position survives recompositions for as
    // long as this composable stays in composition.
    val listState = rememberLazyListState()

    // The empty onDismissRequest means back presses and taps outside the dialog do nothing;
    // leaving depends only on the dismiss flag, set by the top bar button or by whatever onSelect
    // does with it.
    Dialog(
        onDismissRequest = {},
    ) {
        // The size is fixed at 400 by 530 dp regardless of how many durations there are;
        // imePadding insets the content when the soft keyboard is shown.
        Box(
            modifier =
            Modifier
                .imePadding()
                .width(400.dp)
                .height(530.dp),
        ) {
            // Scaffold passes inner padding for the top bar, which the body box applies so the
            // list starts below the title rather than under it.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                // Closes the dialog
                                IconButton(
                                    onClick = { dismissFlag.targetState = false },
                                    modifier =
                                    Modifier
                                        .padding(end = 10.dp)
                                        .align(Alignment.CenterVertically),
                                ) { }
                                // The title is a literal string, unlike the standard-duration
                                // label below, which is read from resources.
                                Text(
                                    text = "Duration",
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    style =
                                    TextStyle(
                                        color = Color.Black,
                                        fontSize = 22.sp,
                                    ),
                                )
                            }
                        },
                        windowInsets = WindowInsets(0, 0, 0, 0),
                        colors =
                        TopAppBarDefaults.topAppBarColors(
                            containerColor = colorResource(ResIdsPrimary.SurfaceColor),
                        ),
                    )
                },
            ) { padding ->
                Box(
                    modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .background(colorResource(ResIdsPrimary.BackgroundColor)),
                ) {
                    // Passing listState keeps the scroll offset remembered above.
                    LazyColumn(
                        state = listState,
                    ) {
                        // One row per entry of state.durations, in list order; an empty list
                        // leaves only the title bar.
                        items(state.durations) { duration ->
                            Box(
                                modifier =
                                Modifier
                                    .background(
                                        colorResource(
                                            if (state.selectedDurationState.value == duration) {
                                                // Selection is decided by equality with
                                                // selectedDurationState.value, so every row equal to
                                                // it gets SelectedItemColor, and if none matches,
                                                // all rows use ItemColor.
                                                ResIdsPrimary.SelectedItemColor
                                            } else {
                                                ResIdsPrimary.ItemColor
                                            },
                                        ),
                                    )
                                    .clickable {
                                        // The dialog neither changes the selection nor closes
                                        // here; both are left to onSelect, which receives the flag
                                        // so it can set its target state.
                                        onSelect(duration, dismissFlag)
                                    },
                            ) {
                                // The 40 dp side padding insets both the text and the divider,
                                // since the divider sits inside this column.
                                Column(
                                    modifier =
                                    Modifier
                                        .padding(
                                            start = 40.dp,
                                            end = 40.dp,
                                        )
                                        .align(Alignment.CenterStart),
                                ) {
                                    Box(
                                        modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                top = 15.dp,
                                                bottom = 20.dp,
                                            ),
                                    ) {
                                        // The Int duration becomes display text through
                                        // DateFormatter.format, so its units are whatever that
                                        // formatter expects.
                                        Text(
                                            text = DateFormatter.format(duration),
                                            modifier = Modifier.align(Alignment.CenterStart),
                                            color = Color.Black,
                                            fontSize = 20.sp,
                                        )
                                        // Both texts share one Box, the duration aligned to the
                                        // start and this label to the end, so the label appears on
                                        // the same line as the duration.
                                        if (state.standardDurationLabel(duration)) {
                                            Text(
                                                text = stringResource(ResIdsTertiary.StandardDurationLabel),
                                                modifier = Modifier.align(Alignment.CenterEnd),
                                                color = Color.Black,
                                                fontSize = 14.sp,
                                            )
                                        }
                                    }
                                    // A 1 dp line in the surface color is drawn under every row,
                                    // including the last one.
                                    Divider(
                                        thickness = 1.dp,
                                        color = colorResource(ResIdsPrimary.SurfaceColor),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
