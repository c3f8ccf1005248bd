/*
 * Renders a tappable list of service names under a flat header bar with rounded top corners, meant
 * as the body of a modal bottom sheet. All state comes from the caller as mutable holders. Tapping
 * a row writes its name into selectedService, which recolors that row on the next recomposition.
 * The same tap hides the sheet in a coroutine, and isLoading and isBusy are reset only after
 * hiding ends with the sheet no longer visible.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ColorRes
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color

/**
 * The opt-in is required because SheetState and rememberModalBottomSheetState are experimental
 * Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceModalList(
    isBusy: MutableState<Boolean> = mutableStateOf(false),
    selectionState: SheetState = rememberModalBottomSheetState(),
    isLoading: MutableState<Boolean> = mutableStateOf(false),
    selectedService: MutableState<String> = mutableStateOf(""),
    services: SnapshotStateList<String> = mutableStateListOf()
)
{
    // This scope is tied to the composable's lifetime, so a pending hide coroutine is cancelled if
    // the list leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // Only the top two corners are rounded, 20 dp each, and zero elevation draws no shadow
        // under the header.
        TopAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
            backgroundColor = colorResource(ColorRes.headerBackground),
            elevation = 0.dp
        )
        {
        }
        LazyColumn {
            items(services) { service ->
                val backgroundColor = if(selectedService.value == service) colorResource(ColorRes.selectedServiceBackground) else Color.White
                Box(
                    modifier = Modifier
                        .background(backgroundColor)
                        .fillMaxWidth()
                        .clickable {
                            // The selection is stored before hiding starts, so the caller keeps
                            // the new value even if hiding is cancelled.
                            selectedService.value = service
                            // The completion handler runs whether hide() finishes or the job is
                            // cancelled, so the visibility check below keeps the flags set while
                            // the sheet is still shown.
                            scope.launch {
                                selectionState.hide()
                            }.invokeOnCompletion {
                                // Once the sheet is no longer shown, clear the loading and busy flags
                                if(!selectionState.isVisible)
                                {
                                    isLoading.value = false
                                    isBusy.value = false
                                }
                            }
                        },
                    contentAlignment = Alignment.CenterStart
                )
                {
                    Text(
                        text = service,
                        modifier = Modifier.padding(20.dp),
                        style = TextStyle(
                            fontSize = 16.sp
                        )
                    )
                }
            }
        }
    }
}
