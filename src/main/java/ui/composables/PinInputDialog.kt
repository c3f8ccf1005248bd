/*
 * Shows a PIN keypad dialog that collects four digits and passes them, with a username, to one of
 * three callbacks. The three keypad composables only draw buttons and report clicks.
 * PinInputDialog keeps the digits in a snapshot state list, and the buttons' click lambdas add to
 * it, remove from it or clear it. A LaunchedEffect keyed on the list's last index drives the four
 * indicator dots. On the fourth digit it picks a callback from the action's target state and then
 * calls onDismiss. The visible flag changes only the dialog's size and window gravity.
 */
package ui.composables

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.foundation.layout.PaddingValues
import com.renvirel.resdiaryplus.R
import androidx.compose.animation.core.MutableTransitionState

/**
 * Icon button whose drawing comes from the shared content in PinInputDialogSingletons; it only
 * forwards clicks.
 */
@Composable
fun KeypadBackspaceButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.padding(top = 24.dp),
        content = PinInputDialogSingletons.deleteButtonContent
    )
}

@Composable
fun KeypadClearAllButton(onClick: () -> Unit) {
    val colors = Color.Companion

    // Transparent background and container plus zero content padding, so the shared clear content
    // fills the 80dp area left inside the 10dp padding.
    Button(
        onClick = onClick,
        modifier = Modifier
            .size(100.dp)
            .padding(10.dp)
            .background(colors.Transparent),
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.Transparent
        ),
        contentPadding = PaddingValues(0.dp),
        content = PinInputDialogSingletons.clearButtonContent
    )
}

@Composable
fun KeypadNumberButton(
    text: String,
    subTitle: String?,
    onClick: (String) -> Unit
) {
    val colors = Color.Companion

    Button(
        onClick = { onClick(text) },
        modifier = Modifier
            .size(100.dp)
            .padding(10.dp)
            .clip(CircleShape)
            .background(colors.Transparent)
            .border(1.dp, colors.White, CircleShape),
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.Transparent
        )
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = text,
                color = colors.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // Keys "1" and "0" have empty subtitles, so they show only the digit.
            if (!subTitle.isNullOrEmpty()) {
                Text(
                    text = subTitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.White,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
fun PinInputDialog(
    visible: Boolean = true,
    username: String = "",
    action: MutableTransitionState<String> = MutableTransitionState(""),
    onDismiss: () -> Unit = {},
    onCreate: (String, String) -> Unit = { _, _ -> },
    onUpdate: (String, String) -> Unit = { _, _ -> },
    onCancel: (String, String) -> Unit = { _, _ -> },
) {
    val colors = Color.Companion
    // Each element is one digit as a string; remember keeps the entries across recompositions.
    val userInput = remember { mutableStateListOf<String>() }
    // -1 means nothing entered, matching lastIndex of an empty list.
    var filledCount by remember { mutableIntStateOf(-1) }

    // Built again on every composition; title is the digit or a control key name, and subTitle is
    // the letter hint shown under the digit.
    val keypadInputs = listOf(
        KeypadInput("1", ""), KeypadInput("2", "ABC"), KeypadInput("3", "DEF"),
        KeypadInput("4", "GHI"), KeypadInput("5", "JKL"), KeypadInput("6", "MNO"),
        KeypadInput("7", "PQRS"), KeypadInput("8", "TUV"), KeypadInput("9", "WXYZ"),
        KeypadInput("back_space", ""), KeypadInput("0", ""), KeypadInput("clear", "")
    )

    // Runs on first composition (index -1) and again each time a digit is added, removed or
    // cleared. filledCount copies the index, so after "4" and "7" it is 1 and the first two dots
    // fill.
    LaunchedEffect(userInput.lastIndex) {
        filledCount = userInput.lastIndex
        // The PIN is complete once four digits have been entered
        if (filledCount == 3) {
            // A list of ["1","2","3","4"] joins to "1234".
            val pinString = userInput.joinToString(separator = "")

            // The username and the joined PIN go to one callback chosen by this action string. An
            // unmatched action still falls through to onDismiss.
            val pinCredentialAction = action.targetState

            when (pinCredentialAction) {
                "CREATE_BOOKING_PROVIDE_CREDENTIALS" -> {
                    onCreate(username, pinString)
                }

                "UPDATE_BOOKING_PROVIDE_CREDENTIALS" -> {
                    onUpdate(username, pinString)
                }

                "CANCEL_BOOKING_PROVIDE_CREDENTIALS" -> {
                    onCancel(username, pinString)
                }

                else -> {}
            }

            // userInput is not cleared here, so the four digits and filled dots stay until the
            // clear key is used or the composable leaves composition.
            onDismiss()
        }
    }

    val screenHeight = with(LocalDensity.current) {
        LocalConfiguration.current.screenHeightDp.dp
    }

    // When visible, the height is 70% of the card area on screens at least 900dp tall, else 90%
    // (an 800dp screen gives 0.9f). When not visible it is 80%.
    val dialogHeight = if (visible) {
        if (screenHeight >= 900.dp) 0.7f else 0.9f
    } else .8f

    val dialogWidth = if (visible) 1f else .4f

    // When visible the dialog sits at the bottom at full width; otherwise it is centred at 40%
    // width.
    val gravity = if (visible) Gravity.BOTTOM else Gravity.CENTER

    // Composed whatever visible is. The empty onDismissRequest means back presses and outside taps
    // close nothing here.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        val view = LocalView.current
        // A Compose dialog's content view has the dialog window provider as its parent. If the
        // cast fails, the gravity is left unchanged.
        val dialogWindowProvider = view.parent as? DialogWindowProvider

        // Runs on every composition of the dialog content, so a change in visible moves the
        // window.
        dialogWindowProvider?.window?.setGravity(gravity)

        Card(
            modifier = Modifier
                .fillMaxHeight(dialogHeight)
                .fillMaxWidth(dialogWidth),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(R.color.dialog_background)
            )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .padding(vertical = 60.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Enter your PIN",
                        modifier = Modifier.fillMaxWidth(),
                        color = colors.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                    // Four 12dp dots take 48dp of the 78dp, and SpaceBetween splits the remaining
                    // 30dp into three 10dp gaps.
                    Row(
                        modifier = Modifier
                            .width(78.dp)
                            .padding(top = 15.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // A dot is filled when its index is at or below filledCount. filledCount 3
                        // fills all four dots.
                        repeat(4) { index ->

                            Box(
                                modifier = Modifier
                                    .size(12.dp)
                                    .clip(CircleShape)
                                    .border(1.dp, colors.White, CircleShape)
                                    .background(
                                        if (index <= filledCount) colorResource(R.color.pin_dot_filled) else colors.Transparent
                                    )
                            )
                        }
                    }
                    // With an adaptive 100dp minimum in 330dp, 330/100 rounds down to three
                    // columns of 110dp. The twelve keys therefore form a phone layout, with
                    // backspace, 0 and clear on the last row.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(minSize = 100.dp),
                        modifier = Modifier
                            .width(330.dp)
                            .padding(top = 30.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Each remember keeps one lambda instance per grid item across
                        // recompositions. The lambdas capture userInput, which is itself
                        // remembered.
                        items(keypadInputs.size) { index ->
                            val keypad = keypadInputs[index]

                            // Only the titles "back_space" and "clear" become control buttons;
                            // every other title is treated as a digit.
                            when (keypad.title) {
                                "back_space" -> KeypadBackspaceButton(
                                    onClick = remember {
                                        {
                                            // lastIndex is -1 when the list is empty. The guard
                                            // skips removeAt(-1), which would throw.
                                            if (userInput.lastIndex > -1) {
                                                userInput.removeAt(userInput.lastIndex)
                                            }
                                        }
                                    }
                                )

                                "clear" -> KeypadClearAllButton(
                                    onClick = remember { { userInput.clear() } }
                                )

                                else -> KeypadNumberButton(
                                    text = keypad.title,
                                    subTitle = keypad.subTitle,
                                    onClick = remember {
                                        { key: String ->
                                            if (userInput.lastIndex < 3) {
                                                // This runs only while fewer than four digits are
                                                // held, so taps after the fourth are dropped. The
                                                // list never grows past the length the effect checks
                                                // for.
                                                userInput.add(key)
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
