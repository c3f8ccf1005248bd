/*
 * Draws a landscape drawer with two clickable rows that switch between a grid view and a close out
 * view. Each click closes the drawer in a coroutine. Once that job completes, it writes the
 * MutableTransitionState flags, and the close out branch also calls onClose. Each default flag is
 * a fresh instance per call, so a caller only sees the changes through states it passes in. Each
 * row has its own interaction source, and while a row is held its icon and text drop to half
 * opacity.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ColorRes
import app.model.status.IconRes
import kotlinx.coroutines.launch

//landscape
@Composable
fun RdManagerLandscapeDrawerComposable(
    gridFlag: MutableTransitionState<Boolean> = MutableTransitionState(false),
    closeOutFlag: MutableTransitionState<Boolean> = MutableTransitionState(false),
    closeOutFlag2: MutableTransitionState<Boolean> = MutableTransitionState(false),
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    onClose: () -> Unit = {}) {

    // drawerState.close() suspends for the length of the close animation, so it needs a coroutine
    // scope tied to this composition rather than running directly in onClick.
    val scope = rememberCoroutineScope()
    // Remembered so the same source survives recomposition. collectIsPressedAsState then reports
    // true between press and release, which is the only press feedback because indication is null.
    val gridInteractionSource = remember { MutableInteractionSource() }
    val gridFlag2 = gridInteractionSource.collectIsPressedAsState()
    val closeOutInteractionSource = remember { MutableInteractionSource() }
    val closeOutFlag3 = closeOutInteractionSource.collectIsPressedAsState()


    Column(
        modifier = Modifier.background(Color.Unspecified)
            .padding(start = 50.dp, top = 20.dp, end = 20.dp)
            .fillMaxHeight()
    ) {

        Row(
            modifier = Modifier.clickable(
                interactionSource = gridInteractionSource,
                indication = null,
                onClick = {
                    scope.launch {
                        // invokeOnCompletion runs after the launched job ends, whether normally or
                        // by cancellation, so the flags change only after the close call returns.
                        drawerState.close()
                    }.invokeOnCompletion {
                        // Switch to the grid view once the drawer has closed
                        gridFlag.targetState = true
                        // Clearing both close out flags leaves grid as the only active view. For
                        // example, after close out (gridFlag false, closeOutFlag true), this click
                        // yields true, false, false.
                        closeOutFlag.targetState = false
                        closeOutFlag2.targetState = false
                    }
                }
            )
        ) {
            // Alpha is 0.5 while gridFlag2 reports a press and 1.0 otherwise. The text below uses
            // the same test, so the icon and label dim together.
            Icon(
                painter = painterResource(IconRes.gridView),
                contentDescription = "grid view icon",
                modifier = Modifier.padding(end = 10.dp).align(Alignment.CenterVertically),
                tint = colorResource(ColorRes.drawerIconTint).copy(alpha = if (isGridFlagSet(gridFlag2)) 0.5f else 1.0f)
            )

            Text(
                fontSize = 16.sp,
                text = "Grid View",
                modifier = Modifier.align(Alignment.CenterVertically),
                color = Color.Black.copy(alpha = if (isGridFlagSet(gridFlag2)) 0.5f else 1.0f)
            )

        }

        Spacer(modifier = Modifier.height(20.dp))

        // Uses its own interaction source, so pressing this row never dims the grid row.
        Row(
            modifier = Modifier.clickable(
                interactionSource = closeOutInteractionSource,
                indication = null,
                onClick = {
                    scope.launch {
                        drawerState.close()
                    }.invokeOnCompletion {
                        // Switch to the close out view once the drawer has closed
                        gridFlag.targetState = false
                        // closeOutFlag2 is left as it is here. onClose runs after the flags are
                        // written, so the caller already sees closeOutFlag set to true.
                        closeOutFlag.targetState = true
                        onClose()
                    }
                }
            )
        ) {
            Icon(
                painter = painterResource(IconRes.closeOutView),
                contentDescription = "grid view icon",
                modifier = Modifier.padding(end = 10.dp).align(Alignment.CenterVertically),
                tint = colorResource(ColorRes.drawerIconTint).copy(alpha = if (isCloseOutFlagSet(closeOutFlag3)) 0.5f else 1.0f)
            )

            Text(
                text = "Close Out View",
                modifier = Modifier.align(Alignment.CenterVertically),
                color = Color.Black.copy(alpha = if (isCloseOutFlagSet(closeOutFlag3)) 0.5f else 1.0f),
                fontSize = 16.sp
            )
        }
    }
}

/**
 * Reading .value during composition subscribes the caller, so the row recomposes when a press
 * starts or ends.
 */
private fun isGridFlagSet(gridFlag: State<Boolean>) = gridFlag.value


/**
 * Same read as isGridFlagSet, applied to the close out row's pressed state.
 */
private fun isCloseOutFlagSet(closeOutFlag: State<Boolean>) = closeOutFlag.value
