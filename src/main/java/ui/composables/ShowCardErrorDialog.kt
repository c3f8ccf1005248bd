/*
 * Shows a fixed-size modal dialog that reports a card error. It has a top bar with a title and a
 * close button, and a body row with the error message and an OK button. The close button, the OK
 * button and the dialog's own dismiss request all call the same onDismissRequest. Hiding the
 * dialog is up to the caller, who must stop composing it from that callback. With the default
 * no-op callback, every dismiss path does nothing.
 */
package ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import ui.composables.ShowCardErrorDialogSingletons.closeButtonContent
import ui.composables.ShowCardErrorDialogSingletons.dialogTitleContent
import ui.composables.ShowCardErrorDialogSingletons.okButtonContent

/**
 * TopAppBar is marked experimental in Material3, so this opt-in is needed to call it here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowCardErrorDialogComposable(
    onDismissRequest: () -> Unit = {}
) {
    // Setting usePlatformDefaultWidth to false removes the platform's default dialog width limit,
    // so the 480dp width of the Box below is what takes effect.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ),
    ) {
        Box(
            modifier = Modifier.width(480.dp).height(200.dp),
        ) {
            // Scaffold passes the inner padding taken up by the top bar into its content lambda.
            // The Row applies that padding before its own 20dp inset, so the message and button
            // are laid out below the bar rather than under it.
            Scaffold(
                containerColor = colorResource(ResIdsPrimary.dialogBackground),
                topBar = {
                    TopAppBar(
                        title = {
                            dialogTitleContent()
                        }, navigationIcon = {
                            IconButton(
                                modifier = Modifier.height(44.dp).width(44.dp),
                                onClick = onDismissRequest,
                                content = {
                                    closeButtonContent()
                                },
                            )
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = colorResource(ResIdsPrimary.topBarBackground),
                        )
                    )
                },
            ) { padding ->
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .padding(padding)
                        .padding(20.dp),
                ) {
                    // The 2f and 1f weights split the Row's free width two to one. With a 480dp
                    // row and 20dp on each side, 440dp is left: about 293dp goes to the message
                    // and about 147dp to the button area, which is enough for the 130dp button.
                    Text(
                        modifier = Modifier.weight(2f),
                        text = stringResource(id = ResIdsTertiary.cardErrorMessage),
                        color = Color.Unspecified,
                        fontSize = 13.sp,
                    )
                    // Aligning this Box to Alignment.Bottom puts the button at the bottom of the
                    // row, while the message text stays at the top.
                    Box(
                        modifier = Modifier.weight(1f).align(Alignment.Bottom),
                    ) {
                        // CenterEnd pins the fixed-width button to the right edge of its weighted
                        // area. Its click uses the same dismiss callback as the close icon.
                        Button(
                            modifier = Modifier.align(Alignment.CenterEnd).width(130.dp),
                            shape = RoundedCornerShape(2.dp),
                            onClick = onDismissRequest,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(ResIdsPrimary.buttonBackground)
                            ),
                            content = {
                                okButtonContent()
                            }
                        )
                    }
                }
            }
        }
    }
}
