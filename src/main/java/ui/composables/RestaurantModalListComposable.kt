/*
 * Renders a restaurant picker for a bottom sheet: a rounded, empty header bar above a scrolling
 * list of restaurant names, with the selected one drawn in a highlight color. Tapping a row
 * reports that restaurant to the caller unless it is already selected, then hides the sheet. Once
 * hiding ends with the sheet no longer visible, it sets the search text to "All" and clears the
 * sheet and loading flags. All state arrives as caller-owned MutableState, SheetState and
 * SnapshotStateList values, so the parent sees every change this list makes.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.UserRestaurant
import app.model.status.ResIdsPrimary
import kotlinx.coroutines.launch

/**
 * Selection is matched by name, not by object, so restaurants that share a name are highlighted
 * and skipped together.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RestaurantModalListComposable(
    onRestaurantSelected: (UserRestaurant) -> Unit = {},
    searchText: MutableState<String> = mutableStateOf(""), // Search text state
    isLoading: MutableState<Boolean> = mutableStateOf(false), // Loading state
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
    showSheet: MutableState<Boolean> = mutableStateOf(false),
    selectedName: MutableState<String> = mutableStateOf(""),
    restaurants: SnapshotStateList<UserRestaurant> = mutableStateListOf() // Mutable state list for restaurants
){
            // This scope is tied to this composable, so a hide started from a tap is cancelled if
            // the list leaves composition.
            val scope = rememberCoroutineScope() // Coroutine scope for sheet visibility
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // Header bar with rounded top corners
                TopAppBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
                    backgroundColor = colorResource(id = ResIdsPrimary.headerBackground),
                    elevation = 0.dp
                ) {
                }
                LazyColumn {
                    // Reading the SnapshotStateList here makes the list recompose whenever entries
                    // are added or removed.
                    items(restaurants) { restaurant ->
                        Box(
                            modifier = Modifier
                                .background(Color.Unspecified)
                                .fillMaxWidth()
                                .clickable {
                                    // Tapping the already selected row skips the callback but
                                    // still closes the sheet and resets state.
                                    if (restaurant.name != selectedName.value) onRestaurantSelected(restaurant)
                                    // invokeOnCompletion runs whether hide() finishes or is
                                    // cancelled, which is why the visibility check below is
                                    // needed.
                                    scope
                                        .launch { sheetState.hide() }
                                        .invokeOnCompletion {
                                            // If the hide was interrupted and the sheet still
                                            // shows, nothing is reset, so the flags keep matching
                                            // what is on screen.
                                            if (!sheetState.isVisible) {
                                                searchText.value = "All"
                                                showSheet.value = false
                                                isLoading.value = false
                                            }
                                        }
                                }
                        ) {
                            Text(
                                text = restaurant.name,
                                modifier = Modifier.padding(20.dp),
                                style = TextStyle(
                                    color = if (selectedName.value == restaurant.name) {
                                        // The color reads selectedName.value, so changing the
                                        // selection repaints the affected rows on recomposition.
                                        colorResource(id = ResIdsPrimary.selectedText)
                                    } else Color.Black,
                                    fontSize = 16.sp
                                )
                            )
                        }
                    }
                }
    }
}
