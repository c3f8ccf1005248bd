/*
 * Renders a drawer header: a round, tappable badge with the title, the title again as a subtitle,
 * and a restaurant picker between two gray divider lines. The caller owns selectedName and the
 * restaurants list, and both composables read and write that same selectedName state.
 * DrawerLayoutComposable syncs the selection whenever the list changes and reports the position
 * through onChangeIndex. RestaurantSelectionDropDown changes it when the user picks a different
 * entry and reports the position through onIndexSelected.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.UserRestaurant
import app.model.status.ResIds

/**
 * Every parameter is optional. When restaurants or selectedName is null, no selection is synced
 * and the picker shows an empty field and an empty menu; a null title shows as empty text.
 */
@Composable
fun DrawerLayoutComposable(
    title: MutableState<String>? = null,
    restaurants: SnapshotStateList<UserRestaurant>? = null,
    onClick: () -> Unit = {},
    onIndexSelected: (index: Int) -> Unit = {},
    onChangeIndex: (Int) -> Unit = {},
    selectedName: MutableState<String>? = null,
) {
    val selectedIndex = remember {
        mutableIntStateOf(0)
    }

    val initialized = remember { mutableStateOf(false) }

    DisposableEffect(Unit) {
        initialized.value = true
        onDispose {

        }
    }

    // Keyed on the restaurants argument and its current contents, so a change of selectedName
    // alone does not re-run this effect.
    LaunchedEffect(restaurants, restaurants?.toList()) {
        // Syncing needs both the list and the shared name state; if either is missing the effect
        // does nothing.
        if (restaurants == null || selectedName == null) return@LaunchedEffect

        // An empty list also takes this branch, so the else branch never reads restaurants[0] on
        // an empty list. Here firstOrNull finds nothing and the effect returns. With a name
        // already set, e.g. list [A, B, C] and selectedName "B", the match gives onChangeIndex(1).
        if (restaurants.isEmpty() || selectedName.value != "") {
            val selectedRestaurant =
                restaurants.firstOrNull { restaurant -> restaurant.name == selectedName.value }
            // A set name that matches no entry reports nothing and leaves selectedName unchanged.
            if (selectedRestaurant == null) return@LaunchedEffect
            // indexOf returns the first element equal to the matched restaurant.
            onChangeIndex(restaurants.indexOf(selectedRestaurant))
        } else {
            // The list is non-empty and no name is set yet, so the first restaurant becomes the
            // default: index 0 is reported and its name is written into the shared state.
            onChangeIndex(0)
            selectedName.value = restaurants[0].name
        }
    }


    Column(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // A 100dp circle filled with the logo background color. A tap calls onClick, and
        // indication = null means no ripple is drawn.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .wrapContentWidth()
                .wrapContentHeight()
                .size(100.dp, 100.dp)
                .background(colorResource(ResIds.drawerLogoBackground), CircleShape)
                .align(Alignment.CenterHorizontally)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick() }
        ) {
            // The title in large white text, centered inside the circle.
            Text(
                title?.value ?: "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(15.dp),
                color = Color.White,
                fontSize = 34.sp,
                textAlign = TextAlign.Center
            )
        }

        // The same title again below the circle, smaller and in the subtitle color.
        Text(
            title?.value ?: "",
            modifier = Modifier
                .padding(top = 10.dp)
                .wrapContentWidth()
                .wrapContentHeight(),
            color = colorResource(ResIds.drawerSubtitleText),
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )

        // A 1dp gray divider above the picker.
        Box(
            modifier = Modifier
                .padding(top = 15.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(Color(android.graphics.Color.parseColor("#CCCCCC")))
        )

        // Passes the shared name state and the drawer's remembered index state down. A pick from
        // the menu is reported through onIndexSelected, not onChangeIndex.
        RestaurantSelectionDropDown(
            restaurants,
            selectedName,
            selectedIndex,
            onIndexSelected = onIndexSelected
        )

        // A matching 1dp gray divider below the picker.
        Box(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(Color(android.graphics.Color.parseColor("#CCCCCC")))
        )
    }
}

/**
 * Shows a read-only field with the current selectedName and a menu with one row per restaurant. A
 * tap on a row writes that restaurant's name and reports its list position.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RestaurantSelectionDropDown(
    restaurants: SnapshotStateList<UserRestaurant>? = null,
    selectedName: MutableState<String>? = null,
    selectedIndex: MutableIntState = mutableIntStateOf(0),
    onIndexSelected: (index: Int) -> Unit = {}
) {

    // One flag drives both whether the menu is shown and which way the trailing arrow points.
    var expanded by remember { mutableStateOf(false) }

    // The converted value is not used.
    with(LocalDensity.current) { selectedIndex.intValue.toDp() }

    // Set when the menu was just dismissed, so the same click does not reopen it.
    var expandMenu by remember { mutableStateOf(false) }
    // A tap on the field flips expanded unless expandMenu is set. The flag is cleared on every
    // call, so a dismiss blocks at most one later toggle.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            if (!expandMenu)
                expanded = !expanded

            expandMenu = false
        },
        modifier = Modifier
            .height(40.dp),
    ) {
        // The anchor box fills the width, and the field is centered inside it.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Read-only, with a no-op onValueChange, so the text changes only when selectedName is
            // written, from this menu or from the drawer's effect.
            BasicTextField(
                value = selectedName?.value ?: "",
                onValueChange = {},
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(40.dp)
                    .padding(0.dp)
                    .background(Color.White, RoundedCornerShape(5.dp)),
                readOnly = true,
                textStyle = TextStyle(color = Color.Black, textAlign = TextAlign.Center),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = selectedName?.value ?: "",
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = remember { MutableInteractionSource() },
                        trailingIcon = {
                            ExposedDropdownMenuDefaults.TrailingIcon(
                                expanded = expanded
                            )
                        },
                        colors = ExposedDropdownMenuDefaults.textFieldColors(
                            textColor = Color.White,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            trailingIconColor = Color.Black,
                            focusedTrailingIconColor = Color.Black
                        ),
                        contentPadding = PaddingValues(0.dp)
                    )
                },
            )
        }

        // The menu's box is padded down 40dp, the same height as the anchor field above it.
        Box(
            modifier = Modifier
                .padding(top = 40.dp)
                .background(Color.White)
        ) {
            // Dismissing, for example by tapping outside, closes the menu and sets expandMenu so
            // the next expanded change is ignored.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                    expandMenu = true
                },
                modifier = Modifier.align(Alignment.Center)
            ) {
                // A null list gives an empty menu. The index from forEachIndexed is the row's
                // position in restaurants, and it is passed to onIndexSelected.
                restaurants?.forEachIndexed { index, item ->
                    DropdownMenuItem(
                        onClick = {
                            val currentSel = selectedName?.value ?: ""
                            if (currentSel != item.name) {
                                // Only a different name is written and reported. For example, with
                                // "A" current, picking "B" at index 1 sets selectedName to "B" and
                                // calls onIndexSelected(1). Picking the current entry only closes
                                // the menu.
                                selectedName?.value = item.name
                                onIndexSelected(index)
                            }
                            expanded = false
                        },
                        modifier = Modifier
                            .height(35.dp)
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(0.dp),
                        content = {
                            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                                // The provider above turns off minimum touch-size enforcement for
                                // this content, so it is not enlarged past the 35dp row height.
                                Box(
                                    modifier = Modifier.fillMaxWidth(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Each row shows the restaurant name centered in 14sp black
                                    // text.
                                    Text(
                                        item.name,
                                        modifier = Modifier.align(Alignment.Center),
                                        color = Color.Black,
                                        fontSize = 14.sp,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
