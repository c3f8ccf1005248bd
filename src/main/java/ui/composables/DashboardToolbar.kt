/*
 * Draws a dashboard top app bar with a menu button, a date stepper, a drop-down arrow, an area or
 * service-time selector, and action buttons on the right. The caller owns almost all state and
 * passes it in as MutableState holders, so this code reads and writes those holders directly and
 * reports events through the lambda parameters. DashboardToolbar derives the selector's item list
 * from timesOfServices or options, depending on selectedViewState, and shares it with
 * ServiceAreaDropDown. Both composables move the same position and serviceTimePosition indices.
 * Effects keyed on those indices update the shown text and fire the selection callbacks. In
 * service-times view, index 0 means all services and index n means the nth map entry.
 */
package ui.composables

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.MealStatus
import com.renvirel.resdiaryplus.R
import util.formatOptionText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Builds the toolbar from hoisted state; the caller must update title, showDropDown, options and
 * timesOfServices in response to the callbacks, because the buttons here only move indices, flip
 * expanded or invoke lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardToolbar(
    modifier: Modifier = Modifier,
    onPreviousDateClick: () -> Unit = {},
    onNextDateClick: () -> Unit = {},
    selectAreaService: (Int) -> Unit = {},
    selectServiceTimes: (Int) -> Unit = {},
    onMenuClick: () -> Unit = {},
    onTitleClick: () -> Unit = {},
    onDropDownArrowClick: () -> Unit = {},
    onWalkInClick: () -> Unit = {},
    onReservationClick: () -> Unit = {},
    showDropDown: MutableState<Boolean> = mutableStateOf(false),
    title: MutableState<String> = mutableStateOf(""),
    options: SnapshotStateList<String> = mutableStateListOf(),
    serviceTimes: SnapshotStateList<String> = mutableStateListOf(),
    closeButtonLambda: () -> Unit = {},
    selectedAreaText: MutableState<String> = mutableStateOf(""),
    selectedViewState: MutableState<String> = mutableStateOf(""),

    @SuppressLint("MutableCollectionMutableState") timesOfServices: MutableState<LinkedHashMap<Int, String>> = mutableStateOf(LinkedHashMap()),
    position: MutableIntState = mutableIntStateOf(0),
    serviceTimePosition: MutableIntState = mutableIntStateOf(0),
    expanded: MutableState<Boolean> = mutableStateOf(false),
    visible: Boolean = false,
    toggleLambda: () -> Unit = {},
) {
    // Remembered list shared with ServiceAreaDropDown as its options, so the dropdown, the arrow
    // bounds and selectedAreaText all index the same list.
    val areaItems = remember { mutableStateListOf<String>() }

    // In service-times view, areaItems is index 0 "All Services" followed by the service names in
    // map insertion order. In area view it is a copy of options. serviceTimes is keyed as a copy, so
    // a change to its contents restarts this effect.
    LaunchedEffect(timesOfServices.value, serviceTimes.toList(), selectedViewState.value, options.toList()) {
        // When neither branch matches, for example in area view with empty options, areaItems
        // keeps its previous contents and no callback fires.
        if (timesOfServices.value.isNotEmpty() && selectedViewState.value == MealStatus.serviceTimesView) {
            areaItems.clear()
            areaItems.add("All Services")

            areaItems.addAll(timesOfServices.value.values)

            // The bounds check keeps a stale index from throwing: with two services areaItems has
            // 3 entries, so serviceTimePosition 3 leaves selectedAreaText unchanged.
            if (areaItems.size > serviceTimePosition.intValue) {
                selectedAreaText.value = areaItems[serviceTimePosition.intValue]
            }
        } else if (options.isNotEmpty() && selectedViewState.value == MealStatus.areaView) {
            areaItems.clear()
            areaItems.addAll(options)
            if (areaItems.size > position.intValue) {
                selectedAreaText.value = areaItems[position.intValue]
            }
            // Runs every time this effect restarts in area view, so a change to options also
            // reports the current position again, even when the index has not moved.
            selectAreaService.invoke(position.intValue)
        }
    }


    LaunchedEffect(key1 = title.value) {
        // Show today's date while no title is set
        if (title.value.isEmpty()) {
            // Formats the device's current date with an abbreviated weekday, the day number and an
            // abbreviated month, in the default locale; a non-empty title is never overwritten
            // here.
            val dateFormat = SimpleDateFormat("EEE, d MMM", Locale.getDefault())
            val currentDate = dateFormat.format(Date())
            title.value = currentDate
        }
    }

    // Height of the centre row, used for the vertical dividers
    var rowHeight by remember { mutableIntStateOf(0) }

    TopAppBar(
        title = {
            Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
                IconButton(
                    onClick = { onMenuClick() },
                    modifier = Modifier.align(Alignment.CenterStart),
                ) {
                    Icon(Icons.Default.Menu, contentDescription = null)
                }
                // onGloballyPositioned reports the measured height in pixels; on the first frame
                // rowHeight is 0, so the dividers have no height until this callback triggers a
                // recomposition.
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .onGloballyPositioned { coordinates -> rowHeight = coordinates.size.height },
                ) {
                    // The date stepper takes 22 percent of the available width, the same fraction
                    // ServiceAreaDropDown uses, so the two controls line up in size.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(0.22f)
                            .background(colorResource(R.color.control_background), RoundedCornerShape(3.dp))
                            .align(Alignment.CenterVertically),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IconButton(
                            onClick = { onPreviousDateClick() },
                            modifier = Modifier.wrapContentWidth(),
                        ) {
                            Icon(Icons.Default.KeyboardArrowLeft, contentDescription = null)
                        }
                        Box(
                            modifier = Modifier
                                .width(2.dp)
                                .height(with(LocalDensity.current) { rowHeight.toDp() })
                                .background(colorResource(R.color.toolbar_background)),
                        )
                        // A remembered interaction source combined with a null indication makes
                        // the title tappable without a ripple.
                        val interactionSource = remember { MutableInteractionSource() }
                        Text(
                            text = title.value,
                            modifier = Modifier
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = { onTitleClick() },
                                )
                                .wrapContentHeight(),
                            color = Color.Unspecified,
                            fontSize = 14.sp,
                        )
                        Box(
                            modifier = Modifier
                                .height(with(LocalDensity.current) { rowHeight.toDp() })
                                .width(2.dp)
                                .background(colorResource(R.color.toolbar_background)),
                        )
                        IconButton(
                            onClick = { onNextDateClick() },
                            modifier = Modifier.wrapContentWidth(),
                        ) {
                            Icon(Icons.Default.KeyboardArrowRight, contentDescription = null)
                        }
                    }
                    IconButton(
                        onClick = { onDropDownArrowClick() },
                        modifier = Modifier.wrapContentWidth(),
                    ) {
                        // The arrow only reflects showDropDown. Tapping calls onDropDownArrowClick
                        // and leaves changing showDropDown to the caller.
                        Icon(
                            if (showDropDown.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                            contentDescription = null,
                        )
                    }
                    Row(
                        modifier = Modifier.background(
                            colorResource(R.color.control_background),
                            RoundedCornerShape(3.dp),
                        ),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Steps the selection back by one and does nothing at index 0; the view
                        // mode decides which index moves and which callback is used.
                        IconButton(
                            onClick = {
                                if (selectedViewState.value == MealStatus.serviceTimesView) {
                                    if (serviceTimePosition.intValue > 0) {
                                        serviceTimePosition.intValue -= 1
                                        if (serviceTimePosition.intValue == 0) {
                                            // Reaching index 0 means "All Services", which is
                                            // reported as -1 instead of a map key.
                                            selectServiceTimes(-1)
                                        } else {
                                            // Index n maps to the (n-1)th key in insertion order:
                                            // with {12: Lunch, 15: Dinner}, index 2 gives
                                            // elementAt(1) = 15.
                                            selectServiceTimes(
                                                timesOfServices.value.keys.elementAt(serviceTimePosition.intValue - 1)
                                            )
                                        }
                                    }
                                } else if (position.intValue > 0) {
                                    position.intValue -= 1
                                    selectAreaService(position.intValue)
                                }
                            },
                        ) {
                            Icon(Icons.Default.KeyboardArrowLeft, contentDescription = null)
                        }
                        Box(
                            modifier = Modifier
                                .height(with(LocalDensity.current) { rowHeight.toDp() })
                                .width(2.dp)
                                .background(colorResource(R.color.toolbar_background)),
                        )
                        // Receives areaItems instead of the raw options, so its item indices
                        // follow the same index-0 "All Services" layout used by the arrow buttons.
                        ServiceAreaDropDown(
                            selectAreaService = selectAreaService,
                            selectServiceTimes = selectServiceTimes,
                            timesOfServices = timesOfServices,
                            options = areaItems,
                            selectedOptionText = selectedAreaText,
                            position = position,
                            serviceTimePosition = serviceTimePosition,
                            selectedViewState = selectedViewState,
                        )
                        Box(
                            modifier = Modifier
                                .height(with(LocalDensity.current) { rowHeight.toDp() })
                                .width(2.dp)
                                .background(colorResource(R.color.toolbar_background)),
                        )
                        IconButton(
                            onClick = {
                                if (selectedViewState.value == MealStatus.serviceTimesView) {
                                    // The upper bound is areaItems.size - 1, which counts the
                                    // extra "All Services" entry: with two services the index
                                    // stops at 2, and 2 - 1 = 1 is still a valid key index.
                                    if (serviceTimePosition.intValue < areaItems.size - 1) {
                                        serviceTimePosition.intValue += 1
                                        selectServiceTimes(
                                            timesOfServices.value.keys.elementAt(serviceTimePosition.intValue - 1)
                                        )
                                    }
                                } else if (position.intValue < options.size - 1) {
                                    position.intValue += 1
                                    selectAreaService(position.intValue)
                                }
                            },
                        ) {
                            Icon(Icons.Default.KeyboardArrowRight, contentDescription = null)
                        }
                    }
                }
                Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                    if (visible) {
                        // Shown only when visible is true. Each tap flips expanded and then calls
                        // toggleLambda if the new value is true, or closeButtonLambda if it is
                        // false.
                        IconButton(
                            onClick = {
                                expanded.value = !expanded.value
                                if (expanded.value) {
                                    toggleLambda()
                                } else {
                                    closeButtonLambda()
                                }
                            },
                            modifier = Modifier
                                .padding(end = 20.dp)
                                .width(50.dp)
                                .background(colorResource(R.color.toggle_background), RoundedCornerShape(3.dp)),
                        ) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                    // The walk-in and reservation buttons only forward the tap; their fixed 100 dp
                    // width includes the 8 dp end padding, because padding is applied after width.
                    IconButton(
                        onClick = { onWalkInClick() },
                        modifier = Modifier
                            .width(100.dp)
                            .padding(end = 8.dp)
                            .background(colorResource(android.R.color.holo_blue_light), RoundedCornerShape(3.dp)),
                    ) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                    IconButton(
                        onClick = { onReservationClick() },
                        modifier = Modifier
                            .width(100.dp)
                            .padding(end = 8.dp)
                            .background(colorResource(android.R.color.holo_blue_light), RoundedCornerShape(3.dp)),
                    ) {
                        Icon(Icons.Default.Refresh, contentDescription = null)
                    }
                }
            }
        },
        modifier = modifier.fillMaxWidth().fillMaxHeight(),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(R.color.toolbar_background),
            titleContentColor = Color.White,
        ),
    )
}

/**
 * Read-only dropdown that shows selectedOptionText and writes the chosen row index into position
 * or serviceTimePosition. The effects keyed on those indices then set the text and fire the
 * callbacks. Because an effect restarts only when its key changes, choosing the row that is
 * already selected produces no callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceAreaDropDown(
    selectAreaService: (Int) -> Unit,
    selectServiceTimes: (Int) -> Unit,
    timesOfServices: MutableState<LinkedHashMap<Int, String>>,
    options: SnapshotStateList<String>,
    selectedOptionText: MutableState<String>,
    position: MutableState<Int>,
    serviceTimePosition: MutableState<Int>,
    selectedViewState: MutableState<String>,
) {
    // Open state is local to this dropdown and separate from the toolbar's expanded parameter.
    var expanded by remember { mutableStateOf(false) }

    // The effect checks only that the index is in range and does not look at the view mode, so it
    // also calls selectAreaService whenever position changes.
    LaunchedEffect(key1 = position.value) {
        if (options.size > 0 && options.size > position.value) {
            selectedOptionText.value = options[position.value]
            selectAreaService.invoke(position.value)
        }
    }

    LaunchedEffect(key1 = serviceTimePosition.value) {
        // Requiring the map size to be at least the index keeps index - 1 inside the entries: with
        // 2 services, index 2 reads entry 1 and index 3 is skipped.
        if (selectedViewState.value == MealStatus.serviceTimesView && options.size > serviceTimePosition.value &&
            timesOfServices.value.size >= serviceTimePosition.value
        ) {
            selectedOptionText.value = options[serviceTimePosition.value]
            if (serviceTimePosition.value == 0) {
                // All services
                selectServiceTimes.invoke(-1)
            } else {
                // Looks up the key by insertion order, which is why timesOfServices is a
                // LinkedHashMap; elementAt walks the entries from the start on each call.
                val key = timesOfServices.value.entries.elementAt(serviceTimePosition.value - 1).key
                selectServiceTimes.invoke(key)
            }
        }
    }

    // Each expand request toggles the local flag, so tapping the anchored field opens and closes
    // the menu.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = Modifier
            .fillMaxWidth(0.22f)
            .background(colorResource(R.color.control_background), RoundedCornerShape(5.dp)),
    ) {
        // The text shown comes from formatOptionText applied to the selected text; the stored
        // selectedOptionText is left as it is.
        val optionText = formatOptionText(selectedOptionText.value)
        // readOnly with a no-op onValueChange means the field only displays text; menuAnchor lets
        // the menu open from taps on it.
        BasicTextField(
            value = optionText,
            onValueChange = {},
            modifier = Modifier
                .menuAnchor()
                .height(40.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.control_background), RoundedCornerShape(5.dp)),
            readOnly = true,
            textStyle = TextStyle(color = Color.Unspecified, textAlign = TextAlign.Center),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.Center) {
                    innerTextField()
                }
            },
        )
        // Dismissing by tapping outside closes the menu without changing either index.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .wrapContentWidth()
                .background(colorResource(R.color.toolbar_background)),
        ) {
            // Rows use the same indices as options, so in service-times view row 0 sets
            // serviceTimePosition to 0, which the effect reports as -1.
            options.forEachIndexed { index, option ->
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        if (selectedViewState.value == MealStatus.serviceTimesView) {
                            serviceTimePosition.value = index
                        } else {
                            position.value = index
                        }
                        expanded = false
                    },
                )
            }
        }
    }
}
