/*
 * Builds a two-pane settings screen: a left pane with two selectable tabs and a link that opens a
 * web page, and a right pane showing either two preference switches or a block of info text.
 * SettingsComposable owns all screen state: the selected tab index and two MutableState<Boolean>
 * values seeded from its parameters. It hands those states to PreferencesComposable, so the
 * switches write to them directly. Each preference change updates that shared state and then calls
 * the matching callback with the new value. The close button only sets the target state of the
 * passed MutableTransitionState to false.
 */
package ui.composables

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.ResIdsCommon
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Settings screen: top bar, tabs (Preferences / Info) with a Privacy policy link, and the selected tab's content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsComposable(
    showInfo: MutableTransitionState<Boolean> = MutableTransitionState(false),
    firstChecked: Boolean = false,
    secondChecked: Boolean = false,
    onFirstChecked: (Boolean) -> Unit = {},
    onSecondChecked: (Boolean) -> Unit = {},
) {
    // Seeded once from the parameter: remember has no key, so if the caller later passes a
    // different firstChecked, the switch keeps its own value. Keeping the state here rather than
    // in PreferencesComposable lets it survive a switch to the Info tab and back, when
    // PreferencesComposable leaves composition.
    val firstCheckedState = remember { mutableStateOf(firstChecked) }
    val secondCheckedState = remember { mutableStateOf(secondChecked) }
    // 0 selects Preferences and 1 selects Info; only the two tab rows below write it.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    val context = LocalContext.current

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(ResIdsTertiary.settingsTitle)) },
                navigationIcon = {
                    IconButton(onClick = { showInfo.targetState = false }) {
                        // No content description is given, so accessibility services get no label
                        // for this button.
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Black),
            )
        },
    ) { innerPadding ->
        Row(modifier = Modifier.padding(innerPadding)) {
            // Selected tab gets the highlight background, the selected icon and white text
            var preferencesBackground = Color.Transparent
            var preferencesIcon = ResIdsSecondary.preferencesIcon
            var preferencesTextColor = Color.Black
            // Declared here and invoked at the end of the Row, so the Modifier.weight(3f) inside
            // it resolves against this RowScope. The right pane then takes 3 of 5 weight shares
            // against the left pane's 2. For example, 1000 px left over after the divider gives
            // 400 px and 600 px.
            val tabContent: @Composable () -> Unit
            // Any index other than 0 falls to the else branch and shows the Info content. The Info
            // highlight is decided separately below, so the two checks have to agree on which
            // index means which tab.
            if (selectedTabIndex == 0) {
                tabContent = {
                    PreferencesComposable(
                        modifier = Modifier.weight(3f),
                        firstChecked = firstCheckedState,
                        onFirstChecked = onFirstChecked,
                        secondChecked = secondCheckedState,
                        onSecondChecked = onSecondChecked,
                    )
                }
                preferencesBackground = colorResource(id = ResIdsPrimary.selectedTabColor)
                preferencesIcon = ResIdsSecondary.preferencesIconSelected
                preferencesTextColor = Color.White
            } else {
                tabContent = {
                    InfoSettingsComposable(Modifier.weight(3f))
                }
            }
            var infoBackground = Color.Transparent
            var infoIcon = ResIdsSecondary.infoIcon
            var infoTextColor = Color.Black
            if (selectedTabIndex == 1) {
                infoBackground = colorResource(id = ResIdsPrimary.selectedTabColor)
                infoIcon = ResIdsSecondary.infoIconSelected
                infoTextColor = Color.White
            }
            // Left pane: the two tabs (Preferences | Info) and the Privacy policy link
            Box(
                modifier =
                    Modifier
                        .weight(2f)
                        .fillMaxHeight()
                        .padding(top = 8.dp, bottom = 20.dp),
            ) {
                // Tab rows stacked at the top of the Box. The Privacy policy Text is a second
                // child of the same Box and is placed at its bottom by align, so neither one
                // pushes the other.
                Column {
                    // clickable comes before padding, so the whole row, including its 15 dp
                    // padding, is the touch target.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clickable { selectedTabIndex = 0 }
                                .background(preferencesBackground)
                                .padding(15.dp),
                    ) {
                        // Tint Unspecified draws the drawable in its own colours, so selection is
                        // shown by swapping the icon resource rather than by a tint.
                        Icon(
                            painter = painterResource(preferencesIcon),
                            contentDescription = "pref button",
                            modifier = Modifier.padding(end = 25.dp),
                            tint = Color.Unspecified,
                        )
                        Text(
                            text = stringResource(ResIdsTertiary.preferencesTab),
                            color = preferencesTextColor,
                            fontSize = 18.sp,
                        )
                    }
                    // Same layout as the Preferences row. Here fillMaxWidth comes after clickable,
                    // but both still precede padding, so the touch area covers the full padded
                    // row.
                    Row(
                        modifier =
                            Modifier
                                .clickable { selectedTabIndex = 1 }
                                .fillMaxWidth()
                                .background(infoBackground)
                                .padding(15.dp),
                    ) {
                        Icon(
                            painter = painterResource(infoIcon),
                            contentDescription = "Info button",
                            modifier = Modifier.padding(end = 25.dp),
                            tint = Color.Unspecified,
                        )
                        Text(
                            text = stringResource(ResIdsTertiary.infoTab),
                            color = infoTextColor,
                            fontSize = 18.sp,
                        )
                    }
                }
                // Bottom: Privacy policy link
                Text(
                    text = "Privacy policy",
                    modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .clickable {
                                // Opens the fixed web address with an ACTION_VIEW intent from the
                                // composition's Context; the system chooses which app shows it.
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://company.example/privacy-policy-b2b?region=GB"),
                                    ),
                                )
                            },
                    color = colorResource(id = ResIdsPrimary.linkColor),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // Unweighted, so it is measured before the two weighted panes share the remaining
            // width.
            VerticalDivider(color = colorResource(id = ResIdsPrimary.dividerColor))
            // Runs the lambda chosen above: PreferencesComposable for index 0, otherwise
            // InfoSettingsComposable.
            tabContent()
        }
    }
}

/**
 * Static info pane: a header, a divider, then a title and a description, all indented 80 dp from
 * the pane's start.
 */
@Composable
private fun InfoSettingsComposable(modifier: Modifier = Modifier) {
    // padding comes before verticalScroll, so the 50 dp bottom gap stays outside the scrolling
    // area instead of moving with the text.
    Column(
        modifier =
            modifier
                .padding(bottom = 50.dp)
                .verticalScroll(rememberScrollState()),
    ) {
        // Shared by the header and the description, so each gets 20 dp above and below. The title
        // uses only start and top padding, so the gap between title and description is just the
        // description's 20 dp top.
        val paddingSetting =
            Modifier
                .padding(
                    start = 80.dp,
                    top = 20.dp,
                    end = 0.dp,
                    bottom = 20.dp,
                )
        Text(
            text = stringResource(ResIdsCommon.infoHeader),
            fontSize = 18.sp,
            modifier = paddingSetting,
        )
        Divider(color = colorResource(id = ResIdsPrimary.dividerColor))
        Text(
            text = stringResource(ResIdsTertiary.infoTitle),
            fontSize = 18.sp,
            modifier = Modifier.padding(start = 80.dp, top = 20.dp),
        )
        Text(
            text = stringResource(ResIdsTertiary.infoDescription),
            fontSize = 14.sp,
            color = colorResource(id = ResIdsPrimary.secondaryColor),
            modifier = paddingSetting,
        )
    }
}

/**
 * Two toggle rows backed by MutableState objects owned by the caller. Each row writes the new
 * value into its state first and then reports it through its callback, so the callback receives
 * the value the switch already shows.
 */
@Composable
private fun PreferencesComposable(
    modifier: Modifier = Modifier,
    firstChecked: MutableState<Boolean> = mutableStateOf(false),
    onFirstChecked: (Boolean) -> Unit,
    secondChecked: MutableState<Boolean> = mutableStateOf(false),
    onSecondChecked: (Boolean) -> Unit,
) {
    // modifier carries the caller's weight, so this column fills the right pane.
    Column(modifier = modifier) {
        Box(
            modifier =
                Modifier
                    .clickable {
                        // Tapping anywhere in the row inverts the state. The Switch's
                        // onCheckedChange sets the value it receives, so both paths end in the
                        // same state and callback. For example, from false, a row tap gives true
                        // and calls onFirstChecked(true).
                        firstChecked.value = !firstChecked.value
                        onFirstChecked(firstChecked.value)
                    }.fillMaxWidth()
                    .padding(start = 80.dp, top = 8.dp, end = 20.dp),
        ) {
            Text(
                text = stringResource(ResIdsTertiary.firstPreferenceLabel),
                modifier = Modifier.align(Alignment.CenterStart),
                fontSize = 18.sp,
            )
            // alpha 0.75 dims the whole switch; only the enabled-state colours are supplied here.
            Switch(
                checked = firstChecked.value,
                onCheckedChange = {
                    firstChecked.value = it
                    onFirstChecked(it)
                },
                modifier = Modifier.align(Alignment.CenterEnd).alpha(0.75f),
                colors =
                    SwitchDefaults.colors(
                        checkedTrackColor = colorResource(id = ResIdsPrimary.switchTrackColor),
                        checkedThumbColor = colorResource(id = ResIdsPrimary.switchThumbColor),
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = colorResource(id = ResIdsPrimary.secondaryColor),
                    ),
            )
        }
        Divider(color = colorResource(id = ResIdsPrimary.dividerColor))
        // The second preference is only editable while the first one is on
        Box(
            modifier =
                Modifier
                    .clickable(enabled = firstChecked.value) {
                        // This handler runs only while the first preference is on. Turning the
                        // first one off leaves secondChecked as it is: if both were true, the
                        // second stays true but cannot be changed until the first is on again.
                        secondChecked.value = !secondChecked.value
                        onSecondChecked(secondChecked.value)
                    }.fillMaxWidth()
                    .padding(start = 80.dp, top = 8.dp, end = 20.dp),
        ) {
            Text(
                text = stringResource(ResIdsTertiary.secondPreferenceLabel),
                modifier = Modifier.align(Alignment.CenterStart),
                fontSize = 18.sp,
            )
            // enabled mirrors the row's clickable condition, so the switch and its row lock and
            // unlock together.
            Switch(
                checked = secondChecked.value,
                onCheckedChange = {
                    secondChecked.value = it
                    onSecondChecked(it)
                },
                modifier = Modifier.align(Alignment.CenterEnd).alpha(0.75f),
                enabled = firstChecked.value,
                colors =
                    SwitchDefaults.colors(
                        checkedTrackColor = colorResource(id = ResIdsPrimary.switchTrackColor),
                        checkedThumbColor = colorResource(id = ResIdsPrimary.switchThumbColor),
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = colorResource(id = ResIdsPrimary.secondaryColor),
                    ),
            )
        }
        Divider(color = colorResource(id = ResIdsPrimary.dividerColor))
    }
}
