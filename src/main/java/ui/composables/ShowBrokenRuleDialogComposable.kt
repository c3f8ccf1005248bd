/*
 * Shows a fixed-size modal that explains why a chosen table breaks a booking rule, with a title, a
 * detail message and a fixed footer. Dialog hosts a Box, the Box holds a Scaffold whose top bar
 * carries the dismiss button, and the Scaffold holds a Column of three Text lines. The caller owns
 * dismissal: onDismiss runs from the button and from the dialog's own dismiss request, and the
 * caller must stop showing this composable for it to close.
 */
package ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.renvirel.resdiaryplus.R

/**
 * Title and message are read through .value during composition, so assigning new values to the
 * passed states redraws the text without calling this function again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowBrokenRulesDialogComposable(
    title: MutableState<String> = mutableStateOf("Breaks the \"No 2s on 4s rule\""),
    message: MutableState<String> = mutableStateOf("The Chosen Table is not available for the reason"),
    onDismiss: () -> Unit = {},
) {
    // Turning off the platform default width lets the 480 by 240 dp Box below decide the dialog's
    // size.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier.width(480.dp).height(240.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The Scaffold's inner padding is applied before the extra 20 dp, so the text starts
            // below the top bar rather than under it.
            Scaffold(
              topBar = {
                  TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(
                            onClick = onDismiss,
                            modifier = Modifier.height(44.dp).width(44.dp)
                        ) {}
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = colorResource(R.color.top_bar_background)
                    )
                  )
              },
              containerColor = colorResource(R.color.dialog_background),
            ) { padding ->

                Column(
                    modifier = Modifier.padding(padding).padding(20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title.value,
                        fontSize = 16.sp,
                        color = Color.White
                    )

                    // The vertical 20 dp padding separates the message from the title above and
                    // the footer below.
                    Text(
                        text = message.value,
                        fontSize = 16.sp,
                        modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
                        color = colorResource(R.color.broken_rule_message)
                    )

                    Text(
                        text = stringResource(R.string.broken_rules_dialog_footer),
                        fontSize = 16.sp,
                        color = Color.White
                    )
                }
            }
        }
    }
}
