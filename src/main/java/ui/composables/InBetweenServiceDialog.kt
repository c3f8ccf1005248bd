/*
 * Shows a modal dialog of fixed size with the title "In Between Service" and an empty body. Every
 * way out calls the same onDismissRequest: tapping outside or pressing back, the close icon in the
 * top bar, and the Ok button at the bottom. The dialog stays on screen for as long as the caller
 * keeps composing it, so only the callback can remove it. With the default no-op, none of these
 * actions closes it.
 */
package ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.renvirel.resdiaryplus.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InBetweenServiceDialog(onDismissRequest: () -> Unit = EmptyAction) {
    // Dialog calls onDismissRequest on a back press or an outside tap but does not hide itself.
    Dialog(
        onDismissRequest = onDismissRequest,
        // The dialog sizes itself instead of using the platform's default width
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Fixed 480 by 200 dp bounds; the Scaffold inside takes this size, so its top bar, bottom
        // bar and body all share these 200 dp of height.
        Box(
            modifier = Modifier
                .width(480.dp)
                .height(200.dp)
        ) {
            // The containerColor given below paints the dialog background; the top bar and the Ok
            // button take their own colors from separate resources.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {
                            Text(text = "In Between Service")
                        },
                        navigationIcon = {
                            IconButton(
                                onClick = onDismissRequest,
                                modifier = Modifier
                                    .height(44.dp)
                                    .width(44.dp),
                            ) {
                                // Icon only draws the cross; the 44 dp IconButton around it
                                // handles the click.
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = "close booking summary button"
                                )
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = colorResource(R.color.top_bar_background)
                        )
                    )
                },
                bottomBar = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                    ) {
                        // Sits at the right end of the full-width bottom bar with 10 dp padding,
                        // has a fixed 130 dp width and almost square 2 dp corners.
                        Button(
                            onClick = onDismissRequest,
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .width(130.dp),
                            shape = RoundedCornerShape(2.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(R.color.button_background)
                            )
                        ) {
                            Text(
                                text = "Ok"
                            )
                        }
                    }
                },
                containerColor = colorResource(R.color.dialog_background)
            ) { innerPadding ->
                Box(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                )
            }
        }
    }
}
