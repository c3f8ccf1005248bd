/*
 * Shows a fixed-size modal credentials dialog made of a Material 3 Scaffold with a top bar over a
 * centred column of inputs. The typed username and password live in remembered state inside the
 * composable and are only read when a button is pressed. requiresPassword.targetState picks one of
 * two forms: a username-only form that reports through onUsernameSubmit, or a
 * username-and-password form whose Continue button dispatches on bookingAction.targetState and
 * then calls onDismiss. The composable never hides itself; the caller decides when to stop showing
 * it, usually in response to onDismiss.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.animation.core.MutableTransitionState
import app.model.status.ResIdsPrimary

/**
 * Credentials prompt that routes the entered username and password to a callback chosen by
 * bookingAction.targetState. The onCreate, onUpdate and onCancel callbacks receive both fields even when
 * one is empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CredentialsAlertdialog(
    bookingAction: MutableTransitionState<String> = MutableTransitionState(""),
    showCredentials: MutableTransitionState<Boolean> = MutableTransitionState(false),
    requiresPassword: MutableTransitionState<Boolean> = MutableTransitionState(true),
    onCreate: (username: String, password: String) -> Unit = { _, _ -> },
    onUpdate: (username: String, password: String) -> Unit = { _, _ -> },
    onCancel: (username: String, password: String) -> Unit = { _, _ -> },
    onUsernameSubmit: (username: String) -> Unit = { _ -> },
    onDismiss: () -> Unit = {}
) {
    // Both fields start empty and keep their text across recompositions for as long as the dialog
    // stays in composition. Nothing here clears them after a submit, so reopening only starts
    // blank if the caller removed the dialog from composition in between. Because the state
    // outlives a flip of requiresPassword, a password typed earlier is still held while the
    // password field is hidden.
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // The empty onDismissRequest makes back presses and taps outside the dialog do nothing, so the
    // X button and Continue are the only ways to ask to close. Turning off usePlatformDefaultWidth
    // lets the fixed 360dp width below apply instead of the platform's default dialog width.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The size is fixed at 243dp by 360dp. Content taller than that, such as a larger font
        // scale, is not given more room.
        Box(
            modifier = Modifier
                .height(243.dp)
                .width(360.dp)
        ) {
            // The content lambda receives padding that accounts for the top bar. Applying it to
            // the Column keeps the instruction text and fields from being drawn underneath the
            // bar.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {
                            Text(
                                text = "Credentials",
                            )
                        },
                        navigationIcon = {
                            IconButton(
                                onClick = onDismiss,
                                modifier = Modifier
                                    .height(40.dp)
                                    .width(40.dp)
                                    .align(Alignment.CenterStart)
                            ) {
                                // A plain "X" text acts as the close glyph. Tapping it calls
                                // onDismiss directly, without passing on the typed credentials.
                                Text(
                                    text = "X",
                                )
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = colorResource(ResIdsPrimary.topBarBackground)
                        )
                    )
                },
                containerColor = colorResource(ResIdsPrimary.dialogBackground)
            ) { padding ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(padding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The white text relies on the dark dialogBackground resource to stay
                    // readable. The vertical padding of 20dp above and 15dp below sets the gap
                    // before the username field.
                    Text(
                        text = "As configured within Security Policy of your diary's settings",
                        modifier = Modifier
                            .padding(top = 20.dp, bottom = 15.dp)
                            .padding(horizontal = 30.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                    // The username field fills 0.83 of the column width, which is about 299dp of
                    // the 360dp dialog. The password row below uses the same fraction, so their
                    // left edges line up. The "Username" placeholder shows only while the value is
                    // empty.
                    BasicTextField(
                        value = username,
                        onValueChange = { username = it },
                        modifier = Modifier
                            .background(Color.White, RoundedCornerShape(5.dp))
                            .wrapContentHeight()
                            .fillMaxWidth(0.83f),
                        textStyle = TextStyle(fontSize = 12.sp),
                        singleLine = true,
                        decorationBox = {
                            TextFieldDefaults.DecorationBox(
                                value = username,
                                innerTextField = it,
                                enabled = true,
                                singleLine = true,
                                visualTransformation = VisualTransformation.None,
                                interactionSource = remember { MutableInteractionSource() },
                                placeholder = { Text(text = "Username") },
                                contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                                    start = 10.dp,
                                    top = 8.dp,
                                    end = 10.dp,
                                    bottom = 8.dp
                                )
                            )
                        }
                    )
                    // The password field and Continue appear only when requiresPassword.targetState is
                    // false. When it is true, only the username is collected and sent through
                    // onUsernameSubmit.
                    if (!requiresPassword.targetState) {
                        // The Row is about 299dp wide. The password field takes 0.67 of that,
                        // about 200dp, and the button gets the remaining width of about 99dp.
                        // Since the button's 10dp start padding is inside that share, its visible
                        // part is about 89dp.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(0.83f)
                                .padding(top = 10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // PasswordVisualTransformation only masks how the text is drawn; the
                            // password state still holds the plain characters that are passed to
                            // the callbacks. KeyboardType.Password asks the soft keyboard for its
                            // password input mode.
                            BasicTextField(
                                value = password,
                                onValueChange = { password = it },
                                modifier = Modifier
                                    .background(Color.White, RoundedCornerShape(5.dp))
                                    .fillMaxWidth(0.67f)
                                    .wrapContentHeight(),
                                textStyle = TextStyle(fontSize = 12.sp),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                                singleLine = true,
                                visualTransformation = PasswordVisualTransformation(),
                                decorationBox = {
                                    TextFieldDefaults.DecorationBox(
                                        value = password,
                                        innerTextField = it,
                                        enabled = true,
                                        singleLine = true,
                                        visualTransformation = PasswordVisualTransformation(),
                                        interactionSource = remember { MutableInteractionSource() },
                                        placeholder = { Text(text = "Password") },
                                        contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                                            start = 10.dp,
                                            top = 8.dp,
                                            end = 10.dp,
                                            bottom = 8.dp
                                        )
                                    )
                                }
                            )
                            // Continue hands the credentials to at most one of the three callbacks
                            // and then always calls onDismiss. If bookingAction.targetState matches none
                            // of the three strings, as with the default MutableTransitionState(""), no callback runs
                            // and the dialog only dismisses.
                            Button(
                                onClick = {
                                    // Hand the credentials to the callback matching the pending booking action
                                    if (bookingAction.targetState == "CREATE_BOOKING_PROVIDE_CREDENTIALS") {
                                        // The comparisons are exact and case-sensitive, and the
                                        // branches are checked in order. A targetState such as
                                        // "create_booking_provide_credentials" matches none of
                                        // them, so no callback runs and only onDismiss fires.
                                        onCreate(username, password)
                                    } else if (bookingAction.targetState == "UPDATE_BOOKING_PROVIDE_CREDENTIALS") {
                                        onUpdate(username, password)
                                    } else if (bookingAction.targetState == "CANCEL_BOOKING_PROVIDE_CREDENTIALS"){
                                        onCancel(username, password)
                                    }
                                    onDismiss()
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 10.dp),
                                shape = RoundedCornerShape(3.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = colorResource(ResIdsPrimary.buttonBackground),
                                    contentColor = Color.White
                                ),
                                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
                            ) {
                                // Continue is only reachable in the password form, so every
                                // callback it triggers receives whatever the password field holds,
                                // even if it is empty.
                                Text(
                                    text = "Continue",
                                )
                            }
                        }
                    } else {
                        // Unlike Continue, Submit does not call onDismiss, and it ignores
                        // bookingAction entirely. The dialog stays on screen with the typed
                        // username until the caller changes what it shows. Pressing it with an
                        // empty field still calls onUsernameSubmit with "".
                        Button(
                            onClick = { onUsernameSubmit(username) },
                            modifier = Modifier
                                .fillMaxWidth(0.83f)
                                .padding(top = 10.dp),
                            shape = RoundedCornerShape(3.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(ResIdsPrimary.buttonBackground),
                                contentColor = Color.White
                            ),
                            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
                        ) {
                            // The button fills 0.83 of the column width with a 10dp top gap, the
                            // same as the password row it replaces, so the layout below the
                            // username field keeps its position when the two forms swap.
                            Text(
                                text = "Submit",
                            )
                        }
                    }
                }
            }
        }
    }
}
