/*
 * A modal error dialog with a fixed width of 480 dp, made of a Scaffold with a top bar and a
 * column holding the message and a button. The caller owns the errorMessage state, and because its
 * value is read during composition, the dialog redraws when the caller changes it. The close icon,
 * the button and an outside dismiss request all call the same onDismiss, and the dialog does not
 * hide itself. The caller must stop composing it inside onDismiss, so with the empty default the
 * dialog stays on screen.
 */
package ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.model.status.ColorRes

// Dialog showing a login error message with a close icon and a dismiss button.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginErrorDialog(
    compact: Boolean = false,
    onDismiss: () -> Unit = {},
    errorMessage: MutableState<String> = mutableStateOf(""),
) {
    // Turning off usePlatformDefaultWidth lets the inner Box's own 480 dp width take effect
    // instead of the platform's default dialog width, and the test tag lets UI tests find the
    // dialog.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag("LoginErrorDialog"),
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )

    ) {
        // The height is chosen by compact: true gives 200 dp and false gives 250 dp, and the
        // Scaffold below fills this box.
        Box(
            modifier = Modifier
                .width(480.dp)
                .height((if (compact) 200 else 250).dp)
        ) {
            // The Scaffold passes its padding into the Column so the text starts below the top
            // bar, and both container colors come from color resources.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = LoginErrorDialogSingletons.titleContent,
                        navigationIcon = {
                            IconButton(
                                onClick = onDismiss,
                                modifier = Modifier
                                    .height(44.dp)
                                    .width(44.dp),
                                content = LoginErrorDialogSingletons.closeIconContent
                            )
                        },
                        colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(ColorRes.dialogTopBar))
                    )
                },
                containerColor = colorResource(ColorRes.dialogBackground)
            ) { padding ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(padding)
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp)
                ) {
                    // The message is joined to a fixed support sentence with a blank line between
                    // them. For example, "Bad password" shows that line, then an empty line, then
                    // the support sentence. With the empty default, the text starts with two blank
                    // lines.
                    Text(
                        errorMessage.value + "\n\nIf this problem persists, please contact Acme Support.",
                        color = Color.White,
                        fontSize = 16.sp
                    )
                    // The outer Box is centered across the Column's width, which puts the button
                    // in the middle of the dialog.
                    Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                        // The button is 130 dp wide, sits 20 dp below the message and calls the
                        // same onDismiss as the close icon, so both ways out behave the same.
                        Button(
                            onClick = onDismiss,
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .align(Alignment.Center)
                                .width(130.dp),
                            shape = RoundedCornerShape(2.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(ColorRes.buttonBackground)
                            ),
                            content = LoginErrorDialogSingletons.okButtonContent
                        )
                    }
                }

            }
        }

    }
}
